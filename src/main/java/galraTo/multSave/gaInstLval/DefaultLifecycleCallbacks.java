package galraTo.multSave.gaInstLval;

import galraTo.expConstruct.memberConc.TaskCallback;

/**
 * Records what the user does with the exit dialog.
 */
class DefaultLifecycleCallbacks implements TaskCallback {
    @Override
    public void leveBitwiseAppl() {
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
