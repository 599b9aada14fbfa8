/*
 * Wraps an InputConnection for an UnderlineEditText and watches key events. A delete key press
 * calls the view's deleteLastChar. The release of a digit key splices that digit into the view's
 * text in place of the current selection and moves the caret past it. Every event, handled or not,
 * is still passed on to the wrapped connection.
 */
package calvoLor.enclDirectory.repFieldFile;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

class KeyAwareConnection extends InputConnectionWrapper {
    final UnderlineEditText view;

    public KeyAwareConnection(UnderlineEditText view, InputConnection connection, boolean mutable) {
        super(connection, mutable);

        this.view = view;
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        return super.commitText(text, newCursorPosition);
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            view.deleteLastChar();
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            // A digit's value is its offset from KEYCODE_0, so KEYCODE_7 gives 7, which string
            // concatenation adds as "7".
            if (event.getKeyCode() >= KeyEvent.KEYCODE_0 && event.getKeyCode() <= KeyEvent.KEYCODE_9) {
                // Any exception from the splice, such as a selection index out of range, is caught
                // and ignored.
                try {
                    int cursorPosition = view.getSelectionStart();
                    view.setText(view.getText().toString().substring(0, view.getSelectionStart()) +
                            (event.getKeyCode() - KeyEvent.KEYCODE_0) +
                            view.getText().toString().substring(view.getSelectionEnd(), view.getText().length()));
                    // Puts the caret one past where the selection started, just after the inserted
                    // digit.
                    setSelection(cursorPosition + 1, cursorPosition + 1);
                } catch (Exception ignore) {
                }
            }
        }

        return super.sendKeyEvent(event);
    }
}
