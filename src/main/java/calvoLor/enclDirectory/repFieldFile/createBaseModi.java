package calvoLor.enclDirectory.repFieldFile;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class createBaseModi {
    static final String logTag = createBaseModi.class.getSimpleName();
    static HostActivity mainView;
    static DelayedLayout container;
    static SparseArray<View> views = new SparseArray<>();
    private static int nextId = 0;

    createBaseModi(HostActivity mainView, DelayedLayout container) {
        createBaseModi.mainView = mainView;
        createBaseModi.container = container;
    }

    public static int createView(int x, int y, int width, int height) {
        int id = nextId++;
        mainView.runOnUiThread(new CreateViewTask(id, x, y, width, height));
        return id;
    }

    public static void removeView(int id) {
        mainView.runOnUiThread(new RemoveViewTask(id));
    }

    public static void setText(int id, String text) {
        mainView.runOnUiThread(new SetTextTask(id, text));
    }

    public static void setHint(int id, String hint) {
        mainView.runOnUiThread(new SetHintTask(id, hint));
    }

    public static void setHintColor(int id, int alpha, int red, int green, int blue) {
        mainView.runOnUiThread(new TextColorTask(id, alpha, red, green, blue));
    }

    public static void setTextColor(int id, int alpha, int red, int green, int blue) {
        mainView.runOnUiThread(new ViewTextColorTask(id, alpha, red, green, blue));
    }

    public static void setAlpha(int id, int alpha) {
        mainView.runOnUiThread(new ViewAlphaTask(id, alpha));
    }

    public static void dotImm(int id, int value) {
        mainView.runOnUiThread(new DotImmTask(id, value));
    }

    public static void levelComp(int id, int level) {
        mainView.runOnUiThread(new LevelCompTask(id, level));
    }

    public static void prPopPolymorphism(int id, int value) {
        mainView.runOnUiThread(new ViewUpdater(id, value));
    }

    public static void setVisible(int id, boolean visible) {
        mainView.runOnUiThread(new VisibilityUpdater(id, visible));
    }

    // closes the keyboard of a box; losing the focus ends its editing
    static void dispatch(int id) {
        View view = views.get(id);
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) mainView.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            mainView.getEditorView().requestFocus();
        }
    }

    static native void resetState(int id);

    static native void sendEvent(int id, String text, int action);
}
