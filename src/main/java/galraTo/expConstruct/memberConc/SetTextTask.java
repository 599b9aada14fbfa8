/*
 * Writes text into prPerConfiguration.inputView when run; the cast requires that view to be an
 * EditText.
 */
package galraTo.expConstruct.memberConc;

import android.widget.EditText;

class SetTextTask implements Runnable {
    final String text;

    SetTextTask(String text) {
        this.text = text;
    }

    @Override
    public void run() {
        ((EditText) prPerConfiguration.inputView).setText(text);
    }
}
