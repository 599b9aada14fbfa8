/*
 * Stand-in for the GameAnalytics SDK, which no registry serves (called members only).
 * It sends nothing over the network: it keeps the build, the keys and the design events
 * it is handed so that a run can read them back. Like the SDK, it drops events sent
 * before it is initialised.
 */
package com.gameanalytics.sdk;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class GameAnalytics {

    /** One design event; value is null when none was given. */
    public static class DesignEvent {
        public final String eventId;
        public final Double value;

        DesignEvent(String eventId, Double value) {
            this.eventId = eventId;
            this.value = value;
        }
    }

    public static String build;
    public static String gameKey;
    public static String secretKey;
    public static boolean initialized;
    public static final List<DesignEvent> designEvents = new ArrayList<>();

    public static void configureBuild(String build) {
        GameAnalytics.build = build;
    }

    /**
     * The activity argument is never used; the keys are only stored.
     */
    public static synchronized void initialize(Activity activity, String gameKey, String secretKey) {
        GameAnalytics.gameKey = gameKey;
        GameAnalytics.secretKey = secretKey;
        initialized = true;
    }

    public static void addDesignEvent(String eventId) {
        add(new DesignEvent(eventId, null));
    }

    public static void addDesignEvent(String eventId, double value) {
        add(new DesignEvent(eventId, value));
    }

    private static synchronized void add(DesignEvent event) {
        if (initialized) {
            designEvents.add(event);
        }
    }
}
