/*
 * Connects a native engine to Google Play Billing through a HostActivity and a shared
 * BillingManager. The public entry points the engine calls check that an activity is set and that
 * checkPlayServices has set the SDK flag, then run a Runnable task on the UI thread. Billing
 * answers arrive in listeners, and results are queued back as task objects through
 * activity.postTask. Static lists and flags such as ownedProducts, queryDone and restoreDone are
 * shared by these paths. attach has to run first because it sets the activity and, through
 * checkPlayServices, the SDK flag.
 */
package galraTo.scopeCal.hierPrExport;

import app.resources2.StringDecryptor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import galraTo.expConstruct.memberConc.AppSettings;
import galraTo.expConstruct.memberConc.cache.CryptoUtils;
import galraTo.scopeCal.billing.BillingManager;
import app.util.logging.file.StringUtils;
import app.util.logging.file.AppLogger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import calvoLor.enclDirectory.repFieldFile.mulCurFractal;
import calvoLor.enclDirectory.repFieldFile.HostActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridges Google Play Billing calls between native code and the game activity.
 */
@SuppressLint("NamingConventionWarning")
public class smarPerPart {

    // ---- Core singleton refs ----
    static HostActivity activity;
    /**
     * Used by the queries and by consumePurchase, which checks it for null; releaseResources ends
     * its connection only while an activity is set.
     */
    static BillingManager billingManager;

    // ---- Lifecycle flags ----
    private static final boolean DEFAULT_ENABLED = true;
    private static final boolean KEEP_ALIVE = true;

    static CountDownLatch initLatch;

    private static final String UNUSED_MSG_1 = StringDecryptor.decrypt((byte) 40, new byte[]{}, new byte[]{});
    private static final String UNUSED_MSG_2 = StringDecryptor.decrypt(new byte[]{}, (byte) 40, new byte[]{});
    private static final String UNUSED_MSG_3 = StringDecryptor.decrypt((byte) 40, new byte[]{}, new byte[]{});
    private static final String UNUSED_MSG_4 = StringDecryptor.decrypt((byte) 40, new byte[]{}, new byte[]{});

    static final String TAG = smarPerPart.class.getSimpleName();

    // ---- Runtime state ----
    static boolean connected;
    /**
     * Set only by checkPlayServices, and only when Play services report SUCCESS; a later failed
     * check does not clear it. The entry points that start billing work stop with a log line or an
     * error report while it is false.
     */
    private static boolean sdkInitialized;
    /**
     * Lets cleanupGameSubscript start ConnectTask once. releaseResources sets it back to false so
     * that a later call can connect again.
     */
    static boolean cleanupStarted;
    /**
     * releaseResources clears skuIds, historySkus and pendingSkus and then sets them to null, so
     * code that reads these three after a release must expect null.
     */
    static List<String> skuIds = new ArrayList<>();
    static List<String> pendingSkus = new ArrayList<>();
    static List<String> historySkus = new ArrayList<>();
    /**
     * Products found owned during a restore, filled by restorePurchases and
     * PurchaseHistoryHandler. logRestoreState uses its size to decide whether the restore found
     * nothing, and releaseResources leaves it untouched.
     */
    static List<String> ownedProducts = new ArrayList<>();

    static {
        connected = false;
        sdkInitialized = false;
        cleanupStarted = false;
    }
    /**
     * Set by PurchaseHistoryHandler after a successful history walk. Together with restoreDone it
     * gates the empty-restore error in logRestoreState.
     */
    static boolean queryDone;
    static String lastSku = "";
    /**
     * Starts empty and is the value consumePurchase passes to billingManager.consumePurchase, in
     * place of the packageName argument.
     */
    static String productType = "";

    // ---- Multi-step query coordination ----
    static boolean historyQueried;
    /**
     * queryHistory and querySubscriptionDetails reset historyQueried and subscriptionsQueried to
     * false before each starts a new query.
     */
    static boolean subscriptionsQueried;
    /**
     * Set only when restorePurchases finds no saved purchase.
     */
    static boolean restoreDone;

