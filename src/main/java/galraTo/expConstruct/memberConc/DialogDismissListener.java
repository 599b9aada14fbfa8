package galraTo.expConstruct.memberConc;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

    final AppExitDialog owner;

    DialogDismissListener(AppExitDialog owner) {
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
