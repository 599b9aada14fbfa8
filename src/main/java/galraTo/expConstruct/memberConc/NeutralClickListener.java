/*
 * Reports a neutral button click for the current prPerConfiguration.dialogId with result code 1.
 */
package galraTo.expConstruct.memberConc;

import android.content.DialogInterface;

class NeutralClickListener implements DialogInterface.OnClickListener {

    final NeutralButtonTask owner;

    NeutralClickListener(NeutralButtonTask owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index passed in is ignored; code 1 is fixed for this button.
        prPerConfiguration.postButtonResult(prPerConfiguration.dialogId, 1);
    }
}
