/*
 * A GLSurfaceView that draws through EngineRenderer on an OpenGL ES 2 context, with the EGL config
 * chosen by EglConfigChooser. It takes touch focus. The most recently constructed instance becomes
 * hostView and replaces the static textWatcher and imeHandler. openKeyboard and closeKeyboard
 * reach the keyboard only through those statics, so they need an instance to exist first.
 */
package calvoLor.enclDirectory.repFieldFile;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

public class destructorLoaderOverride extends GLSurfaceView {
    static View hostView;
    static TextInputWatcher textWatcher;
    private static ImeHandler imeHandler;
    EditText editText;
    EngineRenderer renderer;
    private boolean editorEnabled = false;

    public destructorLoaderOverride(Context context) {
        super(context);
        hostView = this;
        textWatcher = new TextInputWatcher(this);
        imeHandler = new ImeHandler(this);
        setEGLContextClientVersion(2);
        setEGLConfigChooser(new EglConfigChooser(8, 8, 8, 8, 24, 8, 0));
        renderer = new EngineRenderer();
        // setRenderer must follow the EGL settings above, because GLSurfaceView does not accept
        // them after a renderer is set.
        setRenderer(renderer);
        setFocusableInTouchMode(true);
    }

    public static void openKeyboard(String text) {
        Message msg = new Message();
        msg.what = ImeHandler.SHOW_KEYBOARD;
        msg.obj = text;
        imeHandler.sendMessage(msg);
    }

    public static void closeKeyboard() {
        Message msg = new Message();
        msg.what = ImeHandler.HIDE_KEYBOARD;
        imeHandler.sendMessage(msg);
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
        // Editor actions on the given box are reported to the shared textWatcher.
        editText.setOnEditorActionListener(textWatcher);
    }

    public EditText getEditText() {
        return this.editText;
    }

    public void setEditorEnabled(boolean enabled) {
        this.editorEnabled = enabled;
    }

    /**
     * commitText and deleteChar are implemented in native code.
     */
    native void commitText(String text);

    native void deleteChar();
}
