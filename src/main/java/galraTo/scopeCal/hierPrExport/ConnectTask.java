/*
 * Runs once a billing connection attempt has finished. If there is no billing manager or no
 * connection, it reports error code -1, clears the busy flag and stops. Otherwise it starts the
 * purchase query and the subscription query only when their SKU lists are non-empty, and marks
 * each skipped query as done. It then sizes a shared latch to the number of queries started and
 * waits for their results on a new AwaitResultTask thread. All state is read and written through
 * fields on smarPerPart.
 */
package galraTo.scopeCal.hierPrExport;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

import java.util.concurrent.CountDownLatch;

class ConnectTask implements Runnable {
    ConnectTask() {
    }

    @Override
    public void run() {
        if (smarPerPart.billingManager == null || !smarPerPart.connected) {
            smarPerPart.reportConnectError(-1, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -57));
            smarPerPart.busy = false;
            return;
        }
        AppLogger.verbose(smarPerPart.LOG_TAG, StringDecryptor.decryptRandomPrefixed((byte) -57, new byte[]{}, new byte[]{}));
        // Counts the queries started, from 0 to 2. For example, non-empty in-app and subscription
        // lists give 2, and two empty lists give 0.
        int i = 0;
        if (smarPerPart.billingManager != null) {
            if (smarPerPart.inAppSkus.size() > 0) {
                smarPerPart.queryPurchases(smarPerPart.activity);
                i = 1;
            } else {
                smarPerPart.inAppDone = true;
            }
            if (smarPerPart.subscriptionSkus.size() > 0) {
                smarPerPart.querySubscriptionDetails(smarPerPart.activity);
                i++;
            } else {
                smarPerPart.subsDone = true;
            }
            AppLogger.verbose(smarPerPart.LOG_TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -57) + i);
            // One count per started query
            smarPerPart.skuDetailsLatch = new CountDownLatch(i);
            // A latch of 0 lets the waiting task continue at once. A failure to start the thread
            // is reported with the same -1 code as a failed connection.
            try {
                new Thread(new AwaitResultTask(this)).start();
            } catch (Exception e) {
                smarPerPart.reportConnectError(-1, e.getMessage());
                AppLogger.error(smarPerPart.LOG_TAG, e.getMessage());
            }
        }
    }
}
