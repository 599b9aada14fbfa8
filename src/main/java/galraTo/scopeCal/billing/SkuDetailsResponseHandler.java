/*
 * Receives sku details for the query its SkuQueryRunnable owner describes and reports only to the
 * owner's listener, not to the shared callback list. An OK result with a non-null list is logged
 * with its debug message, its size and each sku, then passed on with the owner's skuType. Any
 * other result, including OK with a null list, becomes a SKU_DETAILS error for that type, logged
 * when debug logging is on.
 */
package galraTo.scopeCal.billing;

import app.resources2.StringDecryptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import app.util.logging.file.AppLogger;

import java.util.List;

class SkuDetailsResponseHandler implements SkuDetailsResponseListener {
    SkuDetailsResponseHandler(SkuQueryRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onSkuDetailsResponse(@NonNull final BillingResult result, @Nullable final List<SkuDetails> details) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && details != null) {
            AppLogger.log(StringDecryptor.decrypt(new byte[]{}, (byte) 0, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{})+result.getDebugMessage());
            AppLogger.log(StringDecryptor.decrypt(new byte[]{}, (byte) 0, new byte[]{}), StringDecryptor.decipher((byte) 0, new byte[]{}, new byte[]{})+details.size());
            // The loop only logs each sku; the list is passed on unchanged.
            for(SkuDetails detail : details) {
                AppLogger.log(StringDecryptor.decrypt(new byte[]{}, (byte) 0, new byte[]{}), StringDecryptor.decipher((byte) 0, new byte[]{}, new byte[]{})+detail.getSku());

            }
            // ownRequest is passed as true on both paths, and no other registered callback hears
            // of this query.
            owner.listener.onSkuDetails(owner.skuType, details, true);
        } else {
            owner.listener.onError(BillingEvent.SKU_DETAILS, result, true, owner.skuType);
            if (BillingManager.debugLogging) {
                BillingManager.log(StringDecryptor.decrypt(new byte[]{}, (byte) 0, new byte[]{})+result.getResponseCode() + StringDecryptor.decipher((byte) 0, new byte[]{}, new byte[]{})+ result.getDebugMessage());
            }
        }
    }

    final SkuQueryRunnable owner;
}
