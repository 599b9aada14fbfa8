/*
 * Fans out analytics calls (messages, named events, timings, counts, a user identifier and
 * activity lifecycle steps) to every listener stored in one static map keyed by module name.
 * registerModule fills the map, and each dispatch method walks the map's entries, skips null
 * values and calls the matching listener method with its arguments unchanged. Each listener call
 * sits in its own try block, so an Exception from one listener is logged with that listener's key
 * and the loop goes on to the rest. Listeners only receive calls dispatched after they are
 * registered, and delivery order follows HashMap iteration, which is unspecified.
 */
package galraTo.expConstruct.memberConc.analytics;

import app.resources2.StringDecryptor;

import android.app.Activity;
import android.text.TextUtils;

import app.util.logging.file.AppLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * Forwards each call to all registered modules
 */
public class AnalyticsDispatcher {

    /**
     * Tag passed to AppLogger.error for every failure logged in this class, both listener
     * exceptions and rejected registrations.
     */
    private static final String logTag = StringDecryptor.decrypt(new byte[]{}, (byte) 66, new byte[]{});
    /**
     * Shared by all dispatch methods; the key is the module name given to registerModule, so one
     * name holds at most one listener.
     */
    private static HashMap<String, AnalyticsListener> modules = new HashMap<>();

    /**
     * Forwards a single string to each listener's logMessage; with no registered modules the loop
     * body never runs and nothing happens.
     */
    public static void dispatchEvent(String name) {
        for (Map.Entry<String, AnalyticsListener> entry : modules.entrySet()) {
            AnalyticsListener module = entry.getValue();
            if (module != null) {
                try {
                    module.logMessage(name);
                } catch (Exception e) {
                    // The logged text is a decoded prefix followed by the failing entry's key, and
                    // the caught exception is passed along with it.
                    AppLogger.error(logTag, StringDecryptor.decryptKeyLast(new byte[]{}, new byte[]{}, (byte) 66) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * Sends a name and a values string to logEvent on each listener, catching failures per
     * listener as the other dispatchers do.
     */
    public static void dispatchEventPair(String name, String values) {
        for (Map.Entry<String, AnalyticsListener> entry : modules.entrySet()) {
            AnalyticsListener module = entry.getValue();
            if (module != null) {
                try {
                    module.logEvent(name, values);
                } catch (Exception e) {
                    AppLogger.error(logTag, StringDecryptor.decryptKeyFirst((byte) 66, new byte[]{}, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * Lifecycle hook: calls onStart on each listener with the same Activity reference.
     */
    public static void dispatchStart(Activity activity) {
        for (Map.Entry<String, AnalyticsListener> entry : modules.entrySet()) {
            AnalyticsListener module = entry.getValue();
            if (module != null) {
                try {
                    module.onStart(activity);
                } catch (Exception e) {
                    AppLogger.error(logTag, StringDecryptor.decrypt(new byte[]{}, (byte) 66, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * Counterpart of dispatchStart; calls onStop on each listener.
     */
    public static void dispatchStop(Activity activity) {
        for (Map.Entry<String, AnalyticsListener> entry : modules.entrySet()) {
            AnalyticsListener module = entry.getValue();
            if (module != null) {
                try {
                    module.onStop(activity);
                } catch (Exception e) {
                    AppLogger.error(logTag, StringDecryptor.decryptKeyLast(new byte[]{}, new byte[]{}, (byte) 66) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * Calls initialize on each listener; only listeners registered before this call get
     * initialized by it.
     */
    public static void dispatchInitialize(Activity activity) {
        for (Map.Entry<String, AnalyticsListener> entry : modules.entrySet()) {
            AnalyticsListener module = entry.getValue();
            if (module != null) {
                try {
                    module.initialize(activity);
                } catch (Exception e) {
                    AppLogger.error(logTag, StringDecryptor.decrypt(new byte[]{}, (byte) 66, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * Routes to logNamedEvent, separate from the logEvent used by dispatchEventPair, though both
     * take two strings.
     */
    public static void dispatchEventData(String name, String data) {
        for (Map.Entry<String, AnalyticsListener> entry : modules.entrySet()) {
            AnalyticsListener module = entry.getValue();
            if (module != null) {
                try {
                    module.logNamedEvent(name, data);
                } catch (Exception e) {
                    AppLogger.error(logTag, StringDecryptor.decryptKeyLast(new byte[]{}, new byte[]{}, (byte) 66) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * Stores the listener only when the name is non-empty and the listener is non-null; a second
     * registration with the same name replaces the first, since put overwrites.
     */
    public static void registerModule(String moduleName, AnalyticsListener module) {
        if (!TextUtils.isEmpty(moduleName) && module != null) {
            modules.put(moduleName, module);
        } else {
            // TextUtils.isEmpty is true for both null and zero-length names; this error message
            // carries no key because the bad name may be null.
            AppLogger.error(logTag, StringDecryptor.decryptKeyFirst((byte) 66, new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The executionTime value is passed through to logTimedEvent as is, with no unit conversion
     * here.
     */
    public static void dispatchTimed(String name, long executionTime) {
        for (Map.Entry<String, AnalyticsListener> entry : modules.entrySet()) {
            AnalyticsListener module = entry.getValue();
            if (module != null) {
                try {
                    module.logTimedEvent(name, executionTime);
                } catch (Exception e) {
                    AppLogger.error(logTag, StringDecryptor.decryptKeyFirst((byte) 66, new byte[]{}, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * Sends tag and message to logDesignEvent on each listener.
     */
    public static void dispatchMessage(String tag, String message) {
        for (Map.Entry<String, AnalyticsListener> entry : modules.entrySet()) {
            AnalyticsListener module = entry.getValue();
            if (module != null) {
                try {
                    module.logDesignEvent(tag, message);
                } catch (Exception e) {
                    AppLogger.error(logTag, StringDecryptor.decryptKeyFirst((byte) 66, new byte[]{}, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * Hands the userId to each listener's logInfo.
     */
    public static void dispatchName(String userId) {
        for (Map.Entry<String, AnalyticsListener> entry : modules.entrySet()) {
            AnalyticsListener module = entry.getValue();
            if (module != null) {
                try {
                    module.logInfo(userId);
                } catch (Exception e) {
                    AppLogger.error(logTag, StringDecryptor.decryptKeyLast(new byte[]{}, new byte[]{}, (byte) 66) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * The int count goes to logEventWithValue unchanged; zero and negative counts are forwarded
     * like any other value.
     */
    public static void dispatchCount(String name, int count) {
        for (Map.Entry<String, AnalyticsListener> entry : modules.entrySet()) {
            AnalyticsListener module = entry.getValue();
            if (module != null) {
                try {
                    module.logEventWithValue(name, count);
                } catch (Exception e) {
                    AppLogger.error(logTag, StringDecryptor.decryptKeyFirst((byte) 66, new byte[]{}, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * Calls onResume on each listener with the given Activity.
     */
    public static void dispatchResume(Activity activity) {
        for (Map.Entry<String, AnalyticsListener> entry : modules.entrySet()) {
            AnalyticsListener module = entry.getValue();
            if (module != null) {
                try {
                    module.onResume(activity);
                } catch (Exception e) {
                    AppLogger.error(logTag, StringDecryptor.decrypt(new byte[]{}, (byte) 66, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * Sends one string to logDebug on each listener; it is not gated on any build flag here.
     */
    public static void dispatchSingle(String message) {
        for (Map.Entry<String, AnalyticsListener> entry : modules.entrySet()) {
            AnalyticsListener module = entry.getValue();
            if (module != null) {
                try {
                    module.logDebug(message);
                } catch (Exception e) {
                    AppLogger.error(logTag, StringDecryptor.decryptKeyFirst((byte) 66, new byte[]{}, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }
}
