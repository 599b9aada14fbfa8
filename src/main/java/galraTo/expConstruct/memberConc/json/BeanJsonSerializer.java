/*
 * Turns an object into JSON object text through reflection. getFieldNames lists the class's
 * declared field names, and invokeGetter calls a public no-argument method derived from each name.
 * toJson keeps each value that is non-null and has a non-empty string form, stored under its field
 * name. Errors in either helper are logged and turned into null.
 */
package galraTo.expConstruct.memberConc.json;

import app.resources2.StringDecryptor;

import android.text.TextUtils;

import app.util.logging.file.AppLogger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * Serialises a bean to JSON
 * through its getters
 */
public class BeanJsonSerializer {
    private static final String TAG = StringDecryptor.decryptWithRandomKey( new byte[]{}, new byte[]{}, (byte) -110);
    private static String[] getFieldNames(Object o) {
        try {
            // Only fields declared by this class count, not inherited ones, and static fields such
            // as a serialVersionUID are included.
            Field[] fields = o.getClass().getDeclaredFields();
            String[] fieldNames = new String[fields.length];
            for (int i = 0; i < fields.length; i++) {
                fieldNames[i] = fields[i].getName();
            }
            return fieldNames;
        } catch (SecurityException e) {
            AppLogger.error(TAG, e.getMessage());
            System.out.println(e.toString());
            return null;
        }
    }

    /**
     * Builds the getter name of the field, calls it and returns its value
     */
    private static Object invokeGetter(String fieldName, Object object) {
        try {
            // An empty field name makes substring throw, and the catch returns null; for "title"
            // this gives "T" + "itle", added after the decoded prefix.
            String firstLetter = fieldName.substring(0, 1).toUpperCase();
            String getter = StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -110)+
                    firstLetter + fieldName.substring(1);
            // getMethod finds public methods only; a field with no matching method throws
            // NoSuchMethodException and yields null, so toJson leaves it out.
            Method method = object.getClass().getMethod(getter);
            Object value = method.invoke(object);
            return value;
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
            System.out.println( StringDecryptor.decryptRandomPrefixed((byte) -110, new byte[]{}, new byte[]{}));
            return null;
        }
    }

    public static String toJson(Object bean) {
        JSONObject json = new JSONObject();
        String jsonStr = "";
        try {
            // The empty object's text "{}" is returned if anything below throws, including
            // fieldNames being null after getFieldNames failed.
            jsonStr = json.toString();
            String[] fieldNames = getFieldNames(bean);
            for (int i = 0; i < fieldNames.length; i++) {
                Object value = invokeGetter(fieldNames[i], bean);
                // Empty-string values are skipped along with nulls, so such fields are missing
                // from the output rather than present as "".
                if (value != null && !TextUtils.isEmpty(value.toString()))
                    json.put(fieldNames[i],value);
            }
            jsonStr = json.toString();
        }catch (Exception e){
            AppLogger.error(TAG, e.getMessage());
        }
        return jsonStr;
    }
}
