/*
 * Positive-button handler of the exit dialog. It dismisses the dialog, notifies
 * AppSettings.callback if one is set, and then always asks AppSettings to exit after a delay.
 */
package galraTo.expConstruct.memberConc;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {

    final AppExitDialog owner;

    ExitClickListener(AppExitDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (AppSettings.callback != null) {
            AppSettings.callback.onDialogClosed();
        }
        AppSettings.exitAfterDelay();
    }
}
