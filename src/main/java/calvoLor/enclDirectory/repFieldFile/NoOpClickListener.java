/*
 * Dialog click listener whose click does nothing; the stored handler reference is not read
 * anywhere in this class.
 */
package calvoLor.enclDirectory.repFieldFile;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
    final EventHandler host;

    NoOpClickListener(EventHandler host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
