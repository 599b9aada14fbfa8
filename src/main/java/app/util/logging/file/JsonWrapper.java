/*
 * Wraps an org.json JSONObject so that reads never throw and writes raise no checked exceptions.
 * Getters delegate to the opt methods, which return a default (false, 0, NaN for doubles, an empty
 * string, or null for objects and arrays) when a key is missing or cannot be converted. Put
 * methods swallow JSONException and return this for chaining. Every constructor and setJson
 * replace a null or unparsable source with an empty object, so the field is never null.
 */
package app.util.logging.file;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonWrapper {
    private JSONObject json;

    public JsonWrapper getChild(String field)
    {
        // A missing or non-object field gives a wrapper around a fresh empty object rather than
        // null, so chained getChild calls do not hit null.
        return new JsonWrapper(json.optJSONObject(field));
    }

    public boolean getBoolean(String field)
    {
        return json.optBoolean(field);
    }

    public JSONArray getArray(String field)
    {
        return json.optJSONArray(field);
    }

    public int length(){
        return json.length();
    }

    /**
     * Returns the held object itself, so changes made through it show in this wrapper.
     */
    public JSONObject getJson() {
        return json;
    }

    public String getString(String field)
    {
        return json.optString(field);
    }

    public boolean isEmpty() {
        return json.length() == 0;
    }

    public int getInt(String field) {
        return json.optInt(field);
    }

    public Iterator<String> keys() {
        return json.keys();
    }

    public double getDouble(String field) {
        return json.optDouble(field);
    }

    public long getLong(String field) {
        return json.optLong(field);
    }

    public void setJson(JSONObject json) {
        if(json != null)
            this.json = json;
        else
            this.json = new JSONObject();
    }

    public JsonWrapper put(String key, boolean value) {
        try {
            // Any JSONException is dropped and the wrapper is returned unchanged.
            json.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public Object remove(String key) {
      return json.remove(key);
    }

    @Override
    public String toString() {
        return json.toString();
    }

    public boolean has(String key) {
        return json.has(key);
    }

    public Object opt(String key) {
        return json.opt(key);
    }

    public boolean getBoolean(String key, boolean fallback) {
        return json.optBoolean(key, fallback);
    }

    public JSONObject getObject(String key) {
        return json.optJSONObject(key);
    }

    public String getString(String key, String fallback) {
        return json.optString(key, fallback);
    }

    public int getInt(String key, int fallback) {
        return json.optInt(key, fallback);
    }

    public double getDouble(String key, double fallback) {
        return json.optDouble(key, fallback);
    }

    /**
     * The int fallback widens to long.
     */
    public long getLong(String key, int fallback) {
        return json.optLong(key, fallback);
    }

    public JsonWrapper put(String key, double value) {
        // org.json rejects NaN and infinite doubles with JSONException, so such a value is
        // silently not stored.
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public JsonWrapper() {
        this.json = new JSONObject();
    }

    // Invalid JSON text yields an empty object
    public JsonWrapper(String json) {
        try {
            this.json = new JSONObject(json);
        } catch (JSONException e) {
           this.json = new JSONObject();
        }
    }

    public JsonWrapper put(String key, int value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public JsonWrapper put(String key, long value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public JsonWrapper putOpt(String key, Object value) {
        try {
            // putOpt does nothing when the key or value is null, so a null value leaves any
            // existing entry in place instead of removing it.
            json.putOpt(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    /**
     * Keeps the given object itself, so later changes through either reference are shared.
     */
    public JsonWrapper(JSONObject json)
    {
        if(json != null)
            this.json = json;
        else
            this.json = new JSONObject();
    }
}
