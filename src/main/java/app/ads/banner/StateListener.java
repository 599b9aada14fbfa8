/*
 * Callback with one hook for a start event and one for a stop event.
 */
package app.ads.banner;

public interface StateListener {

    void onStart();

    void onStop();

}
