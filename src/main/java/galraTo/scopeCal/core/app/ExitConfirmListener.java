/*
 * Click handler for the exit dialog's positive button: it closes the dialog first, then hands the
 * stored context to ActivityStack.exitApp, which finishes activities, runs exit callbacks and ends
 * the process.
 */
package galraTo.scopeCal.core.app;

import android.content.Context;
import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
    final AppUtils owner;
    final Context context;

    ExitConfirmListener(AppUtils owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ActivityStack.getInstance().exitApp(context);

    }
}
