/*
 * Passes the name and value straight to AnalyticsDispatcher as one event pair; nothing is stored
 * or changed on the way.
 */
package app.analytics.tracking;

import galraTo.expConstruct.memberConc.analytics.AnalyticsDispatcher;

/** Sets a named property (BusHelper's progress) in the analytics modules. */
public class Tracker {

    public static void setProperty(String name, String value) {
        AnalyticsDispatcher.dispatchEventPair(name, value);
    }
}
