/*
 * Keeps one shared set of mediation values in static fields, read and written through plain
 * getters and setters, plus one event callback. resolveAdUnitId prefers a stored ad unit id and
 * otherwise logs and falls back to AppSettings, and dispatchEvent forwards to the callback only
 * after setListener has supplied one.
 */
package ads.mediation;

import app.resources2.StringDecryptor;

import galraTo.expConstruct.memberConc.AppSettings;
import app.util.logging.file.AppLogger;

/**
 * Holds static state strings and an event callback.
 */
public class MediationState {

    private static final String logTag = StringDecryptor.decryptRandomPrefixed((byte) 0xCB, new byte[]{}, new byte[]{});

    /**
     * Starts empty, so resolveAdUnitId uses AppSettings until setAdUnitId stores a non-empty id.
     */
    private static String adUnitId = "";
    private static String networkName = "";
    private static String creativeId = "";
    private static String errorMessage = "";
    private static MediationEventCallback listener = null;
    private static String sessionId = StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xCB, new byte[]{});

    public static void setNetworkName(String name) {
        networkName = name;
    }

    /**
     * A null id and an empty id both fall through, so after setAdUnitId("") each later call logs
     * again and reads AppSettings again.
     */
    public static String resolveAdUnitId() {
        if (adUnitId != null && !adUnitId.isEmpty()) {
            return adUnitId;
        }

        AppLogger.info(logTag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0xCB));
        return AppSettings.getAdUnitId();
    }

    public static void setCreativeId(String id) {
        creativeId = id;
    }

    public static void setListener(MediationEventCallback callback) {
        listener = callback;
    }

    /**
     * With no callback set the event is dropped without error, and passing null to setListener
     * restores that state.
     */
    public static void dispatchEvent(String eventName, Integer eventCode, String eventData) {
        if (listener != null) {
            listener.onEvent(eventName, eventCode, eventData);
        }
    }

    public static String getErrorMessage() {
        return errorMessage;
    }

    public static String getNetworkName() {
        return networkName;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static String getCreativeId() {
        return creativeId;
    }

    public static void setErrorMessage(String message) {
        errorMessage = message;
    }

    public static void setSessionId(String id) {
        sessionId = id;
    }

    public static void setAdUnitId(String id) {
        adUnitId = id;
    }
}
