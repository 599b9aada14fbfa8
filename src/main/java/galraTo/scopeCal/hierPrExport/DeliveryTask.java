/*
 * Passes one delivered purchase's sku, order id and payload to smarPerPart.dispatchDelivery,
 * logging each value first and a marker line before and after. Null or empty values become empty
 * strings first, so the dispatch never receives null.
 */
package galraTo.scopeCal.hierPrExport;

import app.resources2.StringDecryptor;

import android.text.TextUtils;

import app.util.logging.file.AppLogger;

class DeliveryTask implements Runnable {
    final String payload;
    final String sku;
    final String orderId;

    /**
     * The parameter order is sku, orderId, payload, which differs from the field order, so callers
     * must follow this signature.
     */
    DeliveryTask(String sku, String orderId, String payload) {
        this.sku = sku;
        this.orderId = orderId;
        this.payload = payload;
    }

    @Override
    public void run() {
        // TextUtils.isEmpty treats null and "" alike, so, for example, a null orderId is logged
        // and dispatched as "".
        String skuText = !TextUtils.isEmpty(this.sku) ? this.sku : "";
        String orderIdText = !TextUtils.isEmpty(this.orderId) ? this.orderId : "";
        String payloadText = !TextUtils.isEmpty(this.payload) ? this.payload : "";
        AppLogger.verbose(smarPerPart.LOG_TAG, StringDecryptor.decryptRandomPrefixed((byte) -27, new byte[]{}, new byte[]{}));
        AppLogger.info(smarPerPart.LOG_TAG, StringDecryptor.decryptRandomPrefixed((byte) -27, new byte[]{}, new byte[]{}) + skuText);
        AppLogger.info(smarPerPart.LOG_TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -27) + orderIdText);
        AppLogger.info(smarPerPart.LOG_TAG, StringDecryptor.decryptRandomPrefixed((byte) -27, new byte[]{}, new byte[]{}) + payloadText);
        smarPerPart.dispatchDelivery(skuText, orderIdText, payloadText);
        AppLogger.verbose(smarPerPart.LOG_TAG, StringDecryptor.decryptRandomPrefixed((byte) -27, new byte[]{}, new byte[]{}));
    }
}
