/*
 * Keeps a context and a collection string, but its start, stop, flush and handleEvent methods do
 * nothing with them. isRestricted always answers false and isAllowed always answers true, so
 * callers that consult it always see an unrestricted, allowed state.
 */
package galraTo.expConstruct.memberConc.priRepresentPartial;

import app.resources2.StringDecryptor;

import android.content.Context;

public class PriHelper {
    private Context context;
    private String collection;

    private final static String TAG = StringDecryptor.decryptWithRandomKey(new byte[]{},
            new byte[]{}, (byte) 174);

    public PriHelper(Context ctx, String col) {
        context = ctx;
        collection = col;
    }

    public void start() {
        return;
    }

    public void stop() {
        return;
    }

    public void flush() {
        return;
    }

    public static boolean isRestricted(Context context) {
        return false;
    }

    public void handleEvent(String eventCategory) {
        return;
    }

    public boolean isAllowed() {
        return true;
    }

}
