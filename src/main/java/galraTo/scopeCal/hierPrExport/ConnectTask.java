package galraTo.scopeCal.hierPrExport;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

import java.util.concurrent.CountDownLatch;

class ConnectTask implements Runnable {
    ConnectTask() {
    }

    @Override
    public void run() {
        if (PurchaseHelper.billingManager == null || !PurchaseHelper.connected) {
            PurchaseHelper.reportConnectError(-1, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -57));
            PurchaseHelper.busy = false;
            return;
        }
        AppLogger.verbose(PurchaseHelper.LOG_TAG, StringDecryptor.decryptRandomPrefixed((byte) -57, new byte[]{}, new byte[]{}));
        int i = 0;
        if (PurchaseHelper.billingManager != null) {
            if (PurchaseHelper.inAppSkus.size() > 0) {
                PurchaseHelper.queryInAppPurchases(PurchaseHelper.activity);
                i = 1;
            } else {
                PurchaseHelper.inAppDone = true;
            }
            if (PurchaseHelper.subscriptionSkus.size() > 0) {
                PurchaseHelper.querySubscriptionPurchases(PurchaseHelper.activity);
                i++;
            } else {
                PurchaseHelper.subsDone = true;
            }
            AppLogger.verbose(PurchaseHelper.LOG_TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -57) + i);
            // One count per started query
            PurchaseHelper.skuDetailsLatch = new CountDownLatch(i);
            try {
                new Thread(new AwaitResultTask(this)).start();
            } catch (Exception e) {
                PurchaseHelper.reportConnectError(-1, e.getMessage());
                AppLogger.error(PurchaseHelper.LOG_TAG, e.getMessage());
            }
        }
    }
}
