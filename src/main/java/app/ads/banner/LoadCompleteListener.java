/*
 * Callback with a single hook that fires when a load finishes.
 */
package app.ads.banner;

public interface LoadCompleteListener {

    void onLoadComplete();

}
