/*
 * getConfig always returns null, so every caller has to handle a missing config.
 */
package galraTo.expConstruct.memberConc.namespaceAtomSplitter;

import org.json.JSONObject;

/**
 * The remote config JSON. The service that sends it is outside this program and nothing here fetches
 * it, so there is none: ConfigSettings then falls back to the app's own settings.
 */
public class RemoteConfigSource {
    public static JSONObject getConfig() {
        return null;
    }
}
