/*
 * A black-text EditText with no background that draws its own underline and serves as the input
 * field of an owning hardBlock. configure loads a value, length limit, keyboard action and input
 * type, then shows the field, focuses it and attaches the action and text listeners. hide makes
 * the owner's editor invisible and detaches those listeners. Input connections from the keyboard
 * are routed through one KeyAwareConnection wrapper. A KeyboardLayoutListener is registered on the
 * view tree once, at construction.
 */
package calvoLor.enclDirectory.repFieldFile;

import app.resources2.StringDecryptor;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.RelativeLayout;

import app.util.logging.file.AppLogger;

class UnderlineEditText extends EditText {
    private final String TAG = UnderlineEditText.class.getSimpleName();
    /**
     * Set by configure and passed on to applyInputType.
     */
    boolean multiline = false;
    private int lineColor =
            Color.parseColor(StringDecryptor.decryptRandomPrefixed((byte) 10, new byte[]{}, new byte[]{}));
    private float lineWidth = 2.0f;
    boolean keyboardShown = false;
    private HostActivity host;
    hardBlock owner;
    private int topPosition = 0;

    /**
     * Built once in the constructor and reused. onCreateInputConnection gives it each newly
     * created connection as its target.
     */
    private KeyAwareConnection inputConnectionWrapper;
    private TextWatcher textWatcher = null;

    /**
     * Height of the default display in pixels, read once at construction.
     */
    int screenHeight;
    private Paint linePaint;

    public UnderlineEditText(HostActivity context, hardBlock parent) {
        super(context);
        inputConnectionWrapper = new KeyAwareConnection(this, null, true);

        this.host = context;
        owner = parent;
        // With no background drawable, onDraw's line is the field's underline.
        setBackground(null);
        setTextColor(Color.BLACK);
        screenHeight = ((WindowManager) context.getSystemService(StringDecryptor.decryptRandomPrefixed((byte) 10, new byte[]{}, new byte[]{})))
                .getDefaultDisplay()
                .getHeight();
        linePaint = new Paint();
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(lineColor);
        // A single watcher instance is kept, so detachListeners removes the same object that
        // attachListeners added.
        textWatcher = new EditTextWatcher(this);
        setupLayoutListener();
    }

