package galraTo.expConstruct.memberConc;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {
    final DialogButtonSetter owner;

    DialogCancelListener(DialogButtonSetter parent) {
        owner = parent;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        prPerConfiguration.postScrollOverride(prPerConfiguration.scrollPosition, 2);
    }
}
