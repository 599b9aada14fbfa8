/*
 * Base64 with NO_WRAP keeps the result on one line; for example, "hi" encodes to "aGk=", and a
 * null value throws.
 */
package app.core.common;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Encodes a value before it is stored (BusHelper's progress): Base64 of its UTF-8 bytes. */
public class Codec {

    public static String encode(String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
