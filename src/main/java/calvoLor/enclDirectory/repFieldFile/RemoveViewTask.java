/*
 * Removes the EditBox registered under viewId from createBaseModi's shared views map and from its
 * container, then logs once; an id with no entry does nothing.
 */
package calvoLor.enclDirectory.repFieldFile;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

class RemoveViewTask implements Runnable {
    final int viewId;

    RemoveViewTask(int viewId) {
        this.viewId = viewId;
    }

    @Override
    public void run() {
        EditBox view = (EditBox) createBaseModi.views.get(this.viewId);
        if (view != null) {
            // The map entry is dropped before the view leaves the container.
            createBaseModi.views.remove(this.viewId);
            createBaseModi.container.removeView(view);
            AppLogger.error(createBaseModi.logTag, StringDecryptor.decryptRandomPrefixed((byte) -20, new byte[]{}, new byte[]{}));
        }
    }
}