    /*
    set the input type matching the given type name
     */
    private void applyInputType(String inputType, boolean multiline) {
        // Only the first branch looks at multiline. An unmatched name is logged and leaves the
        // current input type as it was.
        if (inputType.contentEquals(StringDecryptor.decryptRandomPrefixed((byte) 10, new byte[]{}, new byte[]{})))
            if (multiline) {
                setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            } else {
                setInputType(InputType.TYPE_CLASS_TEXT);
            }
        else if (inputType.contentEquals(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 10)))
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        else if (inputType.contentEquals(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 10, new byte[]{})))
            setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        else if (inputType.contentEquals(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 10)))
            setInputType(InputType.TYPE_CLASS_PHONE);
        else if (inputType.contentEquals(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 10, new byte[]{})))
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        else {
            AppLogger.error(TAG, StringDecryptor.decryptRandomPrefixed((byte) 10, new byte[]{}, new byte[]{}) + inputType);
        }

    }

    private void detachListeners() {
        // Clearing both listeners stops action and text callbacks while the field is hidden.
        setOnEditorActionListener(null);
        removeTextChangedListener(textWatcher);
    }

    private void attachListeners() {
        setOnEditorActionListener(new EditTextActionListener(this));
        addTextChangedListener(textWatcher);
    }


    final void setTopOffset(int topPosition) {
        this.topPosition = topPosition;
        // The cast requires the owner's editor to use RelativeLayout params. The margin puts this
        // field's bottom edge at topPosition. For example, topPosition 500 with height 80 gives a
        // top margin of 420. Before the first layout the height is 0, so the margin equals
        // topPosition.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) owner.getEditor().getLayoutParams();
        params.topMargin = this.topPosition - getHeight();
        setLayoutParams(params);
        requestLayout();

    }


    private void applyImeOptions(String confirmType) {
        String confirmLabel;
        // Each branch adds IME_FLAG_NO_EXTRACT_UI, which stops the keyboard from opening its
        // fullscreen extract editor, to one action. It also picks the label that is handed to the
        // owner.
        if (confirmType.contentEquals(StringDecryptor.decryptRandomPrefixed((byte) 10, new byte[]{}, new byte[]{}))) {
            setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);
            confirmLabel = StringDecryptor.decryptRandomPrefixed((byte) 10, new byte[]{}, new byte[]{});
        } else if (confirmType.contentEquals(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 10, new byte[]{}))) {
            setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_NEXT);
            confirmLabel = StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 10, new byte[]{});
        } else if (confirmType.contentEquals(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 10))) {
            setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_SEARCH);
            confirmLabel = StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 10);
        } else if (confirmType.contentEquals(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 10, new byte[]{}))) {
            setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_GO);
            confirmLabel = StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 10, new byte[]{});
        } else if (confirmType.contentEquals(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 10, new byte[]{}))) {
            setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_SEND);
            confirmLabel = StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 10, new byte[]{});
        } else {
            AppLogger.error(TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 10) + confirmType);
            confirmLabel = null;
        }
        // This is reached on every path, so an unknown type also sets the owner's label, to null.
        owner.setConfirmLabel(confirmLabel);
    }

    private void setupLayoutListener() {
        final ViewTreeObserver viewTreeObserver = getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
    }

    public void deleteLastChar() {
        String text = getText().toString();
        // Empty text is left alone. With one character the field becomes empty. For example, "abc"
        // becomes "ab" with the caret at 2.
        if (text.length() > 0) {
            String substring = "";
            if (text.length() > 1) substring = text.substring(0, length() - 1);
            this.setText(substring);
            this.setSelection(substring.length());
        }
    }

    /*
    configures the field with the given text and options, then shows it
     */
    public void configure(String value, int maxLength, boolean multiline, boolean confirmHold, String confirmType, String inputType) {
        this.multiline = multiline;
        // The length filter is installed before setText, so the incoming value is cut to maxLength
        // as well.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        this.setText(value);

        // If the filter shortened the value, the caret goes to the real end of the text. For
        // example, a 12-character value with maxLength 10 leaves 10 characters, and the caret goes
        // to 10 rather than 12, which would be out of range.
        if (this.getText().length() >= value.length()) {
            this.setSelection(value.length());
        } else {
            this.setSelection(this.getText().length());
        }

        applyImeOptions(confirmType);

        applyInputType(inputType, multiline);

        setVisibility(View.VISIBLE);
        requestFocus();
        // Listeners are attached last, so the setText above does not reach the text watcher or any
        // action listener.
        attachListeners();
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        // The wrapper always forwards to the connection EditText created most recently.
        inputConnectionWrapper.setTarget(super.onCreateInputConnection(editorInfo));
        return inputConnectionWrapper;
    }

    // draws the underline above half of the bottom padding
    @Override
    protected void onDraw(Canvas canvas) {
        // The line sits lineWidth above half the bottom padding. For example, height 100, padding
        // 20 and width 2 put it at y 88. It starts at the scroll offset, so it spans the visible
        // width.
        int bottom = getPaddingBottom() / 2;
        canvas.drawLine(getScrollX(), getHeight() - bottom - lineWidth,
                getScrollX() + getWidth(), getHeight() - bottom - lineWidth,
                linePaint);
        // The underline is painted before the text, so the text draws over it.
        super.onDraw(canvas);
    }


    public void hide() {
        // The editor view comes from the owner. Detaching the listeners here pairs with
        // attachListeners in configure.
        owner.getEditor().setVisibility(View.INVISIBLE);
        detachListeners();
    }
}
