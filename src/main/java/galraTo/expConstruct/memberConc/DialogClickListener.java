package galraTo.expConstruct.memberConc;

import android.content.DialogInterface;

class DialogClickListener implements DialogInterface.OnClickListener {
    final DialogButtonSetter owner;

    DialogClickListener(DialogButtonSetter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        prPerConfiguration.postScrollOverride(prPerConfiguration.scrollPosition, 2);
    }
}
