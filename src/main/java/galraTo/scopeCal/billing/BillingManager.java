/*
 * Wraps one Play Billing client held in static fields, shared by every BillingManager and by the
 * other billing classes in this package. Construction sets the app context, the two product lists
 * and a new client, and clears the callbacks. startConnection must then finish before the
 * isReady-checked queries answer. Owned purchases are offered to the registered callbacks and
 * finished by consuming or acknowledging. Access tokens are fetched on new threads, and record
 * maps live as one JSON object in the billing preferences.
 */
package galraTo.scopeCal.billing;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetailsResponseListener;

import app.core.common.callback.RequestCallback;
import app.util.logging.file.AppLogger;

import host.bridge.api.HostContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's wrapper of the Play Billing client: one connection, the in-app and subscription
 * products, the registered callbacks (each with the key of the activity that registered it),
 * and the purchase records kept in the app's preferences.
 */
public class BillingManager {
    private static final String TAG = BillingManager.class.getSimpleName();
    private static final String PREFS = "billing";
    private static final String KEY_MARKS = "purchase_marks";
    private static final String KEY_SAVED_PURCHASE = "saved_purchase";

    /**
     * Each callback is tagged with the key of the activity that added it; the list is static, so
     * all instances and activities share it.
     */
    static List<PurchaseCallback> callbacks = new ArrayList<>();
    static boolean debugLogging;
    static boolean autoAcknowledge = true;
    static boolean processingPaused;
    static BillingClient billingClient;
    static List<String> inAppSkus = new ArrayList<>();
    static List<String> subscriptionSkus = new ArrayList<>();
    /**
     * Set only by the constructor; until then the preference helpers below read nothing and write
     * nothing.
     */
    private static Context appContext;

    /**
     * Passed to every AccessTokenTask this manager starts.
     */
    private final String credentialsJson;
    private final PurchaseUpdateListener updateListener;

    public BillingManager(Activity activity, List<String> inAppSkus, List<String> subscriptionSkus,
                          String credentialsJson) {
        appContext = activity.getApplicationContext();
        BillingManager.inAppSkus = inAppSkus;
        BillingManager.subscriptionSkus = subscriptionSkus;
        // Callbacks added through an earlier manager are dropped here, because the list is static.
        callbacks.clear();
        this.credentialsJson = credentialsJson;
        updateListener = new PurchaseUpdateListener(this);
        // The listener keeps the activity key in its productType field.
        updateListener.productType = getActivityKey(activity);
        // The billing client builder requires enablePendingPurchases before build.
        billingClient = BillingClient.newBuilder(appContext).setListener(updateListener)
                .enablePendingPurchases().build();
    }

    /** Registers a callback for the billing events of the given activity. */
    public void addCallback(Activity activity, PurchaseCallback callback) {
        // The activity key goes into the callback's sku field, which processQueriedPurchases
        // compares with each query's key.
        callback.sku = getActivityKey(activity);
        callbacks.add(callback);
    }

    public void startConnection(Activity activity) {
        // The setup listener gets this activity's key; methods that check isReady return false
        // until setup has finished.
        billingClient.startConnection(new BillingSetupListener(this, getActivityKey(activity)));
    }

    public void endConnection(Activity activity) {
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }

    /**
     * Only drops references and does not end the connection; after it, methods that use
     * billingClient directly need a newly constructed manager.
     */
    public static void clearInstance() {
        callbacks.clear();
        billingClient = null;
    }

    static void log(String message) {
        AppLogger.debug(TAG, message);
    }

    public String getActivityKey(Activity activity) {
        return activity.getClass().getName();
    }

    public String resolveType(String sku) {
        // In-app wins when a product is in both lists, and one in neither gives null: with in-app
        // [coins] and subs [vip], coins gives INAPP, vip SUBS and gems null.
        if (inAppSkus.contains(sku)) {
            return BillingClient.SkuType.INAPP;
        }
        return subscriptionSkus.contains(sku) ? BillingClient.SkuType.SUBS : null;
    }

    public String getSkuType(String sku) {
        return resolveType(sku);
    }

    // ---- setup: products, history and owned purchases ----

    void loadSkuDetails(String key) {
        // Both queries run on the calling thread, in-app first, because run is called directly.
        new SkuQueryTask(this, key, BillingClient.SkuType.INAPP).run();
        new SkuQueryTask(this, key, BillingClient.SkuType.SUBS).run();
    }

