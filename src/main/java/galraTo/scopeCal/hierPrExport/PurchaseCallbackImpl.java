/*
 * Receives Play Billing callbacks through PurchaseCallback and passes their data on to
 * smarPerPart, componentIterator, BillingManager and the HostActivity dispatcher. isPurchaseValid
 * does most of the work. It branches on the SKU type that smarPerPart.skuHelper reports for the
 * first product: one type has its purchase JSON stored in BillingManager's pending map and a
 * SavePurchaseTask posted, while the other, once PURCHASED, is handed to
 * skuHelper.processPurchase. onConsumed and onPurchased both call smarPerPart.deliverPurchase for
 * each product, but only onConsumed removes the product from the pending map, so a stored entry
 * stays there until consumption. onLoading marks smarPerPart initialized and posts a ReadyTask;
 * most other callbacks only log.
 */
package galraTo.scopeCal.hierPrExport;

import app.resources2.StringDecryptor;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;

import galraTo.multSave.gaInstLval.AppUsageTracker;
import galraTo.multSave.gaInstLval.componentIterator;
import galraTo.scopeCal.billing.BillingEvent;
import galraTo.scopeCal.billing.BillingManager;
import galraTo.scopeCal.billing.PurchaseCallback;
import app.util.logging.file.AppLogger;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import calvoLor.enclDirectory.repFieldFile.HostActivity;

/**
 * Holds no billing state of its own; every shared flag, cache and client it reads lives on
 * smarPerPart, and the only instance field is the dispatcher.
 */
class PurchaseCallbackImpl extends PurchaseCallback implements ReadyNotifier {
    /**
     * Set once by the constructor and never checked for null. It is used to post tasks and is also
     * passed to verifyPurchase and onBillingReady.
     */
    HostActivity dispatcher;