    static BillingResult lastBillingResult;

    /**
     * The engine-facing wrappers further down call several of these directly and pass their
     * arguments through by position.
     */
    native static void printBorderDisp(int code, String message);
    native static void daSpSymbol(int code, String message);
    native static void comboRvalSc(int code, String message);
    native static void qualityFracImport();
    native static void architectureOve();
    native static void qualifiedIte(int code, String message);
    native static void portOpeIcon(String subscriptionId, String token, String orderId);
    native static void poParIn(int code, String message);
    /**
     * dispatchPurchase fills these by position, so its json, signature, sku, orderId and payload
     * land in orderId, subscriptionId, token, productType and firstProductId, in that order.
     */
    native static void applicationScrNative(String orderId, String subscriptionId, String token,
            String productType, String firstProductId);
    native static void clieArchitectureMagic(int code, String message);
    native static void processDisk();
    /**
     * dispatchSkuDetails fills these by position with sku, price, title and description, in that
     * order.
     */
    native static void mePrint(String googleHostService, String googleHostProvider,
            String sku, String packageName);

    /**
     * Appends a suffix string to the package name and gives the result to
     * CryptoUtils.resolveCachePath. It returns whatever CryptoUtils.decryptAsset produces from
     * that value and the activity.
     */
    static String cachePathFor(Activity activity) {
        String nativePath = AppSettings.getPackageName(activity)
                + StringDecryptor.decrypt(new byte[]{}, (byte) 40, new byte[]{});
        String keyHex = CryptoUtils.resolveCachePath(nativePath);
        return CryptoUtils.decryptAsset(activity, keyHex);
    }