    void loadPurchaseHistory(String key) {
        // Two independent async queries whose answers may arrive in either order.
        billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP, new PurchaseHistoryListener(this, key));
        billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS, new PurchaseHistoryListener(this, key));
    }

    void queryPurchases(String key, PurchasesResponseListener listener) {
        // The same listener receives two separate answers, one per product type.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, listener);
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, listener);
    }

    /** Hands owned purchases to the callbacks that take them (stage names the query). */
    public void processQueriedPurchases(String key, String stage, List<Purchase> purchases) {
        // A null list is ignored, and an empty one does nothing.
        if (purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            for (PurchaseCallback callback : callbacks) {
                // Every callback sees every purchase, together with whether it was registered by
                // the activity whose key started this query; a callback added twice sees it twice.
                if (callback.shouldRetryPurchase(stage, purchase, callback.sku.equals(key))) {
                    callback.onPurchaseUpdated(purchase);
                }
            }
        }
    }

    // ---- queries for the app ----

    /** In-app and subscription purchases together, in one answer. */
    public boolean queryPurchases(Activity activity, final PurchasesResponseListener listener) {
        // Returns false without calling the listener when there is no client or it is not
        // connected.
        if (billingClient == null || !billingClient.isReady()) {
            return false;
        }
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull final List<Purchase> inApp) {
                // The subscription query starts only after the in-app answer arrives. The listener
                // gets the subscription query's result and one list with the in-app purchases
                // first: 2 in-app and 1 subscription purchase give a list of 3.
                billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(@NonNull BillingResult subsResult, @NonNull List<Purchase> subs) {
                        List<Purchase> all = new ArrayList<>(inApp);
                        all.addAll(subs);
                        listener.onQueryPurchasesResponse(subsResult, all);
                    }
                });
            }
        });
        return true;
    }

    public boolean queryOwnedPurchases(Activity activity, PurchasesResponseListener listener) {
        return queryPurchases(activity, listener);
    }

    public boolean queryPurchaseHistory(Activity activity, PurchaseHistoryResponseListener listener) {
        if (billingClient == null || !billingClient.isReady()) {
            return false;
        }
        // Only the in-app history; queryHistory below covers subscriptions.
        billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP, listener);
        return true;
    }

    public void queryHistory(Activity activity, PurchaseHistoryResponseListener listener) {
        if (billingClient != null) {
            // Without a client nothing happens, and the listener is never called.
            billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS, listener);
        }
    }

    /** The purchase history of one product type, as a JSON array of the records. */
    public void queryPurchaseHistory(String skuType, final ResultCallback callback) {
        if (billingClient == null) {
            // The failure text is the enum constant's name, CLIENT_MISSING.
            callback.onFail(BillingEvent.CLIENT_MISSING.name());
            return;
        }
        billingClient.queryPurchaseHistoryAsync(skuType, new PurchaseHistoryResponseListener() {
            @Override
            public void onPurchaseHistoryResponse(BillingResult result, List<PurchaseHistoryRecord> records) {
                // Any response code other than OK, or a null list, reports the client's debug
                // message instead.
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || records == null) {
                    callback.onFail(result.getDebugMessage());
                    return;
                }
                JSONArray history = new JSONArray();
                for (PurchaseHistoryRecord record : records) {
                    // Each record's JSON goes in as a string element, so two records give an array
                    // of two quoted JSON strings, not nested objects.
                    history.put(record.getOriginalJson());
                }
                callback.onSuccess(history.toString());
            }
        });
    }

    /** Product details of the subscriptions, for one listener. */
    public void querySubscriptions(Activity activity, PurchaseCallback listener) {
        // Runs on the calling thread.
        new SkuQueryRunnable(this, listener, BillingClient.SkuType.SUBS).run();
    }

    /** Product details of one purchased product. */
    public void verifyPurchase(Activity activity, String skuType, String sku, SkuDetailsResponseListener listener) {
        // Despite the name, only product details are queried, and they go to the listener.
        new SkuDetailsQuery(this, sku, skuType, listener).run();
    }

    // ---- purchase flow ----

    public void launchInAppPurchase(Activity activity, String sku) {
        // The details query's answer goes to PurchaseFlowLauncher, which holds the activity to
        // launch from.
        new SkuDetailsQuery(this, sku, BillingClient.SkuType.INAPP, new PurchaseFlowLauncher(this, activity)).run();
    }

    public void launchSubscription(Activity activity, String sku) {
        new SkuDetailsQuery(this, sku, BillingClient.SkuType.SUBS, new PurchaseFlowLauncher(this, activity)).run();
    }

    public void replaceSubscription(Activity activity, Purchase oldPurchase, String sku) {
        // The old purchase travels with the new product's details to SubscriptionUpdateListener.
        new SkuDetailsQuery(this, sku, BillingClient.SkuType.SUBS,
                new SubscriptionUpdateListener(this, oldPurchase, activity)).run();
    }

    // ---- consume and acknowledge ----

    void consumePurchase(String key, Purchase purchase) {
        // Needs a built client, since billingClient is used directly here and in
        // acknowledgePurchase; the listener gets the key and purchase for its report.
        billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                new ConsumeListener(this, key, purchase));
    }

    void acknowledgePurchase(String key, Purchase purchase) {
        billingClient.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                new PurchaseAcknowledgeListener(this, key, purchase));
    }

    public void consumePurchase(Activity activity, Purchase purchase) {
        consumePurchase(getActivityKey(activity), purchase);
    }

    /** Finishes a purchase: a subscription is acknowledged, an in-app product consumed. */
    public void handlePurchase(Activity activity, Purchase purchase) {
        String key = getActivityKey(activity);
        // The first product decides the type. A subscription is acknowledged once and left alone
        // if it is already acknowledged. Everything else, including an empty product list or a
        // product in neither list, is consumed.
        if (purchase.getProducts().size() > 0
                && BillingClient.SkuType.SUBS.equals(resolveType(purchase.getProducts().get(0)))) {
            if (!purchase.isAcknowledged()) {
                acknowledgePurchase(key, purchase);
            }
        } else {
            consumePurchase(key, purchase);
        }
    }

    /** A purchase found among the owned ones is finished like a new one. */
    void processPurchase(Activity activity, Purchase purchase, String oldSku) {
        handlePurchase(activity, purchase);
    }

    // ---- server check of a purchase ----

    /** Gets an access token for the purchase check (the token flow runs off the main thread). */
    public void consumePurchase(String productType, ResultCallback callback) {
        // Each call starts a new thread that runs AccessTokenTask with this manager's credentials
        // and the caller's callback.
        new Thread(new AccessTokenTask(this, credentialsJson, callback)).start();
    }

    public void processPurchase(Context context, ResultCallback callback) {
        // Same as the method above: a new thread running AccessTokenTask with this manager's
        // credentials.
        new Thread(new AccessTokenTask(this, credentialsJson, callback)).start();
    }

    /**
     * Checks a purchase on the store's server with the access token. The address of that check
     * is one of the app's hidden strings, which this tree does not hold: the check ends here.
     */
    public static void verifyPurchase(HostContext host, String sku, String purchaseToken, String accessToken,
                                      RequestCallback callback) {
        // Answers every call at once with code -1, on the calling thread.
        callback.onError(-1, "purchase check address unknown");
    }

    /** The server's answer with the fields of the purchase it checked added. */
    public static JSONObject mergeJson(JSONObject payload, JSONObject response) throws JSONException {
        // The response is copied through its text, so the original stays unchanged, and payload
        // keys overwrite equal keys: response {"a":1,"b":2} with payload {"b":3} gives
        // {"a":1,"b":3}.
        JSONObject merged = new JSONObject(response.toString());
        Iterator<String> keys = payload.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            merged.put(key, payload.get(key));
        }
        return merged;
    }

    // ---- records kept in the preferences ----

    private static SharedPreferences prefs() {
        // Null until a BillingManager has set the context.
        return appContext == null ? null : appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Purchases in progress by product, and marked purchase tokens, in one map. */
    public static Map<String, String> getTokenMap() {
        Map<String, String> map = new HashMap<>();
        SharedPreferences prefs = prefs();
        try {
            // A missing context and a missing key both read as an empty object.
            JSONObject json = new JSONObject(prefs == null ? "{}" : prefs.getString(KEY_MARKS, "{}"));
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, json.getString(key));
            }
        } catch (JSONException e) {
            // A parse error is logged and the entries read before it are returned; malformed
            // stored text gives an empty map.
            AppLogger.error(TAG, e.getMessage());
        }
        return map;
    }

    public static void saveTokenMap(Map<String, String> map) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            // Replaces the whole stored object, and apply writes it in the background; with no
            // context, nothing is saved.
            prefs.edit().putString(KEY_MARKS, new JSONObject(map).toString()).apply();
        }
    }

    /**
     * Pending, stored and token maps all use one preference key, so saving any of them replaces
     * the others.
     */
    public static Map<String, String> loadPendingPurchases() {
        return getTokenMap();
    }

    public static void savePendingPurchases(Map<String, String> map) {
        saveTokenMap(map);
    }

    public static Map<String, String> getStoredPurchases() {
        return getTokenMap();
    }

    public static void saveStoredPurchases(Map<String, String> map) {
        saveTokenMap(map);
    }

    /** The last checked purchase (its JSON), kept for restoring. */
    public static String getSavedPurchase() {
        SharedPreferences prefs = prefs();
        // Empty string when nothing is saved or no context is set.
        return prefs == null ? "" : prefs.getString(KEY_SAVED_PURCHASE, "");
    }

    public static String getSavedPurchaseJson() {
        return getSavedPurchase();
    }

    public static void savePublicKey(String purchaseJson) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            // Writes its argument under the saved-purchase key that getSavedPurchase reads back.
            prefs.edit().putString(KEY_SAVED_PURCHASE, purchaseJson).apply();
        }
    }
}
