/*
 * Negative-button handler of the exit dialog: it dismisses the dialog and calls onNegativeButton
 * on AppSettings.callback if one is set, without exiting.
 */
package galraTo.expConstruct.memberConc;

import android.content.DialogInterface;

class StayClickListener implements DialogInterface.OnClickListener {
    final AppExitDialog owner;

    StayClickListener(AppExitDialog parent) {
        owner = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        if (null != AppSettings.callback) {
            AppSettings.callback.onNegativeButton();
        }
    }
}