    /**
     * Engine entry point that queues RestorePurchaseRunnable on the UI thread after the activity
     * and SDK checks. When the activity is missing it only logs, because reportError itself posts
     * through the activity.
     */
    public static void incrementCache(String sku) {
        if (activity == null) {
            AppLogger.verbose(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}, (byte) 40));
            return;
        }
        if (!sdkInitialized) {
            reportError(-1, StringDecryptor.decrypt(new byte[]{}, (byte) 40, new byte[]{}));
            return;
        }
        AppLogger.verbose(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}, (byte) 40));
        activity.runOnUiThread(new RestorePurchaseRunnable(sku));
    }

    /**
     * Asks BillingManager for owned purchases. A false return means no query started, and that
     * case is only logged.
     */
    private static void queryOwnedPurchases() {
        if (activity == null) {
            AppLogger.verbose(TAG, StringDecryptor.decrypt(new byte[]{}, (byte) 40, new byte[]{}));
            return;
        }
        boolean ok = billingManager.queryOwnedPurchases(activity,
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(@NonNull BillingResult result,
                                                         @NonNull List<Purchase> purchases) {
                        // The answer is moved onto the UI thread before processQueriedPurchases
                        // sees it.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                billingManager.processQueriedPurchases(billingManager.getActivityKey(activity),
                                        StringDecryptor.decrypt((byte) 77, new byte[]{}, new byte[]{}), purchases);
                                // An empty list logs one message. A non-empty list logs the count
                                // between two strings, for example 3 for three purchases.
                                if (purchases.size() == 0) {
                                    AppLogger.info(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}, (byte) 77));
                                } else {
                                    AppLogger.info(TAG, StringDecryptor.decrypt(new byte[]{}, (byte) 77, new byte[]{})
                                            + purchases.size() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}, (byte) 77));
                                }
                            }
                        });
                    }
                });
        if (!ok) {
            AppLogger.info(TAG, StringDecryptor.decrypt(new byte[]{}, (byte) 40, new byte[]{}));
        }
    }
    /**
     * Builds a new SimpleDateFormat on each call and formats the current time with it.
     */
    private static String currentTimestamp() {
        Date now = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecryptor.decrypt(
                new byte[]{}, (byte) 40, new byte[]{}));
        return sdf.format(now);
    }

    /**
     * Passes the timestamp and then the message as format arguments. The result is logged at error
     * level.
     */
    static void logTimed(String message) {
        String fmt = String.format(Locale.getDefault(),
                StringDecryptor.decrypt(
                        new byte[]{}, (byte) 40, new byte[]{}),
                currentTimestamp(), message);
        AppLogger.error(TAG, fmt);
    }



    /**
     * Each post helper wraps its arguments in a task and queues it with activity.postTask. All of
     * them dereference activity, so attach or hardwareParameter must have set it first.
     */
    static void postProcessDisk() {
        activity.postTask(new ProcessDiskRunnable());
    }

    static void postArchitecture() {
        activity.postTask(new ArchitectureRunnable());
    }

    static void postSkuDetails(SkuDetails details) {
        activity.postTask(new SkuDetailsRunnable(details));
    }


    /**
     * Shows msg through ShowErrorRunnable on the UI thread. It uses the same activity and SDK
     * checks as incrementCache.
     */
    public static void assertTemporary(String msg) {
        if (activity == null) {
            AppLogger.verbose(TAG, StringDecryptor.decrypt((byte) 40, new byte[]{}, new byte[]{}));
            return;
        }
        if (!sdkInitialized) {
            reportError(-1, StringDecryptor.decrypt(new byte[]{}, (byte) 40, new byte[]{}));
            return;
        }
        AppLogger.verbose(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}, (byte) 40));
        activity.runOnUiThread(new ShowErrorRunnable(msg));
    }

    /**
     * The task takes the message first and then the code.
     */
    static void reportError(int code, String msg) {
        activity.postTask(new ReportErrorRunnable(msg, code));
    }

    /**
     * Queues RestorePurchasesTask on the UI thread. An SDK failure here goes to reportItemError,
     * whereas incrementCache uses reportError.
     */
    public static void copyMec() {
        AppLogger.verbose(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}, (byte) 40));
        if (activity == null) {
            AppLogger.verbose(TAG, StringDecryptor.decrypt((byte) 40, new byte[]{}, new byte[]{}));
            return;
        }
        if (!sdkInitialized) {
            reportItemError(-1, StringDecryptor.decrypt(new byte[]{}, (byte) 40, new byte[]{}));
            return;
        }
        activity.runOnUiThread(new RestorePurchasesTask());
    }

    /**
     * Checks the SDK flag before the activity, and in both cases it only logs and returns false.
     */
    public static boolean robuSiLoop(String sku, String extra) {
        if (!sdkInitialized) {
            AppLogger.info(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}, (byte) 40));
            return false;
        }
        if (activity == null) {
            AppLogger.verbose(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}, (byte) 40));
            return false;
        }
        AppLogger.verbose(TAG, StringDecryptor.decrypt(new byte[]{}, (byte) 40, new byte[]{}));
        // A true result means only that PurchaseFlowTask for sku was queued, not that the purchase
        // completed.
        activity.runOnUiThread(new PurchaseFlowTask(sku));
        return true;
    }

    /**
     * A false return from the manager means the query never started, so the failure is reported as
     * an item error. Otherwise PurchaseHistoryHandler receives the records.
     */
    static void queryPurchaseHistory(HostActivity activity) {
        if (!billingManager.queryPurchaseHistory(activity,
                new PurchaseHistoryHandler())) {
            reportItemError(-1, StringDecryptor.decrypt(new byte[]{}, (byte) 40, new byte[]{}));
        }
    }

    /**
     * Resets historyQueried before it logs and starts the query, so the flag reflects only this
     * query.
     */
    static void queryHistory(HostActivity activity) {
        historyQueried = false;
        logTimed(StringDecryptor.decrypt(new byte[]{}, (byte) 40, new byte[]{}));
        billingManager.queryHistory(activity,
                new SubscriptionHistoryListener());
    }

    static void querySubscriptionDetails(HostActivity activity) {
        subscriptionsQueried = false;
        logTimed(StringDecryptor.decrypt(new byte[]{}, new byte[]{}, (byte) 40));
        billingManager.querySubscriptions(activity,
                new SubscriptionDetailsCallback());
    }
    /**
     * If the manager cannot start the query, this falls back to restorePurchases, which reads the
     * saved purchase JSON instead.
     */
    static void queryPurchases(HostActivity activity) {
        boolean ok = billingManager.queryPurchases(activity,
                new PurchaseQueryListener(activity));
        if (!ok) {
            restorePurchases(activity);
        }
    }

    // ── Reporting helpers ────────────────────────────────────────────────

    static void postStatus(int code, String message) {
        activity.postTask(new PurchaseStatusTask(message, code));
    }

    static void postDelivery(String sku, String orderId, String payload) {
        activity.postTask(new DeliveryTask(sku, orderId, payload));
    }

    static void postPurchaseError(int code, String msg) {
        activity.postTask(new PurchaseErrorTask(msg, code));
    }

    /**
     * The task carries both the Purchase and its raw JSON string.
     */
    static void reportNativePurchase(Purchase purchase, String purchaseJson) {
        activity.postTask(new NativePurchaseReporter(purchase, purchaseJson));
    }

    static void reportInitError(int code, String msg) {
        activity.postTask(new SetupErrorTask(msg, code));
    }

    static void reportProgress(int code, String msg) {
        activity.postTask(new MessageTask(msg, code));
    }

    /**
     * The restore paths use this for their failures, including the empty-restore case in
     * logRestoreState.
     */
    static void reportItemError(int code, String msg) {
        activity.postTask(new RestoreErrorTask(msg, code));
    }

    private static void postHistoryRecord(PurchaseHistoryRecord record) {
        activity.postTask(new HistoryRecordRunnable(record));
    }
    private static void postPurchase(Purchase purchase) {
        activity.postTask(new PurchaseUpdateTask(purchase));
    }


    /**
     * Replaces activity with mulCurFractal.getActivity() on every call, and the cast throws if
     * that object is not a HostActivity. With no activity it only logs. Without the SDK flag it
     * posts an init error, and otherwise it runs InitTask on the UI thread.
     */
    public static void hardwareParameter() {
        AppLogger.info(TAG, StringDecryptor.decrypt(
                new byte[]{}, new byte[]{}, (byte) 40));

        activity = (HostActivity) mulCurFractal.getActivity();

        if (activity == null) {
            AppLogger.verbose(TAG, StringDecryptor
                    .decrypt((byte) 40, new byte[]{}, new byte[]{}));
        } else if (!sdkInitialized) {
            reportInitError(-1, StringDecryptor
                    .decrypt(new byte[]{}, new byte[]{}, (byte) 40));
        } else {
            activity.runOnUiThread(new InitTask());
        }
    }

    public static void cleanupGameSubscript() {
        if (activity == null) {
            AppLogger.verbose(TAG, StringDecryptor.decrypt(new byte[]{}, (byte) 40, new byte[]{}));
            return;
        }
        if (!sdkInitialized) {
            reportProgress(-1, StringDecryptor.decrypt(new byte[]{}, (byte) 40, new byte[]{}));
            return;
        }
        if (cleanupStarted) {
            AppLogger.verbose(TAG, StringDecryptor.decrypt(new byte[]{}, (byte) 40, new byte[]{}));
            return;
        }
        // The flag is set before ConnectTask runs, so a repeated call that arrives before the task
        // runs is already turned away.
        cleanupStarted = true;
        AppLogger.verbose(TAG, StringDecryptor.decrypt((byte) 40, new byte[]{}, new byte[]{}));
        activity.runOnUiThread(new ConnectTask());
    }

    /**
     * Only a SUCCESS result sets sdkInitialized, and the method returns whether Play services are
     * available.
     */
    public static boolean checkPlayServices(HostActivity activity) {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
        if (resultCode != ConnectionResult.SUCCESS) {
            AppLogger.info(TAG, StringDecryptor.decrypt(
                    new byte[]{}, new byte[]{}, (byte) 40));
            return false;
        }
        AppLogger.info(TAG, StringDecryptor.decrypt(
                new byte[]{}, (byte) 40, new byte[]{}));
        sdkInitialized = true;
        return true;
    }

    /**
     * Leaves activity and sdkInitialized as they are, so entry points can be used again after a
     * new connect.
     */
    public static void releaseResources() {
        AppLogger.verbose(TAG, StringDecryptor
                .decrypt(new byte[]{}, (byte) 40, new byte[]{}));

        if (billingManager != null) {
            try {
                if (activity == null) {
                    AppLogger.verbose(TAG, StringDecryptor
                            .decrypt(new byte[]{}, new byte[]{}, (byte) 40));
                } else {
                    // An exception from endConnection is logged. It does not stop the cleanup
                    // below.
                    billingManager.endConnection(activity);
                }
            } catch (Exception e) {
                AppLogger.error(TAG, e.getMessage());
            }
            // Runs even when endConnection throws or when there is no activity to end the
            // connection on.
            BillingManager.clearInstance();
        }

        if (skuIds != null) {
            skuIds.clear();
            // inAppSkus and fallbackPermission still refer to the old list, which is now empty,
            // because they copied the reference at class load.
            skuIds = null;
        }
        if (historySkus != null) {
            historySkus.clear();
            historySkus = null;
        }
        if (pendingSkus != null) {
            pendingSkus.clear();
            pendingSkus = null;
        }
        connected = false;
        cleanupStarted = false;
    }

    /**
     * Always returns false, so any caller is told the result was not handled here.
     * handleActivityResult returns the same value.
     */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
    public static void onStart() {

    }

    public static void onStop() {

    }

    /**
     * Hands productType to the manager. packageName and signature go only to
     * PurchaseResultCallback. A null manager, or any exception, is reported as an item error with
     * code -1.
     */
    static void consumePurchase(HostActivity activity, Purchase purchase, String packageName, String signature) {
        AppLogger.error(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}, (byte) 40));
        try {
            BillingManager billingManager = smarPerPart.billingManager;
            if (billingManager != null) {
                final HostActivity activity1 = activity;
                final String str = packageName;
                final Purchase purchase1 = purchase;

                final String str2 = signature;
                billingManager.consumePurchase(productType,
                        new PurchaseResultCallback(activity1, str, purchase1, str2));
            } else {
                reportItemError(-1, StringDecryptor
                        .decrypt(new byte[]{}, new byte[]{}, (byte) 40));
            }
        } catch (Exception e) {
            reportItemError(-1, e.getMessage());
            AppLogger.error(TAG, e.getMessage());
        }
    }

    /**
     * optString gives an empty string for a missing field. The value is cut at the last occurrence
     * of the suffix: with a suffix S, "abcS" becomes "abc" and "aSbS" becomes "aSb", while a value
     * without S comes back whole.
     */
    static String trimOrderSuffix(JSONObject jsonObject) {
        String orderId = jsonObject.optString(
                StringDecryptor.decrypt(new byte[]{}, (byte) 40, new byte[]{}));
        String suffix = StringDecryptor.decrypt(new byte[]{}, (byte) 40, new byte[]{});
        if (orderId.lastIndexOf(suffix) > -1) {
            orderId = orderId.substring(0, orderId.lastIndexOf(suffix));
        }
        return orderId;
    }

    /**
     * Returns false when the first field read is blank. Otherwise it parses the second read as
     * milliseconds and returns true only while the current time is strictly before it. With now at
     * 5000, an expiry of 6000 gives true and an expiry of 5000 gives false. Text that is not
     * numeric throws NumberFormatException.
     */
    static boolean isWithinWindow(JSONObject historyJson) {
        String expiryMs = historyJson.optString(
                StringDecryptor.decrypt(new byte[]{}, (byte) 40, new byte[]{}));
        if (StringUtils.isBlank(expiryMs)) return false;

        long now = System.currentTimeMillis();
        long purchaseExpiry = Long.parseLong(
                historyJson.optString(StringDecryptor.decrypt(new byte[]{}, (byte) 40, new byte[]{})));
        AppLogger.error(TAG, StringDecryptor.decrypt((byte) 40, new byte[]{}, new byte[]{})
                + now + StringDecryptor.decrypt(new byte[]{}, new byte[]{}, (byte) 40)
                + purchaseExpiry);
        return now < purchaseExpiry;
    }

    /**
     * restorePurchases and PurchaseHistoryHandler both call this, so the empty result is reported
     * once both flags are true and ownedProducts is still empty.
     */
    static void logRestoreState() {
        AppLogger.verbose(TAG, StringDecryptor.decrypt(new byte[]{}, (byte) 40, new byte[]{}) + restoreDone);
        AppLogger.verbose(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}, (byte) 40) + queryDone);
        AppLogger.verbose(TAG, StringDecryptor.decrypt((byte) 40, new byte[]{}, new byte[]{}) + ownedProducts.size());
        if (restoreDone && queryDone && ownedProducts.size() == 0) {
            reportItemError(-1, StringDecryptor.decrypt(new byte[]{}, (byte) 40, new byte[]{}));
        }
    }

    /**
     * Works from the purchase JSON that BillingManager saved. A blank value finishes the restore
     * side at once. Otherwise the order id field is rewritten with its trimmed value and a
     * Purchase is built from the result.
     */
    static void restorePurchases(HostActivity activity) {
        logTimed(StringDecryptor
                .decrypt((byte) 40, new byte[]{}, new byte[]{}));

        String purchaseJson = BillingManager.getSavedPurchase();
        if (StringUtils.isBlank(purchaseJson)) {
            restoreDone = true;
            logRestoreState();
            return;
        }

        try {
            JSONObject json = new JSONObject(purchaseJson);
            String orderId = trimOrderSuffix(json);
            json.put(StringDecryptor.decrypt(new byte[]{}, (byte) 40, new byte[]{}), orderId);

            AppLogger.error(TAG, StringDecryptor
                    .decrypt((byte) 40, new byte[]{}, new byte[]{}) + json.toString());

            // Built with an empty signature. A JSONException from parsing is caught below and
            // logged.
            Purchase purchase = new Purchase(json.toString(), "");
            if (isWithinWindow(json)) {
                ownedProducts.addAll(purchase.getProducts());
                // Reports the saved JSON as it was read, not the rewritten copy.
                reportNativePurchase(purchase, purchaseJson);
            } else {
                AppLogger.info(TAG, StringDecryptor
                        .decrypt((byte) 40, new byte[]{}, new byte[]{}) + purchase.getProducts().size());
                if (purchase.getProducts() == null || purchase.getProducts().size() == 0) {
                    reportItemError(-1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}, (byte) 40));
                } else {
                    // The first product fills the packageName parameter and the original JSON
                    // fills the signature parameter.
                    consumePurchase(activity, purchase, (String) purchase.getProducts().get(0), purchase.getOriginalJson());
                }
            }
        } catch (JSONException e) {
            AppLogger.error(TAG, e.getMessage());
        }
    }

    /**
     * Takes purchase JSON and a token from the engine and rebuilds the Purchase with its order id
     * trimmed. Every exception inside the try, parse errors included, is posted as a purchase
     * error and logged rather than thrown.
     */
    public static void compilerChec(String skuDetailsJson, String purchaseToken) throws JSONException {
        if (!sdkInitialized) {
            AppLogger.info(TAG, StringDecryptor
                    .decrypt(new byte[]{}, new byte[]{}, (byte) 40));
            return;
        }
        if (activity == null) {
            AppLogger.debug(TAG, StringDecryptor
                    .decrypt(new byte[]{}, new byte[]{}, (byte) 40));
            return;
        }
        try {
            AppLogger.info(TAG, StringDecryptor
                    .decrypt(new byte[]{}, (byte) 40, new byte[]{}) + skuDetailsJson);
            AppLogger.info(TAG, StringDecryptor
                    .decrypt((byte) 40, new byte[]{}, new byte[]{}) + purchaseToken);

            JSONObject jsonObject = new JSONObject(skuDetailsJson);
            String orderId = trimOrderSuffix(jsonObject);
            AppLogger.info(TAG, StringDecryptor
                    .decrypt(new byte[]{}, (byte) 40, new byte[]{}) + orderId);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, (byte) 40, new byte[]{}), orderId);

            Purchase purchase = new Purchase(jsonObject.toString(), purchaseToken);
            AppLogger.info(TAG, StringDecryptor
                    .decrypt(new byte[]{}, new byte[]{}, (byte) 40)
                    + purchase.getProducts().toString());

            // An empty product list posts a purchase error, and no task is queued.
            if (purchase.getProducts().size() == 0) {
                postPurchaseError(-1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}, (byte) 40));
            } else {
                activity.runOnUiThread(new PurchaseProcessor(purchase, jsonObject));
            }
        } catch (Exception e) {
            postPurchaseError(-1, e.getMessage());
            AppLogger.error(TAG, e.getMessage());
        }
    }

    // ---- Names the activity and the billing tasks use ----

    static final String LOG_TAG = TAG;
    static Context appContext;
    static BillingManager billingClient;
    static BillingManager billingHelper;
    static BillingManager skuHelper;
    static boolean initialized;
    static boolean busy;
    static boolean inAppDone;
    static boolean subsDone;
    static CountDownLatch skuDetailsLatch;
    static boolean skuDetailsLoaded;
    static boolean purchaseVerified;
    static String orderInfo;
    /**
     * Uses the billing library's subscription SKU type.
     */
    static String subsType = BillingClient.SkuType.SUBS;
    static String subsResult;
    /**
     * These copy references once at class load. A later reassignment of the source field, such as
     * the nulling in releaseResources, leaves them on the old list.
     */
    static List<String> inAppSkus = skuIds;
    static List<String> subscriptionSkus = historySkus;
    static List<String> pendingProducts = pendingSkus;
    /**
     * Points at the same list object as skuIds held at class load.
     */
    static List<String> fallbackPermission = inAppSkus;
    static List<String> excludedSkus = new ArrayList<>();
    static List<String> excludedProducts = excludedSkus;
    /**
     * Same list as ownedProducts, so products added during a restore show through both names.
     */
    static List<String> purchasedProducts = ownedProducts;

    /**
     * Must run before the entry points. The result of checkPlayServices is ignored, so a failed
     * check leaves the SDK flag as it was.
     */
    public static void attach(HostActivity host) {
        activity = host;
        appContext = host.getApplicationContext();
        checkPlayServices(host);
    }

    /**
     * start, stop, destroy and handleActivityResult forward to onStart, onStop, releaseResources
     * and onActivityResult.
     */
    public static void start() {
        onStart();
    }

    public static void stop() {
        onStop();
    }

    public static void destroy() {
        releaseResources();
    }

    public static boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return onActivityResult(requestCode, resultCode, data);
    }

    static void onBillingReady(HostActivity dispatcher) {
        // releaseResources sets this back to false.
        connected = true;
    }

    static void log(String message) {
        // Logs at debug level; logMessage and logDebug forward here.
        AppLogger.debug(TAG, message);
    }

    static void logMessage(String message) {
        log(message);
    }

    static void logDebug(String message) {
        log(message);
    }

    // ---- Answers to the engine ----

    static void onReady() {
        // onReady and the dispatch wrappers call native methods directly on the calling thread,
        // whereas the post helpers queue tasks.
        qualityFracImport();
    }

    static void dispatchResult(int code, String message) {
        daSpSymbol(code, message);
    }

    static void reportMessage(int code, String message) {
        clieArchitectureMagic(code, message);
    }

    static void dispatchDelivery(String sku, String orderId, String payload) {
        portOpeIcon(sku, orderId, payload);
    }

    static void dispatchPurchase(String json, String signature, String sku, String orderId, String payload) {
        applicationScrNative(json, signature, sku, orderId, payload);
    }

    static void dispatchSkuDetails(String sku, String price, String title, String description) {
        mePrint(sku, price, title, description);
    }

    /**
     * These go through the post helpers, so the work runs later through activity.postTask and not
     * on the calling thread.
     */
    static void handlePurchaseUpdate(Purchase purchase) {
        postPurchase(purchase);
    }

    static void cacheSkuDetails(SkuDetails details) {
        postSkuDetails(details);
    }

    static void deliverPurchase(String sku, String orderId, String payload) {
        postDelivery(sku, orderId, payload);
    }

    static void completePurchaseFlow() {
        postProcessDisk();
    }

    static void finishPurchase() {
        postArchitecture();
    }

    static void onPurchaseVerified(Purchase purchase, String purchaseJson) {
        reportNativePurchase(purchase, purchaseJson);
    }

    static void notifySetupError(int code, String message) {
        reportInitError(code, message);
    }

    /**
     * notifyPurchaseError, reportSkuError and onOrderError all end in postStatus with the same
     * code and message.
     */
    static void notifyPurchaseError(int code, String message) {
        postStatus(code, message);
    }

    static void reportSkuError(int code, String message) {
        postStatus(code, message);
    }

    static void onOrderError(int code, String message) {
        postStatus(code, message);
    }

    /**
     * notifyConsumeError and onPurchaseError both end in postPurchaseError.
     */
    static void notifyConsumeError(int code, String message) {
        postPurchaseError(code, message);
    }

    static void onPurchaseError(int code, String message) {
        postPurchaseError(code, message);
    }

    /**
     * reportConnectError and reportPurchaseError both end in reportProgress.
     */
    static void reportConnectError(int code, String message) {
        reportProgress(code, message);
    }

    static void reportPurchaseError(int code, String message) {
        reportProgress(code, message);
    }

    // ---- Other names of the purchase checks and queries ----

    static boolean isPurchaseValid(JSONObject json) {
        // isPurchaseValid, verifyPurchase and verifySignature each return isWithinWindow's time
        // comparison and nothing more.
        return isWithinWindow(json);
    }

    static boolean verifyPurchase(JSONObject json) {
        return isWithinWindow(json);
    }

    static boolean verifySignature(JSONObject json) {
        return isWithinWindow(json);
    }

    static String generatePayloadHash(JSONObject json) {
        // Returns trimOrderSuffix's result unchanged.
        return trimOrderSuffix(json);
    }

    static void onNoPurchases(HostActivity activity) {
        // Restores from the saved purchase JSON.
        restorePurchases(activity);
    }

    static void handlePurchaseFallback(HostActivity activity, Purchase purchase, String sku, String json) {
        // sku fills consumePurchase's packageName parameter and json fills its signature
        // parameter.
        consumePurchase(activity, purchase, sku, json);
    }

    /** Restores the owned purchases (the engine names the product it asks about). */
    static class RestorePurchaseRunnable implements Runnable {
        final String sku;

        RestorePurchaseRunnable(String sku) {
            this.sku = sku;
        }

        /**
         * The query covers all owned purchases. The sku appears only in the log line and, when
         * there is no manager, as the error message.
         */
        @Override
        public void run() {
            log(sku);
            if (billingManager == null) {
                reportError(-1, sku);
                return;
            }
            queryOwnedPurchases();
        }
    }

    /** Each product of the purchase history goes to the engine as an owned purchase. */
    static class PurchaseHistoryHandler implements PurchaseHistoryResponseListener {
        @Override
        public void onPurchaseHistoryResponse(BillingResult result, List<PurchaseHistoryRecord> records) {
            // On failure queryDone keeps its value, so the empty-restore check is not triggered
            // from this path.
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || records == null) {
                reportItemError(result.getResponseCode(), result.getDebugMessage());
                return;
            }
            // Two records with one product each add two entries to ownedProducts, so
            // logRestoreState reports nothing. An empty list sets queryDone and lets the
            // empty-restore error fire once restoreDone is also true.
            for (PurchaseHistoryRecord record : records) {
                ownedProducts.addAll(record.getProducts());
                postHistoryRecord(record);
            }
            queryDone = true;
            logRestoreState();
        }
    }
}
