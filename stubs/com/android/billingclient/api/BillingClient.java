/*
 * Stand-in for Play Billing's BillingClient (Play Billing is not served by any registry, and a
 * billing service is not rebuilt here). It answers unpaid: the Play account it serves owns
 * nothing and its store lists no product, so a purchase flow ends as cancelled by the user.
 * Only a test's own call puts a product (addSkuDetails) or a purchase (addPurchase) in; a
 * purchase flow for a product the test has bought delivers that purchase. A test may also
 * make the service refuse the connection (setSetupResponse). Answers come on
 * the main thread, as Play Billing gives them.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private static final List<SkuDetails> store = new ArrayList<>();
    private static final Map<String, List<Purchase>> owned = new HashMap<>();
    private static final Map<String, List<Purchase>> history = new HashMap<>();
    private static int setupResponse = BillingResponseCode.OK;

    /** Test call: the store lists this product. */
    public static synchronized void addSkuDetails(SkuDetails details) {
        store.add(details);
    }

    /** Test call: the account has bought this product (it is owned until consumed). */
    public static synchronized void addPurchase(String skuType, Purchase purchase) {
        list(owned, skuType).add(purchase);
        list(history, skuType).add(purchase);
    }

    /** Test call: the billing service answers the connection with this code (OK unless set). */
    public static synchronized void setSetupResponse(int code) {
        setupResponse = code;
    }

    /** Test call: back to an empty store, an account that owns nothing and a service that connects. */
    public static synchronized void reset() {
        setupResponse = BillingResponseCode.OK;
        store.clear();
        owned.clear();
        history.clear();
    }

    private static List<Purchase> list(Map<String, List<Purchase>> map, String skuType) {
        List<Purchase> list = map.get(skuType);
        if (list == null) {
            list = new ArrayList<>();
            map.put(skuType, list);
        }
        return list;
    }

    private static Purchase ownedPurchase(String sku, String token) {
        for (List<Purchase> purchases : owned.values()) {
            for (Purchase purchase : purchases) {
                if (purchase.getProducts().contains(sku) || purchase.getPurchaseToken().equals(token)) {
                    return purchase;
                }
            }
        }
        return null;
    }

    /**
     * The context is dropped here, while Play Billing's builder keeps it and its build() throws
     * when none was given.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Unlike Play Billing, build() checks nothing: a null listener or a skipped
         * enablePendingPurchases still gives a client, where Play Billing throws.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    private BillingResult state() {
        return ready ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.SERVICE_DISCONNECTED, "billing service not connected");
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Nothing in this stub ever calls onBillingServiceDisconnected, which Play Billing calls when
     * its service connection drops.
     */
    public void startConnection(final BillingClientStateListener stateListener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                ready = setupResponse == BillingResponseCode.OK;
                stateListener.onBillingSetupFinished(result(setupResponse, ready ? "" : "billing unavailable"));
            }
        });
    }

    public void endConnection() {
        ready = false;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener responseListener) {
        final BillingResult state = state();
        final List<SkuDetails> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (SkuDetails details : store) {
                if (details.getType().equals(params.type) && params.skus.contains(details.getSku())) {
                    found.add(details);
                }
            }
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                responseListener.onSkuDetailsResponse(state, ready ? found : null);
            }
        });
    }

    /**
     * The activity and any subscription update parameters are ignored and no purchase screen
     * opens, unlike Play Billing.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return state();
        }
        final Purchase purchase;
        synchronized (BillingClient.class) {
            purchase = ownedPurchase(params.skuDetails.getSku(), null);
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (purchase == null) {
                    listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "no payment made"), null);
                } else {
                    List<Purchase> purchases = new ArrayList<>();
                    purchases.add(purchase);
                    listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), purchases);
                }
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    public void queryPurchasesAsync(String skuType, final PurchasesResponseListener responseListener) {
        final BillingResult state = state();
        final List<Purchase> purchases;
        synchronized (BillingClient.class) {
            purchases = new ArrayList<>(list(owned, skuType));
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                responseListener.onQueryPurchasesResponse(state, purchases);
            }
        });
    }

    public void queryPurchaseHistoryAsync(String skuType, final PurchaseHistoryResponseListener responseListener) {
        final BillingResult state = state();
        final List<PurchaseHistoryRecord> records = new ArrayList<>();
        synchronized (BillingClient.class) {
            try {
                for (Purchase purchase : list(history, skuType)) {
                    records.add(new PurchaseHistoryRecord(purchase.getOriginalJson(), purchase.getSignature()));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                responseListener.onPurchaseHistoryResponse(state, ready ? records : null);
            }
        });
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener responseListener) {
        BillingResult answer = state();
        synchronized (BillingClient.class) {
            Purchase purchase = ownedPurchase(null, params.purchaseToken);
            if (ready && purchase == null) {
                answer = result(BillingResponseCode.ITEM_NOT_OWNED, "item not owned");
            } else if (ready) {
                for (List<Purchase> purchases : owned.values()) {
                    purchases.remove(purchase);
                }
            }
        }
        final BillingResult consumed = answer;
        main.post(new Runnable() {
            @Override
            public void run() {
                responseListener.onConsumeResponse(consumed, params.purchaseToken);
            }
        });
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                    final AcknowledgePurchaseResponseListener responseListener) {
        BillingResult answer = state();
        synchronized (BillingClient.class) {
            Purchase purchase = ownedPurchase(null, params.purchaseToken);
            if (ready && purchase == null) {
                answer = result(BillingResponseCode.ITEM_NOT_OWNED, "item not owned");
            } else if (ready) {
                purchase.acknowledged = true;
            }
        }
        final BillingResult acknowledged = answer;
        main.post(new Runnable() {
            @Override
            public void run() {
                responseListener.onAcknowledgePurchaseResponse(acknowledged);
            }
        });
    }
}
