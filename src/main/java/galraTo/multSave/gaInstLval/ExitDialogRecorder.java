/*
 * Turns each exit-dialog callback into a record sent through componentIterator.sendRecord. Each
 * record has its own fixed event name and an empty second value, and is sent on the thread that
 * delivers the callback.
 */
package galraTo.multSave.gaInstLval;

import galraTo.expConstruct.memberConc.ExitDialogCallback;

/**
 * Records what the user does with the exit dialog.
 */
class ExitDialogRecorder implements ExitDialogCallback {
    @Override
    public void onDialogShown() {
        componentIterator.sendRecord("exit_dialog_shown", "");
    }

    @Override
    public void onDialogClosed() {
        componentIterator.sendRecord("exit_dialog_closed", "");
    }

    @Override
    public void onNegativeButton() {
        componentIterator.sendRecord("exit_dialog_cancelled", "");
    }
}
