/*
 * Reports a cancelled dialog as button result 2 for the current prPerConfiguration.dialogId, using
 * postButtonResult, which forwards it on the UI thread.
 */
package galraTo.expConstruct.memberConc;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {
    final NegativeButtonTask owner;

    DialogCancelListener(NegativeButtonTask parent) {
        owner = parent;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        prPerConfiguration.postButtonResult(prPerConfiguration.dialogId, 2);
    }
}
