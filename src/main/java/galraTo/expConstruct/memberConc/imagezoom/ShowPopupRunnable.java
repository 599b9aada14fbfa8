/*
 * Runnable posted by LoadingPopup.show that shows the popup window centered over the anchor view.
 * It shows the window only if the popup's visible flag is still set when it runs, so a dismiss
 * between the post and the run keeps the window hidden.
 */
package galraTo.expConstruct.memberConc.imagezoom;

import app.resources2.StringDecryptor;

import android.view.Gravity;
import android.view.View;

import app.util.logging.file.AppLogger;

class ShowPopupRunnable implements Runnable {
    final LoadingPopup loader;
    final View anchor;

    ShowPopupRunnable(LoadingPopup loader, View anchor) {
        this.loader = loader;
        this.anchor = anchor;
    }

    @Override
    public void run() {
        if (loader.visible) {
            AppLogger.error(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte)0x8C, new byte[]{}), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte)0x8C));
            loader.popupWindow.showAtLocation(anchor,
                    Gravity.CENTER, 0, 0);
        } else {
            AppLogger.error(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte)0x8C, new byte[]{}), StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte)0x8C, new byte[]{}));
        }
    }
}
