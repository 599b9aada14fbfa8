/*
 * Tracks a count per named action in six separate lists of ScoredItem and turns any of them into a
 * sorted ranking. recordItem pushes the same name and count into every list, updating the matching
 * item or appending a new one. Before that update it fills the saved list from a preference store
 * when that list is empty, and afterwards it writes the list back as a JSON object mapping name to
 * count. decayAll resets every item in place. Each ranking getter keeps the items with a positive
 * count, gives each one the totals of the kept items, and sorts the result; maxCount must be set
 * before ranking, since it stays 0 until then.
 */
package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import android.text.TextUtils;

import galraTo.scopeCal.common.prefs.SharedPrefsStore;
import galraTo.scopeCal.common.prefs.ConfigFacade;
import app.util.logging.file.AppLogger;

import app.ads.banner.ScoredItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;


import org.json.JSONObject;

public class ItemRankTracker {
    /**
     * Each list holds at most one item per name, because recordItem appends only when
     * updateExisting finds no match. The lists hold separate objects, and savedItems can also hold
     * names loaded from storage.
     */
    private ArrayList<ScoredItem> monthlyItems;
    private ArrayList<ScoredItem> dailyItems;
    private ArrayList<ScoredItem> recentItems;
    private ArrayList<ScoredItem> pendingItems;
    private ArrayList<ScoredItem> archivedItems;
    private ArrayList<ScoredItem> savedItems;


