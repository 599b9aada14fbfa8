/*
 * Callback with a single hook for a trigger event.
 */
package app.ads.banner;

public interface TriggerListener {

    void onTrigger();

}
