/*
 * Builds and drives an overlay text input made of an UnderlineEditText and a confirm button inside
 * a white container. Callers on other threads use the static entry points, which post work to the
 * UI thread through the single static instance. showContent configures and reveals the editor.
 * hide and the confirm button collect the text and post it back through the host's runnable queue.
 */
package calvoLor.enclDirectory.repFieldFile;

import app.resources2.StringDecryptor;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RelativeLayout;

public class hardBlock {
    private static final int normalColor = Color.parseColor(StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 0xED));
    private static final int pressedColor = Color.parseColor(StringDecryptor.decryptRandomPrefixed((byte) 0xED, new byte[0], new byte[0]));
    /**
     * The most recently constructed block. The static helpers post to it and do nothing while it
     * is null.
     */
    static hardBlock instance = null;
    private Button confirmButton = null;
    private RelativeLayout.LayoutParams buttonParams;
    private RelativeLayout container = null;
    private HostActivity host;
    /**
     * These ids link the two views in the relative layout: the editor sits LEFT_OF the container,
     * and the container aligns its top and bottom to the editor.
     */
    private int containerId = 2;
    private int editorId = 1;

    UnderlineEditText editor = null;
    private String confirmLabel = null;
    /**
     * Copied from confirmHold on every showContent call.
     */
    boolean keepOpen = true;

    /**
     * The instance is set before the views are built, so static callers can reach this object once
     * construction returns.
     */
    public hardBlock(HostActivity host, RelativeLayout parent) {
        instance = this;
        this.host = host;
        initLayout(host, parent);
    }

    /**
     * Hides the keyboard for the editor's window first, then commits the editor's current text
     * through commitText.
     */
    private void hideKeyboardAndCommit() {
        InputMethodManager imm = (InputMethodManager) this.host.getSystemService(
                StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 0xED));
        imm.hideSoftInputFromWindow(this.editor.getWindowToken(), 0);
        commitText(this.editor.getText().toString());
    }

    /**
     * Posts a ContentTask with the arguments to the UI thread. When no block exists, the request
     * is dropped.
     */
    private static void showContentOnUi(String text, int maxLength, boolean multiline, boolean confirmHold,
                                        String confirmType, String inputType) {
        hardBlock block = instance;
        if (block != null) {
            block.host.runOnUiThread(new ContentTask(text, maxLength, multiline, confirmHold, confirmType, inputType));
        }
    }

    /**
     * Must run on the UI thread, because it changes views directly. It configures the editor,
     * sizes the button from the editor's padding, then enables the host editor view and asks for
     * the keyboard.
     */
    final void showContent(String text, int maxLength, boolean multiline, boolean confirmHold,
                           String confirmType, String inputType) {
        this.keepOpen = confirmHold;
        final UnderlineEditText editor = this.editor;
        editor.configure(text, maxLength, multiline, confirmHold, confirmType, inputType);
        int paddingBottom = editor.getPaddingBottom();
        int paddingTop = editor.getPaddingTop();
        // Left and right both take the top padding; e.g. top 10 and bottom 20 becomes (10, 10, 10,
        // 20).
        editor.setPadding(paddingTop, paddingTop, paddingTop, paddingBottom);

        this.confirmButton.setText(this.confirmLabel);

        // A null or empty label zeroes the button padding and margins and keeps the container
        // invisible, so only the editor shows.
        if (TextUtils.isEmpty(this.confirmLabel)) {
            int padding = 0;
            this.confirmButton.setPadding(padding, padding, padding, padding);
            this.buttonParams.setMargins(padding, padding, padding, padding);
            this.container.setVisibility(View.INVISIBLE);
        } else {
            // Half the bottom padding, e.g. 20 gives 10 pixels of vertical padding and a 10 pixel
            // top margin, with a 2 pixel right margin.
            int padding = editor.getPaddingBottom() / 2;
            this.confirmButton.setPadding(paddingTop, padding, paddingTop, padding);
            this.buttonParams.setMargins(0, padding, 2, 0);
            this.container.setVisibility(View.VISIBLE);
        }

        this.host.getEditorView().setEditorEnabled(true);
        this.showKeyboard();
    }

    /**
     * Returns focus to the host editor view and disables it, then posts a CommitTask carrying the
     * text to the host's queue instead of handling it here.
     */
    private void commitText(String newText) {
        this.host.getEditorView().requestFocus();
        this.host.getEditorView().setEditorEnabled(false);
        this.host.postRunnable(new CommitTask(this, newText));
    }

    /**
     * The button lives inside its own container, and the container is added to the parent. The
     * container stays invisible until showContent sees a non-empty label.
     */
    private void buildButton(HostActivity host, RelativeLayout parent) {
        this.confirmButton = new Button(host);
        this.buttonParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        this.confirmButton.setTextColor(Color.WHITE);
        this.confirmButton.setBackground(createButtonBackground());

        // The container's context comes from mulCurFractal.getActivity(), not from the host
        // argument.
        this.container = new RelativeLayout(mulCurFractal.getActivity());
        this.container.setVisibility(View.INVISIBLE);
        this.container.setBackgroundColor(Color.WHITE);

        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        containerParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        containerParams.addRule(RelativeLayout.ALIGN_BOTTOM, this.editorId);
        containerParams.addRule(RelativeLayout.ALIGN_TOP, this.editorId);

        this.container.addView(this.confirmButton, this.buttonParams);
        this.container.setId(this.containerId);
        parent.addView(this.container, containerParams);

        this.confirmButton.setOnClickListener(new ConfirmClickListener(this));
    }

    /**
     * Eight radii give the x and y radius of all four corners, each 7 pixels.
     */
    private Drawable createButtonBackground() {
        final float radius = 7.0f;
        float[] radii = {radius, radius, radius, radius, radius, radius, radius, radius};

        RoundRectShape shape = new RoundRectShape(radii, null, null);
        ShapeDrawable normalShape = new ShapeDrawable();
        normalShape.setShape(shape);
        normalShape.getPaint().setStyle(Paint.Style.FILL);
        normalShape.getPaint().setColor(normalColor);

        ShapeDrawable pressedShape = new ShapeDrawable();
        pressedShape.setShape(shape);
        pressedShape.getPaint().setStyle(Paint.Style.FILL);
        pressedShape.getPaint().setColor(pressedColor);

        StateListDrawable stateList = new StateListDrawable();
        // StateListDrawable uses the first state set that matches. The pressed entry must come
        // before the empty set, which matches every state.
        stateList.addState(new int[]{android.R.attr.state_pressed}, pressedShape);
        stateList.addState(new int[0], normalShape);
        return stateList;
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.host.getSystemService(
                StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 0xED));
        imm.showSoftInput(this.editor, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * The editor starts invisible. LEFT_OF containerId with MATCH_PARENT width lets it fill the
     * row up to the button container.
     */
    private void buildEditor(HostActivity host, RelativeLayout parent) {
        this.editor = new UnderlineEditText(host, this);
        this.editor.setVisibility(View.INVISIBLE);
        this.editor.setBackgroundColor(Color.WHITE);
        this.editor.setId(this.editorId);

        RelativeLayout.LayoutParams editorParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        editorParams.addRule(RelativeLayout.LEFT_OF, this.containerId);
        parent.addView(this.editor, editorParams);
    }

    /**
     * Posts a HideTask to the UI thread when an instance exists.
     */
    private static void postFlush() {
        hardBlock block = instance;
        if (block != null) {
            block.host.runOnUiThread(new HideTask());
        }
    }

    /**
     * The editor is added to the inner layout before the button, and the inner layout is added to
     * the parent at full width and content height.
     */
    private void initLayout(HostActivity host, RelativeLayout parent) {
        RelativeLayout innerLayout = new RelativeLayout(host);
        this.buildEditor(host, innerLayout);
        this.buildButton(host, innerLayout);
        parent.addView(innerLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Sends edited text to the host's runnable queue as a TextChangeTask instead of handling it on
     * the calling thread.
     */
    final void postTextUpdate(String newText) {
        this.host.postRunnable(new TextChangeTask(this, newText));
    }

    /**
     * These three methods are implemented in native code.
     */
    static native void fieldPrOperator(String newText);

    static native void chFrDebu(String text);

    static native void ranOverflow(String text);

    /**
     * Requires a constructed instance; with instance null this call throws NullPointerException.
     */
    public static void dismissInstance() {
        instance.hide();
    }

    public UnderlineEditText getEditor() {
        return this.editor;
    }

    public void setConfirmLabel(String confirmLabel) {
        this.confirmLabel = confirmLabel;
    }

    /**
     * Acts only while the static instance's editor is visible. It then hides this block's editor
     * and container, hides the keyboard and commits the text, and leaves the host editor view
     * focused and disabled.
     */
    public void hide() {
        hardBlock block = instance;
        if (block != null) {
            View blockEditor = block.editor;
            if (blockEditor != null && blockEditor.getVisibility() == View.VISIBLE) {
                this.editor.hide();
                this.container.setVisibility(View.INVISIBLE);
                this.hideKeyboardAndCommit();
                this.host.getEditorView().requestFocus();
                this.host.getEditorView().setEditorEnabled(false);
            }
        }
    }

    /**
     * Queues a ConfirmTask carrying the text on the host's runnable queue.
     */
    public void postConfirm(String text) {
        this.host.postRunnable(new ConfirmTask(this, text));
    }

    public String getConfirmLabel() {
        return this.confirmLabel;
    }
}
