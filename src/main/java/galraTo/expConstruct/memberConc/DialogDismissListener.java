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
        if (associatedBesAudio.callback != null) {
            associatedBesAudio.callback.onDialogClosed();
        }
        associatedBesAudio.copyBusLife();
    }
}
