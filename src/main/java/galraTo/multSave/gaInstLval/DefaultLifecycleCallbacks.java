package galraTo.multSave.gaInstLval;

import app.resources2.StringDecryptor;

import galraTo.expConstruct.memberConc.TaskCallback;

/**
 * Records what the user does with the exit dialog.
 */
class DefaultLifecycleCallbacks implements TaskCallback {
    @Override
    public void leveBitwiseAppl() {
        componentIterator.sendRecord(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -105), "");
    }

    @Override
    public void onDialogClosed() {
        componentIterator.sendRecord(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -105), "");
    }

    @Override
    public void onNegativeButton() {
        componentIterator.sendRecord(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -105), "");
    }
}
