/*
 * Callbacks an implementer receives when an ad loads, is clicked or fails.
 */
package app.ads.banner;

public interface AdEventListener {
    void onAdLoaded();

    void onAdClicked();

    void onAdFailed();
}
