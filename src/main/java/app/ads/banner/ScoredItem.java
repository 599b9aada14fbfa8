/*
 * Tracks one named item's count, its share of a total (rate), its hit count and the gap between
 * hit share and rate (delta), and orders items by delta. Callers set the count by constructor or
 * assignCount, call computeRate, add hits with incrementHits, then call computeDelta, which
 * subtracts whatever rate is currently stored (0 if computeRate never ran). compareTo sorts by
 * ascending delta.
 */
package app.ads.banner;

import app.resources2.StringDecryptor;

import android.annotation.SuppressLint;

@SuppressLint("NamingConventionWarning")
public class ScoredItem implements Comparable<ScoredItem> {
    private String name;
    private int count;
    private double rate;
    private int hits;

    public double getDelta() {
        return delta;
    }

    private double delta;
    /**
     * True when built with no count or after reset; assignCount clears it.
     */
    private boolean fresh;

    public ScoredItem(String name) {
        this(name, 0, true);
    }

    public void incrementHits() {
        hits = hits +1;
    }

    public void reset() {
            // Rate, hits and delta are left as they were until recomputed.
            count = 0;
            fresh = true;
        }
    public boolean isFresh() {
            return fresh;
        }
    public void assignCount(int count) {
            this.count = count;
            fresh = false;
        }

    public String getName() {
        return name;
    }

    public int getHits() {
        return hits;
    }

    public double getRate() {
        return rate;
    }

    public int getCount() {
        return count;
    }

    public void computeRate(double totalImpressions) {
        // A total of zero or less gives rate 0 instead of dividing; e.g. count 3 of total 12 gives
        // 0.25.
        if (totalImpressions <= 0) {
            rate = 0;
            return;
        }
        rate = (double) count / totalImpressions;
    }

    @Override
    public String toString() {
        return getName() + StringDecryptor.decryptRandomPrefixed((byte) 33, new byte[]{}, new byte[]{}) + getCount() + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte)33, new byte[]{}) + getRate() + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte)33, new byte[]{}) + getDelta() + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte)33, new byte[]{}) + getHits() + StringDecryptor.decryptRandomPrefixed((byte) 33, new byte[]{}, new byte[]{});
    }

    // Difference between the observed hit share and the expected rate.
    public void computeDelta(double total) {
        double imp = 0;
        // E.g. 5 hits of 10 with rate 0.25 gives delta 0.25; a non-positive total counts as share
        // 0, so delta becomes -rate.
        if (total > 0) {
            imp = (double) hits/total;
        }
        delta = imp-rate;
    }

    public ScoredItem(String name, int count) {
        this(name, count, false);
    }

    public ScoredItem(String name, int count, boolean fresh) {
        this.name = name;
        this.count = count;
        this.fresh = fresh;
        rate = 0;
        delta = 0;
        hits = 0;
    }

    @Override
    public int compareTo(ScoredItem another) {
        // Lower delta sorts first.
        if (another.getDelta() > getDelta()) {
            return -1;
        } else if (another.getDelta() == getDelta()) {
            return 0;
        } else {
            return 1;
        }
    }

    // The ranked paths' names for the network name.
    public String getKey() {
        return name;
    }

    public String getLabel() {
        return name;
    }
}
