/*
 * Receives a named event together with a boxed error code and a message.
 */
package ads.mediation;

public interface MediationEventCallback {
    void onEvent(String eventName, Integer errorCode, String errorMessage);
}