    public PurchaseCallbackImpl(HostActivity dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public boolean shouldRetryPurchase(@NonNull String stage, @NonNull Purchase purchase, boolean ownRequest) {
        // The parameter is annotated @NonNull, but a null purchase is still handled: it is logged
        // and retry is requested by returning true.
        if (purchase == null) {
            smarPerPart.logMessage(StringDecryptor.decryptRandomPrefixed((byte) 64, new byte[]{}, new byte[]{}));
            return true;
        }

        StringBuffer sb = new StringBuffer();
        // The log text joins the stage, the product list and the state label from
        // purchaseStateName; this buffer is used only for this one message.
        sb.append(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 64, new byte[]{}) + stage + StringDecryptor.decryptRandomPrefixed((byte) 64, new byte[]{}, new byte[]{}) + purchase.getProducts().toString() + StringDecryptor.decryptRandomPrefixed((byte) 64, new byte[]{}, new byte[]{}) + purchaseStateName(purchase.getPurchaseState()) + StringDecryptor.decryptRandomPrefixed(
                (byte) 64, new byte[]{}, new byte[]{}));

        // The result is then computed from the first product alone. For example, products [a] with
        // a in excludedSkus give false, and an empty product list gives true, because get(0) is
        // only reached when size is above zero.
        smarPerPart.logMessage(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 64, new byte[]{}) + sb.toString());
        // Retry unless the first product is in the excluded set
        return purchase.getProducts().size() <= 0 || !smarPerPart.excludedSkus.contains(purchase.getProducts().get(0));
    }

    @Override
    public void onStateChanged(@NonNull BillingEvent event, boolean ownRequest) {
        // Only logs the event name; the event changes no state here.
        smarPerPart.logMessage(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 64) + event.name());
    }

    @Override
    public void onPurchaseHistory(@NonNull List<PurchaseHistoryRecord> history) {
        // A null list is logged and the method returns early, so size() is never read on null.
        if (history == null) {
            smarPerPart.logMessage(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 64));
            return;
        }
        smarPerPart.logMessage(StringDecryptor.decryptRandomPrefixed((byte) 64, new byte[]{}, new byte[]{}) + history.size());
    }

    @Override
    public void onPurchaseUpdated(Purchase purchase) {
        // There is no null check, so purchase must be non-null. The raw JSON is logged before the
        // purchase is handed to handlePurchaseUpdate.
        smarPerPart.logMessage(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 64, new byte[]{}) + purchase.getOriginalJson());
        smarPerPart.handlePurchaseUpdate(purchase);
    }

    @Override
    public boolean isPurchaseValid(@NonNull Purchase purchase, boolean sent) {
        StringBuffer sb = new StringBuffer();
        // An empty product list is reported with code -1, and the method returns before any get(0)
        // call can fail.
        if (purchase.getProducts().size() == 0) {
            smarPerPart.notifyPurchaseError(-1, StringDecryptor.decryptRandomPrefixed((byte) 64, new byte[]{}, new byte[]{}));
            return true;
        }

        // Only the first product decides the SKU type; any further products in the purchase are
        // ignored by this method.
        String originalSku = smarPerPart.skuHelper.getSkuType(purchase.getProducts().get(0));
        String data = purchase.getOriginalJson();
        String signature = purchase.getSignature();
        final String sku = purchase.getProducts().get(0);
        // Any state other than PURCHASED or PENDING is reported through notifyPurchaseError, using
        // the state value itself as the error code.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED && purchase.getPurchaseState() != Purchase.PurchaseState.PENDING) {
            sb.append(StringDecryptor.decryptRandomPrefixed((byte) 64, new byte[]{}, new byte[]{}));
            smarPerPart.notifyPurchaseError(purchase.getPurchaseState(), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 64));
        } else {
            sb.append(StringDecryptor.decryptRandomPrefixed((byte) 64, new byte[]{}, new byte[]{}));
            // Accepted purchases, both PURCHASED and PENDING, are recorded, logged with token and
            // payload, and sent as SKU and order records before verification starts.
            AppUsageTracker.getInstance().recordQuery(sku);
            AppLogger.error(smarPerPart.TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 64, new byte[]{}) + originalSku + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 64) + sku + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 64) + purchase.getPurchaseToken() + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 64, new byte[]{}) + purchase.getDeveloperPayload());
            AppLogger.error(smarPerPart.TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 64, new byte[]{}) + purchase.getOriginalJson());
            componentIterator.sendRecord(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 64, new byte[]{}), sku);
            componentIterator.sendRecord(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 64), purchase.getOrderId());

            // verifyPurchase receives the JSON and signature captured above, through
            // SkuDetailsPriceCallback, whatever the SKU type.
            smarPerPart.skuHelper.verifyPurchase(dispatcher, originalSku, sku, new SkuDetailsPriceCallback(this, purchase, sku, data, signature));

            // For this SKU type the JSON is stored in the pending map keyed by SKU, so a second
            // purchase of the same SKU replaces the earlier entry. The map is saved before the
            // task is posted, so the task runs after the entry is persisted.
            if (StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 64, new byte[]{}).equals(originalSku)) {
                try {
                    Map map = BillingManager.loadPendingPurchases();
                    map.put(sku, data);
                    BillingManager.savePendingPurchases(map);
                    // The task gets the same sb that is appended to and logged after this branch.
                    dispatcher.post(new SavePurchaseTask(this, purchase, sku, sb));
                } catch (Exception e) {
                    // Any exception from loading, saving or posting is reported with code -1 and
                    // its message, and the method goes on to return true.
                    smarPerPart.notifyPurchaseError(-1, e.getMessage());
                    AppLogger.error(smarPerPart.TAG, e.getMessage());
                }
            } else if (StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 64).equals(originalSku)) {
                // For this SKU type only PURCHASED goes further; a PENDING purchase gets nothing
                // beyond the verifyPurchase call above.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    AppLogger.error(smarPerPart.TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 64));
                    componentIterator.sendRecord(StringDecryptor.decryptRandomPrefixed((byte) 64, new byte[]{}, new byte[]{}), sku);
                    componentIterator.sendRecord(StringDecryptor.decryptRandomPrefixed((byte) 64, new byte[]{}, new byte[]{}), purchase.getOrderId());
                    try {
                        if (smarPerPart.skuHelper != null) {
                            // processPurchase gets the app context and a PurchaseTokenCallback
                            // carrying the SKU, the purchase and its JSON.
                            smarPerPart.skuHelper.processPurchase(smarPerPart.appContext, new PurchaseTokenCallback(this, sku, purchase, data));
                        } else {
                            smarPerPart.notifyPurchaseError(-1, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 64, new byte[]{}));
                        }
                    } catch (Exception e) {
                        // Failures are reported with code -1, as in the other branch.
                        smarPerPart.notifyPurchaseError(-1, e.getMessage());
                        AppLogger.error(smarPerPart.TAG, e.getMessage());
                    }
                }
            }
        }
        // The summary line is appended after every state branch, so the log below is written for
        // rejected and accepted purchases alike.
        sb.append(String.format(Locale.getDefault(), StringDecryptor.decryptRandomPrefixed((byte) 64, new byte[]{}, new byte[]{}), purchase.getProducts().get(0)));
        smarPerPart.logMessage(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 64) + sb.toString());
        return true;
    }

    @Override
    public void onSetupFinished() {
        smarPerPart.logMessage(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 64));
    }

    @Override
    public void onConsumed(Purchase purchase, @NonNull String outToken, boolean ownRequest) {
        // Each product of the consumed purchase is recorded, delivered with its order ID and
        // payload, and then dropped from the pending map.
        smarPerPart.logMessage(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 64) + outToken);
        for (String sku : purchase.getProducts()) {
            componentIterator.sendRecord(StringDecryptor.decryptRandomPrefixed((byte) 64, new byte[]{}, new byte[]{}), sku);
            componentIterator.sendRecord(StringDecryptor.decryptRandomPrefixed((byte) 64, new byte[]{}, new byte[]{}), purchase.getOrderId());
            smarPerPart.deliverPurchase(sku, purchase.getOrderId(), purchase.getDeveloperPayload());

            // The map is loaded, changed and saved again for every product, so each removal is
            // persisted on its own. Removing a SKU that was never stored leaves the map unchanged.
            Map map = BillingManager.loadPendingPurchases();
            map.remove(sku);
            BillingManager.savePendingPurchases(map);
        }
    }

    @Override
    public void onError(@NonNull BillingEvent step, BillingResult error, boolean ownRequest, String skuList) {
        smarPerPart.logMessage(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 64) + step.name() + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 64) + error.getResponseCode() + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 64, new byte[]{}) + error.getDebugMessage() + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 64) + skuList);

        // When billingClient is null, the event is only logged verbosely and no notify call is
        // made.
        if (smarPerPart.billingClient == null) {
            AppLogger.verbose(smarPerPart.TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 64));
            return;
        }

        // Each handled step maps to its own notify method with the response code and debug
        // message. SKU_DETAILS is only logged, and any other BillingEvent value matches no case
        // and ends after the first log.
        switch (step) {
            case SETUP:
                smarPerPart.notifySetupError(error.getResponseCode(), error.getDebugMessage());
                break;
            case PURCHASE_UPDATE:
                smarPerPart.notifyPurchaseError(error.getResponseCode(), error.getDebugMessage());
                break;
            case CONSUME_FAILED:
                smarPerPart.notifyConsumeError(error.getResponseCode(), error.getDebugMessage());
                break;
            case SKU_DETAILS:
                AppLogger.verbose(smarPerPart.TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 64, new byte[]{}) + skuList);
                break;
        }
    }

    @Override
    public void onPurchased(Purchase purchase, boolean ownRequest) {
        // Delivers every product the same way onConsumed does, but leaves the pending map
        // untouched.
        for (String sku : purchase.getProducts()) {
            componentIterator.sendRecord(StringDecryptor.decryptRandomPrefixed((byte) 64, new byte[]{}, new byte[]{}), sku);
            componentIterator.sendRecord(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 64), purchase.getOrderId());
            smarPerPart.logMessage(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 64));
            smarPerPart.deliverPurchase(sku, purchase.getOrderId(), purchase.getDeveloperPayload());
        }
    }

    @Override
    public void onSkuDetails(@NonNull String skuType, @NonNull List<SkuDetails> detailsList, boolean ownRequest) {
        // Details from requests this object did not make are ignored without any log.
        if (!ownRequest) return;
        if (detailsList == null) {
            smarPerPart.logMessage(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 64));
            return;
        }

        StringBuffer sb = new StringBuffer();
        smarPerPart.logMessage(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 64) + detailsList.size());
        smarPerPart.logMessage(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 64) + detailsList.toString());
        sb.append(StringDecryptor.decryptRandomPrefixed((byte) 64, new byte[]{}, new byte[]{}) + skuType + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 64));
        // A newline goes between entries but not after the last one; for example, three details
        // give two newlines. Every entry is also cached through cacheSkuDetails.
        for (int i = 0; i < detailsList.size(); i++) {
            SkuDetails details = detailsList.get(i);
            sb.append(String.format(Locale.getDefault(), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 64), details.getSku(), details.getPrice()));
            if (i != detailsList.size() - 1) {
                sb.append("\n");
            }

            smarPerPart.cacheSkuDetails(details);
        }

        smarPerPart.logMessage(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 64, new byte[]{}) + sb.toString());
    }

    @Override
    public void onLoading(boolean ownRequest) {
        smarPerPart.logMessage(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 64));
        // The order matters here: initialized is set before the ReadyTask is posted and before
        // onBillingReady runs, so both see the flag already true.
        smarPerPart.initialized = true;
        dispatcher.post(new ReadyTask(this));
        smarPerPart.onBillingReady(dispatcher);
    }

    /**
     * Gives a label for PURCHASED, PENDING and UNSPECIFIED_STATE. Any other int falls through the
     * switch to the last return.
     */
    private String purchaseStateName(int state) {
        switch (state) {
            case Purchase.PurchaseState.PURCHASED:
                return StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 64, new byte[]{});
            case Purchase.PurchaseState.PENDING:
                return StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 64);
            case Purchase.PurchaseState.UNSPECIFIED_STATE:
                return StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 64);
        }
        return StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 64, new byte[]{});
    }
}
