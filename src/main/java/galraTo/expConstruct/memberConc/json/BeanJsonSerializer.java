package galraTo.expConstruct.memberConc.json;

import app.resources2.StringDecryptor;

import android.text.TextUtils;

import app.util.logging.file.AppLogger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * 生成Bean 的json序列化
 * 对Bean进行Json序列化
 */
public class BeanJsonSerializer {
    private static final String TAG = StringDecryptor.decryptWithRandomKey( new byte[]{}, new byte[]{}, (byte) -110);
    private static String[] getFieldNames(Object o) {
        try {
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
     * 功能:根据名称拼出方法名并调用，获取对象的值
     */
    private static Object invokeGetter(String fieldName, Object object) {
        try {
            String firstLetter = fieldName.substring(0, 1).toUpperCase();
            String getter = StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -110)+
                    firstLetter + fieldName.substring(1);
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
            jsonStr = json.toString();
            String[] fieldNames = getFieldNames(bean);  // 获取属性名称
            for (int i = 0; i < fieldNames.length; i++) {
                // 获取属性的值
                Object value = invokeGetter(fieldNames[i], bean);
                // 利用JavaBean的自省机制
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
