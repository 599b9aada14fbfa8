/*
 * Negative-button handler: it reports button 2 for the dialogId that prPerConfiguration holds at
 * click time, not the one held when the listener was created.
 */
package galraTo.expConstruct.memberConc;

import android.content.DialogInterface;

class NegativeClickListener implements DialogInterface.OnClickListener {
    final NegativeButtonTask owner;

    NegativeClickListener(NegativeButtonTask owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        prPerConfiguration.postButtonResult(prPerConfiguration.dialogId, 2);
    }
}
