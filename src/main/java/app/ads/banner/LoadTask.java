/*
 * Background step that asks an AdLoader for one more ad of a given type when that type's pending
 * queue has room. Types 3, 4 and 5 are fetched only when their queue is empty. Other types are
 * refilled until the queue holds AdLoader.readyAdsPerType entries. Any exception clears the type's
 * loading flag on the manager, so a later task can load that type again.
 */
package app.ads.banner;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

import java.util.Collection;

class LoadTask implements Runnable {

    final AdLoader manager;
    final int type;
    final boolean forceLoad;
    final int adId;
    final String tag;

    LoadTask(AdLoader manager, int type, boolean forceLoad, int adId, String tag) {
        this.manager = manager;
        this.type = type;
        this.forceLoad = forceLoad;
        this.adId = adId;
        this.tag = tag;
    }

    @Override
    public void run() {
        try {
            AppLogger.info(StringDecryptor.decryptWithRandomAndKey(new byte[] {}, (byte) -39, new byte[] {}), manager.getAdKey() + StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) -39) + type);
            Collection queue = manager.getQueues(type).pendingQueue;
            // These types hold at most one pending entry: a request is made only while nothing is
            // pending, and otherwise the task does nothing.
            if (type == 3 || type == 4 || type == 5) {
                if (queue.isEmpty()) {
                    // Uses a tagged request when forceLoad or the manager's adFree flag is set,
                    // and a plain request otherwise. The branch below makes the same choice with
                    // the test written the other way round.
                    if (!forceLoad && !manager.adFree) {
                        manager.requestPlain(adId, type);
                    } else {
                        manager.requestTagged(adId, type, tag);
                    }
                }
            } else if (queue.size() < AdLoader.readyAdsPerType) {
                AppLogger.info(StringDecryptor.decryptWithRandomAndKey(new byte[] {}, (byte) -39, new byte[] {}), manager.getAdKey() + StringDecryptor.decryptRandomPrefixed((byte) -39, new byte[] {}, new byte[] {}) + type);
                if (forceLoad || manager.adFree) {
                    manager.requestTagged(adId, type, tag);
                } else {
                    manager.requestPlain(adId, type);
                }
            } else {
                // The queue already holds the target count, so nothing is requested and only a log
                // line is written.
                AppLogger.info(StringDecryptor.decryptWithRandomAndKey(new byte[] {}, (byte) -39, new byte[] {}), manager.getAdKey() + StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) -39));
            }
        } catch (Exception e) {
            // Resets this type's loading flag because the request path ended early.
            manager.setTypeLoading(type, false);
            AppLogger.error(StringDecryptor.decryptWithRandomAndKey(new byte[] {}, (byte) -39, new byte[] {}), StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) -39) + type + StringDecryptor.decryptWithRandomAndKey(new byte[] {}, (byte) -39, new byte[] {}) + adId + "\n" + e.getMessage());
        }
    }

}
