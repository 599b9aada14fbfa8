/*
 * Wraps one SharedPreferences file with typed getters and putters. When
 * ConfigFacade.isEncryptionEnabled() is on, each entry is stored under a key made by XORing the
 * caller's key with the package name bytes and Base64-encoding the result through XorBase64Codec.
 * String values are encoded the same way on write and decoded on read, while int, long, float and
 * boolean values are stored as they are under the encoded key. The flag is read on every call, so
 * a read reaches an entry only if it sees the same setting as the write. Getters with isCompatible
 * set fall back to the raw map and convert whatever type is stored there, and the ...Default and
 * short overloads pass false for isCompatible or applyAsync.
 */
package galraTo.scopeCal.common.prefs;

import app.resources2.StringDecryptor;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.util.logging.file.AppLogger;

import java.nio.charset.StandardCharsets;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Settings store on SharedPreferences.
 */
public class SharedPrefsStore {
    /**
     * Tag passed to every AppLogger call in this class.
     */
    private static final String TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{}, (byte) -37);
    /**
     * Used only to get the package name, which serves as the XOR key; it is set together with
     * prefs, so both stay null when the constructor skips setup.
     */
    private Context context;
    /**
     * Null when the constructor got no context or an empty name; every public method then returns
     * its default value or false without touching storage.
     */
    private SharedPreferences prefs = null;


    /******************************************************************************
     *    Constructor
     ******************************************************************************/

    public SharedPrefsStore(Context context, String prefsName) {
        // Opens the file in MODE_PRIVATE only when both arguments are usable; otherwise the object
        // stays inert instead of throwing.
        if (context != null && !TextUtils.isEmpty(prefsName)) {
            this.context = context;
            this.prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
    }


    /******************************************************************************
     *    Public methods
     ******************************************************************************/

    public boolean remove(String key, boolean applyAsync) {
        if (prefs == null) {
            return false;
        }
        String storedKey = key;
        // The key must be encoded exactly as the putters encode it, or the removal hits a
        // different entry; the encoding is deterministic, so the same key and package name always
        // give the same stored key.
        if (ConfigFacade.isEncryptionEnabled()) {
            if (context == null) {
                return false;
            }
            storedKey = new String(XorBase64Codec.encodeXor(key, context.getPackageName().getBytes(UTF_8)), UTF_8);
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(storedKey);
        // Returns true once the edit is handed to saveEditor; the commit or apply result is not
        // passed back, so true does not prove the removal was written.
        saveEditor(editor, applyAsync);
        return true;
    }

    /**
     * Removes synchronously through commit().
     */
    public boolean removeDefault(String key) {
        return remove(key, false);
    }

    public long getLong(String key, long defVal) {
        if (prefs == null) {
            return defVal;
        }
        if (key == null || key.length() == 0) {
            return defVal;
        }
        // Only the key needs encoding here, because putLong stores the long itself unencoded.
        if (ConfigFacade.isEncryptionEnabled()) {
            if (context == null) {
                return defVal;
            }
            AppLogger.verbose(TAG, StringDecryptor.decryptSeedFirst((byte) -37, new byte[]{}, new byte[]{}) + key);
            String storedKey = new String(XorBase64Codec.encodeXor(key, context.getPackageName().getBytes(StandardCharsets.ISO_8859_1)), StandardCharsets.UTF_8); // key encrypted with the package name
            long val = prefs.getLong(storedKey, defVal);
            AppLogger.verbose(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}, (byte) -37) + storedKey + StringDecryptor.decryptSeedFirst((byte) -37, new byte[]{}, new byte[]{}) + val);
            return val;
        }
        // Plain mode reads the caller's key directly; entries written while encryption was on sit
        // under encoded keys and are not found here.
        return prefs.getLong(key, defVal);
    }

    public String getStringDefault(String key, String defVal) {
        return getString(key, defVal, false);
    }

    public int getIntDefault(String key, int defVal) {
        return getInt(key, defVal, false);
    }

    public String getString(String key, String defVal, boolean isCompatible) {
        if (prefs == null) {
            return defVal;
        }
        if (key == null || key.length() == 0) {
            return defVal;
        }
        // key for the compatible read: the encrypted key when encryption is on
        String lookupKey = key;
        // Any exception from the read drops into the catch below, such as the ClassCastException
        // SharedPreferences throws when the entry is not a string, or a decoding failure.
        try {
            if (ConfigFacade.isEncryptionEnabled()) {
                if (context == null) {
                    return defVal;
                }
                AppLogger.verbose(TAG, StringDecryptor.decryptSeedFirst((byte) -37, new byte[]{}, new byte[]{}) + key);
                String storedKey = new String(XorBase64Codec.encodeXor(key, context.getPackageName().getBytes(UTF_8)), UTF_8);
                lookupKey = storedKey;
                AppLogger.verbose(TAG, StringDecryptor.decryptSeedFirst((byte) -37, new byte[]{}, new byte[]{}) + storedKey);
                // Reads with a null default so a missing entry can be detected; defVal is then
                // returned as is and is never run through decodeXor.
                String value = prefs.getString(storedKey, null);
                // Reverses putString by Base64-decoding and then XORing with the same package-name
                // bytes; XOR with the same key twice restores the original bytes.
                String result = value == null ? defVal : new String(XorBase64Codec.decodeXor(value.getBytes(UTF_8), context.getPackageName().getBytes(UTF_8)));
                AppLogger.verbose(TAG, StringDecryptor.decryptSeedMiddle(new byte[]{}, (byte) -37, new byte[]{}) + result);
                return result;
            } else {
                return prefs.getString(key, defVal);
            }
        } catch (Exception e) {
            // Without isCompatible the exception is swallowed and defVal is returned at the end.
            if (isCompatible) {
                try {
                    if (ConfigFacade.isEncryptionEnabled()) {
                        if (context == null) {
                            return defVal;
                        }
                        AppLogger.error(TAG, StringDecryptor.decryptSeedFirst((byte) -37, new byte[]{}, new byte[]{}) + lookupKey);
                        String storedKey = lookupKey;
                        AppLogger.verbose(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}, (byte) -37) + storedKey);
                        // getAll() returns the entry whatever its stored type, so its toString()
                        // is decoded; a missing entry yields null here, and the resulting
                        // exception is caught and logged below.
                        Object value = prefs.getAll().get(storedKey);
                        String result = new String(XorBase64Codec.decodeXor(value.toString().getBytes(UTF_8), context.getPackageName().getBytes(UTF_8)));
                        AppLogger.verbose(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}, (byte) -37) + storedKey);
                        return result;
                    } else {
                        // In plain mode a non-string entry comes back as text, so an Integer 5
                        // gives "5".
                        return prefs.getAll().get(lookupKey).toString();
                    }
                } catch (Exception e1) {
                    AppLogger.error(TAG, StringDecryptor.decryptSeedMiddle(new byte[]{}, (byte) -37, new byte[]{}), e1);
                }
            }
        }
        // Reached only after a failed read, whether or not the compatible path was tried.
        return defVal;
    }

    public boolean putLongDefault(String key, long val) {
        return putLong(key, val, false);
    }

    public boolean putIntDefault(String key, int val) {
        return putInt(key, val, false);
    }

    public int getInt(String key, int defVal, boolean isCompatible) {
        if (prefs == null) {
            return defVal;
        }
        if (key == null || key.length() == 0) {
            return defVal;
        }
        if (ConfigFacade.isEncryptionEnabled()) {
            if (context == null) {
                return defVal;
            }
            AppLogger.verbose(TAG, StringDecryptor.decryptSeedFirst((byte) -37, new byte[]{}, new byte[]{}) + key);
            String storedKey = new String(XorBase64Codec.encodeXor(key, context.getPackageName().getBytes(UTF_8)), UTF_8);
            AppLogger.verbose(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}, (byte) -37) + storedKey);
            // Reassigning key makes both the typed read and the compatible fallback use the stored
            // key.
            key = storedKey;
        }
        try {
            // Throws ClassCastException when the entry holds another type, which is what triggers
            // the conversion below.
            return prefs.getInt(key, defVal);
        } catch (Exception e) {
            if (isCompatible) {
                // Converts by stored type: "42" gives 42, an unparsable string gives defVal, 3.7f
                // truncates to 3, true gives 1, and a Long or missing entry gives defVal.
                Object value = prefs.getAll().get(key);
                if (value instanceof String) {
                    try {
                        return Integer.parseInt(value.toString());
                    } catch (NumberFormatException e1) {
                        return defVal;
                    }
                } else if (value instanceof Float) {
                    return ((Float) value).intValue();
                } else if (value instanceof Boolean) {
                    return (Boolean) value ? 1 : 0;
                } else {
                    return defVal;
                }
            }
        }
        // Reached when the typed read failed and isCompatible is false.
        return defVal;
    }

    public boolean putStringDefault(String key, String val) {
        return putString(key, val, false);
    }

    public boolean putString(String key, String val, boolean applyAsync) {
        if (prefs == null) {
            return false;
        }
        if (key == null || key.length() == 0) {
            return false;
        }
        String storedKey = key;
        if (ConfigFacade.isEncryptionEnabled()) {
            if (context == null) {
                return false;
            }
            AppLogger.verbose(TAG, StringDecryptor.decryptSeedFirst((byte) -37, new byte[]{}, new byte[]{}) + key + StringDecryptor.decryptSeedFirst((byte) -37, new byte[]{}, new byte[]{}) + val);
            storedKey = new String(XorBase64Codec.encodeXor(key, context.getPackageName().getBytes(UTF_8)), UTF_8);
            // Only putString encodes the value as well as the key, which is why getString is the
            // one getter that decodes values.
            val = new String(XorBase64Codec.encodeXor(val, context.getPackageName().getBytes(UTF_8)), UTF_8);
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(storedKey, val);
        // Returns true after handing off the edit, independent of whether the write succeeds.
        saveEditor(editor, applyAsync);
        return true;
    }

    public boolean putFloatDefault(String key, float val) {
        return putFloat(key, val, false);
    }

    public boolean getBoolean(String key, boolean defVal, boolean isCompatible) {
        if (prefs == null) {
            return defVal;
        }
        if (key == null || key.length() == 0) {
            return defVal;
        }
        // Starts at defVal so that a failed typed read without isCompatible still returns the
        // caller's default.
        boolean result = defVal;
        if (ConfigFacade.isEncryptionEnabled()) {
            if (context == null) {
                return defVal;
            }
            AppLogger.verbose(TAG, StringDecryptor.decryptSeedFirst((byte) -37, new byte[]{}, new byte[]{}) + key);
            String storedKey = new String(XorBase64Codec.encodeXor(key, context.getPackageName().getBytes(UTF_8)), UTF_8);
            AppLogger.verbose(TAG, StringDecryptor.decryptSeedMiddle(new byte[]{}, (byte) -37, new byte[]{}) + storedKey);
            key = storedKey;
        }
        try {
            result = prefs.getBoolean(key, defVal);
        } catch (Exception e) {
            if (isCompatible) {
                Object value = prefs.getAll().get(key);
                // Any string other than "true" (ignoring case) gives false, Integer 0 gives false
                // and any other Integer gives true, Float 0.5f gives true, and a Long or missing
                // entry gives defVal.
                if (value instanceof String) {
                    return Boolean.parseBoolean(value.toString());
                } else if (value instanceof Integer) {
                    return (Integer) value != 0;
                } else if (value instanceof Float) {
                    return (Float) value != 0;
                } else {
                    return defVal;
                }
            }
        }
        return result;
    }


    public boolean putInt(String key, int val, boolean applyAsync) {
        if (prefs == null) {
            return false;
        }
        if (key == null || key.length() == 0) {
            return false;
        }
        String storedKey = key;
        if (ConfigFacade.isEncryptionEnabled()) {
            if (context == null) {
                return false;
            }
            AppLogger.verbose(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}, (byte) -37) + key);
            storedKey = new String(XorBase64Codec.encodeXor(key, context.getPackageName().getBytes(UTF_8)), UTF_8);
            AppLogger.verbose(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}, (byte) -37) + storedKey + StringDecryptor.decryptSeedFirst((byte) -37, new byte[]{}, new byte[]{}) + val);
        }
        SharedPreferences.Editor editor = prefs.edit();
        // The int is stored unencoded and only the key is transformed, which matches how getInt
        // reads it back.
        editor.putInt(storedKey, val);
        saveEditor(editor, applyAsync);
        return true;
    }

    public boolean putFloat(String key, float val, boolean applyAsync) {
        if (prefs == null) {
            return false;
        }
        if (key == null || key.length() == 0) {
            return false;
        }
        String storedKey = key;
        if (ConfigFacade.isEncryptionEnabled()) {
            if (context == null) {
                return false;
            }
            storedKey = new String(XorBase64Codec.encodeXor(key, context.getPackageName().getBytes(UTF_8)), UTF_8);
        }
        SharedPreferences.Editor editor = prefs.edit();
        // The float is stored unencoded under the possibly encoded key, matching getFloat.
        editor.putFloat(storedKey, val);
        saveEditor(editor, applyAsync);
        return true;
    }

    public boolean putLong(String key, long val, boolean applyAsync) {
        if (prefs == null) {
            return false;
        }
        if (key == null || key.length() == 0) {
            return false;
        }
        String storedKey = key;
        if (ConfigFacade.isEncryptionEnabled()) {
            if (context == null) {
                return false;
            }
            storedKey = new String(XorBase64Codec.encodeXor(key, context.getPackageName().getBytes(UTF_8)), UTF_8);
            AppLogger.verbose(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}, (byte) -37) + storedKey + StringDecryptor.decryptSeedFirst((byte) -37, new byte[]{}, new byte[]{}) + val);
        }
        SharedPreferences.Editor editor = prefs.edit();
        // The long is stored unencoded, matching getLong, which decodes only the key.
        editor.putLong(storedKey, val);
        saveEditor(editor, applyAsync);
        return true;
    }

    public float getFloatDefault(String key, float defVal) {
        return getFloat(key, defVal, false);
    }

    public float getFloat(String key, float defVal, boolean isCompatible) {
        if (prefs == null) {
            return defVal;
        }
        if (key == null || key.length() == 0) {
            return defVal;
        }
        float result = defVal;
        if (ConfigFacade.isEncryptionEnabled()) {
            if (context == null) {
                return defVal;
            }
            AppLogger.verbose(TAG, StringDecryptor.decryptSeedFirst((byte) -37, new byte[]{}, new byte[]{}) + key);
            String storedKey = new String(XorBase64Codec.encodeXor(key, context.getPackageName().getBytes(UTF_8)), UTF_8);
            AppLogger.verbose(TAG, StringDecryptor.decryptSeedMiddle(new byte[]{}, (byte) -37, new byte[]{}) + storedKey);
            key = storedKey;
        }
        try {
            result = prefs.getFloat(key, defVal);
        } catch (Exception e) {
            if (isCompatible) {
                try {
                    // "2.5" parses to 2.5f, Integer 2 gives 2.0f and true gives 1f; a Long, a
                    // missing entry or a parse failure ends at defVal.
                    Object value = prefs.getAll().get(key);
                    if (value instanceof String) {
                        return Float.parseFloat(value.toString());
                    } else if (value instanceof Integer) {
                        return ((Integer) value).floatValue();
                    } else if (value instanceof Boolean) {
                        return ((Boolean) value) ? 1f : 0f;
                    }
                } catch (Exception e1) {
                    AppLogger.error(TAG, StringDecryptor.decryptSeedFirst((byte) -37, new byte[]{}, new byte[]{}), e1);
                }
            }
            // Every failed typed read returns defVal, including a conversion that was attempted
            // and failed.
            return defVal;
        }
        return result;
    }

    public boolean getBooleanDefault(String key, boolean defVal) {
        return getBoolean(key, defVal, false);
    }

    public boolean putBooleanDefault(String key, boolean val) {
        return putBoolean(key, val, false);
    }

    /**
     * Same as getBooleanDefault, so no conversion fallback is tried.
     */
    public boolean getBoolean(String key, boolean defVal) {
        return getBooleanDefault(key, defVal);
    }

    /**
     * Writes synchronously through commit().
     */
    public boolean putBoolean(String key, boolean val) {
        return putBooleanDefault(key, val);
    }

    public boolean putBoolean(String key, boolean val, boolean applyAsync) {
        if (prefs == null) {
            return false;
        }
        if (key == null || key.length() == 0) {
            return false;
        }
        String storedKey = key;
        if (ConfigFacade.isEncryptionEnabled()) {
            if (context == null) {
                return false;
            }
            storedKey = new String(XorBase64Codec.encodeXor(key, context.getPackageName().getBytes(UTF_8)), UTF_8);
            AppLogger.verbose(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}, (byte) -37) + storedKey + StringDecryptor.decryptSeedFirst((byte) -37, new byte[]{}, new byte[]{}) + val);
        }
        SharedPreferences.Editor editor = prefs.edit();
        // The boolean is stored unencoded under the possibly encoded key, matching getBoolean.
        editor.putBoolean(storedKey, val);
        saveEditor(editor, applyAsync);
        return true;
    }


    /**
     * Removes every entry in the file, encoded or not, and always commits synchronously; the
     * commit result is ignored, so true is returned whenever prefs exists.
     */
    public boolean clear() {
        if (prefs == null) {
            return false;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        commitEditor(editor);
        return true;
    }


    /******************************************************************************
     *    Private methods
     ******************************************************************************/

    private boolean commitEditor(SharedPreferences.Editor editor) {
        // commit() writes to disk on the calling thread and reports success, and a null editor
        // gives false.
        if (editor == null) {
            return false;
        }
        return editor.commit();
    }

    private boolean applyEditor(SharedPreferences.Editor editor) {
        if (editor == null) {
            return false;
        }
        // apply() updates memory at once and writes to disk later, so it cannot report failure;
        // true only means the write was queued.
        editor.apply();
        return true;
    }

    /**
     * apply() in the background when applyAsync is true, else commit() at once.
     */
    private boolean saveEditor(SharedPreferences.Editor editor, boolean applyAsync) {
        if (applyAsync) {
            return applyEditor(editor);
        } else {
            return commitEditor(editor);
        }
    }


}
