/*
 * Lets callers create and drive edit boxes by integer id. Each static method wraps its arguments
 * in a task and hands it to the host's runOnUiThread, and the task looks up the box in the shared
 * views array. Ids are handed out before the view exists, so a caller can send further commands
 * with an id right away. The constructor must run first, because every method goes through the
 * static host it sets.
 */
package calvoLor.enclDirectory.repFieldFile;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class createBaseModi {
    static final String logTag = createBaseModi.class.getSimpleName();
    static HostActivity host;
    static DelayedLayout container;
    /**
     * Edit boxes by id, read by the posted tasks; a missing entry makes those tasks do nothing.
     */
    static SparseArray<View> views = new SparseArray<>();
    /**
     * Counts up from 0 and is never reset, so ids are not reused.
     */
    private static int nextId = 0;

    createBaseModi(HostActivity host, DelayedLayout container) {
        createBaseModi.host = host;
        createBaseModi.container = container;
    }

    public static int createView(int x, int y, int width, int height) {
        // The id is returned before the view exists. Commands later sent from the same non-UI
        // thread are queued behind the creation task, so they find the box.
        int id = nextId++;
        host.runOnUiThread(new CreateViewTask(id, x, y, width, height));
        return id;
    }

    public static void removeView(int id) {
        host.runOnUiThread(new RemoveViewTask(id));
    }

    public static void setText(int id, String text) {
        host.runOnUiThread(new SetTextTask(id, text));
    }

    public static void setHint(int id, String hint) {
        host.runOnUiThread(new SetHintTask(id, hint));
    }

    public static void setHintColor(int id, int alpha, int red, int green, int blue) {
        host.runOnUiThread(new HintColorTask(id, alpha, red, green, blue));
    }

    public static void setTextColor(int id, int alpha, int red, int green, int blue) {
        host.runOnUiThread(new TextColorTask(id, alpha, red, green, blue));
    }

    public static void setAlpha(int id, int alpha) {
        host.runOnUiThread(new ViewAlphaTask(id, alpha));
    }

    public static void dotImm(int id, int imeOptions) {
        host.runOnUiThread(new ImeOptionsTask(id, imeOptions));
    }

    public static void levelComp(int id, int maxLength) {
        host.runOnUiThread(new MaxLengthTask(id, maxLength));
    }

    public static void prPopPolymorphism(int id, int inputType) {
        host.runOnUiThread(new InputTypeTask(id, inputType));
    }

    public static void setVisible(int id, boolean visible) {
        host.runOnUiThread(new VisibilityTask(id, visible));
    }

    // closes the keyboard of a box; losing the focus ends its editing
    static void endEditing(int id) {
        View view = views.get(id);
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            host.getEditorView().requestFocus();
        }
    }

    /**
     * Implemented in native code, addressed by box id.
     */
    static native void resetState(int id);

    static native void sendEvent(int id, String text, int action);
}
