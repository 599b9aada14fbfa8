/*
 * Reports a positive button click for the current prPerConfiguration.dialogId with result code 0.
 */
package galraTo.expConstruct.memberConc;

import android.content.DialogInterface;

class PositiveClickListener implements DialogInterface.OnClickListener {

    final PositiveButtonTask owner;

    PositiveClickListener(PositiveButtonTask owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index passed in is ignored; code 0 is fixed for this button.
        prPerConfiguration.postButtonResult(prPerConfiguration.dialogId, 0);
    }
}