    /**
     * Preference key that saveSnapshot writes and loadSavedItems reads; storeId picks the store
     * through ConfigFacade.
     */
    private static final String storageKey = StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -102);
    private static final String storeId = StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -102, new byte[]{});

    /**
     * rankItems uses this in place of a fresh item's own count when it sums totalEvents.
     */
    private int maxCount;

    public ItemRankTracker() {
        this.monthlyItems = new ArrayList<>();
        this.dailyItems = new ArrayList<>();
        this.recentItems = new ArrayList<>();
        this.pendingItems = new ArrayList<>();
        this.archivedItems = new ArrayList<>();
        this.savedItems = new ArrayList<>();
    }

    /** Returns true if no item with this name exists; otherwise updates that item's count and returns false. */
    private boolean updateExisting(ArrayList<ScoredItem> items, String name, int count) {
        // The scan is linear and stops at the first match. For example, an existing item named "a"
        // given count 5 receives assignCount(5), and false is returned so the caller adds nothing.
        for (ScoredItem item : items) {
            if (item.getName().equals(name)) {
                item.assignCount(count);
                return false;
            }
        }
        return true;
    }

    private void saveSnapshot(ArrayList<ScoredItem> items) {

        try {

            AppLogger.error(LOG_TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -102) + String.valueOf(items));

            JSONObject json = new JSONObject();
            for (ScoredItem item : items) {
                AppLogger.error(LOG_TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -102, new byte[]{}) + item.getName() + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -102) + item.getCount());
                // Names become JSON keys, so the list's one-item-per-name rule keeps any entry
                // from being overwritten.
                json.put(item.getName(), item.getCount());
            }

            // An empty list writes nothing, which leaves the previously stored snapshot in place
            // instead of clearing it.
            if (!items.isEmpty()) {
                AppLogger.error(LOG_TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -102, new byte[]{}) + json.toString());
                ConfigFacade.getStore(storeId).putStringDefault(storageKey, json.toString());
            }
        } catch (Exception e) {
            AppLogger.error(LOG_TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -102) + e.toString());
        }
    }

    private void decayList(ArrayList<ScoredItem> items) {
        // Items are reset in place and never removed, so every name stays in its list across
        // decays.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).reset();
        }
    }

    /** Keeps the items with a positive count, hands each the list totals and returns them sorted. */
    private ArrayList<ScoredItem> rankItems(ArrayList<ScoredItem> items) {
        ArrayList<ScoredItem> result = new ArrayList<>();
        AppLogger.error(LOG_TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -102, new byte[]{}) + items);
        result.clear();
        for (int i = 0; i < items.size(); i++) {
            ScoredItem item = items.get(i);
            // Items whose count is zero or below are left out of the ranking but stay in the
            // source list.
            if (item.getCount() > 0) {
                AppLogger.error(LOG_TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -102, new byte[]{}) + item.toString());
                result.add(item);
            }
        }

        // Totals cover only the kept items. With counts 4 (fresh) and 6 and maxCount 10,
        // totalEvents is 10 + 6 = 16.
        double totalEvents = 0;
        double totalHits = 0;
        for (int i = 0; i < result.size(); i++) {
            ScoredItem item = result.get(i);
            AppLogger.error(LOG_TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -102) + item.toString());
            totalEvents += item.isFresh() ? maxCount : item.getCount();
            totalHits += item.getHits();
        }

        // Rate and delta depend on totals from the whole filtered list, so this pass has to run
        // after the summing loop.
        for (int i = 0; i < result.size(); i++) {
            ScoredItem item = result.get(i);
            AppLogger.error(LOG_TAG, StringDecryptor.decryptRandomPrefixed((byte) -102, new byte[]{}, new byte[]{}) + item.toString());
            item.computeRate(totalEvents);
            item.computeDelta(totalHits);
        }

        // The order comes from ScoredItem's own comparison. The returned list is new but holds the
        // same objects as the source list, so changing them changes the tracker's state.
        Collections.sort(result);
        AppLogger.error(LOG_TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -102, new byte[]{}) + items.toString());
        AppLogger.error(LOG_TAG, StringDecryptor.decryptRandomPrefixed((byte) -102, new byte[]{}, new byte[]{}) + result.toString());

        return result;
    }

    /**
     * Rebuilds one item per JSON key. A null store or an absent or empty string gives an empty
     * list. A parse failure is logged and returns whatever items were added before it.
     */
    private ArrayList<ScoredItem> loadSavedItems() {
        ArrayList<ScoredItem> items = new ArrayList<>();
        try {

            SharedPrefsStore preferences = ConfigFacade.getStore(storeId);
            String stored = null;
            if (preferences != null) {
                stored = preferences.getStringDefault(storageKey, null);
            }

            AppLogger.error(LOG_TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -102) + stored);

            if (TextUtils.isEmpty(stored)) {
                return items;
            }
            JSONObject json = new JSONObject(stored);
            Iterator<String> iter = json.keys();
            while (iter.hasNext()) {
                String actionName = iter.next();
                items.add(new ScoredItem(actionName, json.getInt(actionName)));
            }
        } catch (Exception e) {
            AppLogger.error(LOG_TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -102) + e.toString());
        }
        return items;
    }

    public void recordItem(String actionName, int currentTotal) {
        AppLogger.info(LOG_TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -102, new byte[]{}) + actionName + StringDecryptor.decryptRandomPrefixed((byte) -102, new byte[]{}, new byte[]{}) + currentTotal);

        // Each list receives the same name and count; only savedItems is persisted.
        if (updateExisting(recentItems, actionName, currentTotal)) {
            ScoredItem newItem = new ScoredItem(actionName, currentTotal);
            recentItems.add(newItem);
        }
        if (updateExisting(dailyItems, actionName, currentTotal)) {
            ScoredItem newItem = new ScoredItem(actionName, currentTotal);
            dailyItems.add(newItem);
        }
        if (updateExisting(monthlyItems, actionName, currentTotal)) {
            ScoredItem newItem = new ScoredItem(actionName, currentTotal);
            monthlyItems.add(newItem);
        }
        // Loading before the update lets the snapshot keep names from earlier sessions instead of
        // being overwritten. If storage is empty, the load is tried again on the next call.
        if (savedItems.isEmpty()) {
            savedItems.addAll(loadSavedItems());
        }
        if (updateExisting(savedItems, actionName, currentTotal)) {
            ScoredItem newItem = new ScoredItem(actionName, currentTotal);
            savedItems.add(newItem);
        }
        if (updateExisting(pendingItems, actionName, currentTotal)) {
            ScoredItem newItem = new ScoredItem(actionName, currentTotal);
            pendingItems.add(newItem);
        }
        if (updateExisting(archivedItems, actionName, currentTotal)) {
            ScoredItem newItem = new ScoredItem(actionName, currentTotal);
            archivedItems.add(newItem);
        }
        // The snapshot is rewritten on every call, even when only an existing count changed.
        saveSnapshot(savedItems);
    }

    public void decayAll() {
        decayList(dailyItems);
        decayList(monthlyItems);
        decayList(recentItems);
        decayList(pendingItems);
        decayList(archivedItems);
        decayList(savedItems);
    }

    public ArrayList<ScoredItem> getSavedRanking() {
        // Loads lazily as recordItem does, so the saved ranking is available before anything is
        // recorded in this session.
        if (savedItems.isEmpty()) {
            savedItems.addAll(loadSavedItems());
        }
        return rankItems(savedItems);
    }

    public ArrayList<ScoredItem> getPendingRanking() {
        return rankItems(pendingItems);
    }

    public ArrayList<ScoredItem> getDailyRanking() {
        return rankItems(dailyItems);
    }

    public ArrayList<ScoredItem> getRecentRanking() {
        return rankItems(recentItems);
    }

    /**
     * rankItems reads this for fresh items, so it is set before any ranking getter runs.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public ArrayList<ScoredItem> getMonthlyRanking() {
        return rankItems(monthlyItems);
    }

    public static final String LOG_TAG = ItemRankTracker.class.getSimpleName();
}
