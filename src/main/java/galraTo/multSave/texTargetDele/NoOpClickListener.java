package galraTo.multSave.texTargetDele;

import android.content.DialogInterface;

/** Minimal no-op OnClickListener for simple dialogs. */
class NoOpClickListener implements DialogInterface.OnClickListener {
  @Override
  public void onClick(DialogInterface dialog, int which) {
    /* no-op */
  }
}
