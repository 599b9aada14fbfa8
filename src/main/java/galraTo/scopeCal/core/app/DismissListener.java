/*
 * Click handler for the exit dialog's negative button; it closes the dialog and does nothing else.
 */
package galraTo.scopeCal.core.app;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
    final AppUtils owner;

    DismissListener(AppUtils owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
