/*
 * Six string constants, each computed once when the class is first initialized, by passing two
 * byte arrays and a one-byte key of 0x28 to a StringDecryptor method.
 */
package galraTo.expConstruct.memberConc.adEvents;

import app.resources2.StringDecryptor;

public class AdConfig {
    public static final String platformKeyA = StringDecryptor.decryptWithRandomKey(
        new byte[]{},
        new byte[]{},
        (byte) 0x28
    );

    /**
     * B and E use decryptWithRandomAndKey, which takes the key byte as its second argument, while
     * the others use decryptWithRandomKey with the key byte last.
     */
    public static final String platformKeyB = StringDecryptor.decryptWithRandomAndKey(
        new byte[]{},
        (byte) 0x28,
        new byte[]{}
    );

    public static final String platformKeyC = StringDecryptor.decryptWithRandomKey(
        new byte[]{},
        new byte[]{},
        (byte) 0x28
    );

    public static final String platformKeyD = StringDecryptor.decryptWithRandomKey(
        new byte[]{},
        new byte[]{},
        (byte) 0x28
    );

    public static final String platformKeyE = StringDecryptor.decryptWithRandomAndKey(
        new byte[]{},
        (byte) 0x28,
        new byte[]{}
    );

    public static final String platformKeyF = StringDecryptor.decryptWithRandomKey(
        new byte[]{},
        new byte[]{},
        (byte) 0x28
    );
}
