/*
 * Stand-in for the Tenjin attribution SDK, which no registry serves (called members only).
 * It sends nothing over the network: it keeps what the app hands it (key, settings, connects,
 * events, transactions, ad impressions) so that a run can read it back, and answers an
 * attribution request with the attribution parameters it holds (none unless a run puts some in).
 */
package com.tenjin.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class TenjinSDK {

    public enum AppStoreType { googleplay }

    /** One purchase as handed to {@link #transaction}. */
    public static class Transaction {
        public final String productName;
        public final String currencyCode;
        public final int quantity;
        public final double unitPrice;
        public final String purchaseData;
        public final String dataSignature;

        Transaction(String productName, String currencyCode, int quantity, double unitPrice,
                    String purchaseData, String dataSignature) {
            this.productName = productName;
            this.currencyCode = currencyCode;
            this.quantity = quantity;
            this.unitPrice = unitPrice;
            this.purchaseData = purchaseData;
            this.dataSignature = dataSignature;
        }
    }

    private static TenjinSDK instance;

    public final Context context;
    public final String apiKey;
    /**
     * A new random id is made each time the process starts and is never saved, so it differs from
     * run to run.
     */
    public final String analyticsInstallationId = UUID.randomUUID().toString();
    public final Map<String, String> attributionInfo = new HashMap<>();
    public final List<String> events = new ArrayList<>();
    public final List<Transaction> transactions = new ArrayList<>();
    public final List<Object> appLovinImpressions = new ArrayList<>();
    public final List<Object> topOnImpressions = new ArrayList<>();
    public Integer appSubversion;
    public AppStoreType appStore;
    public String customerUserId;
    public int connectCount;

    private TenjinSDK(Context context, String apiKey) {
        this.context = context;
        this.apiKey = apiKey;
    }

    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null) {
            instance = new TenjinSDK(context.getApplicationContext(), apiKey);
        }
        return instance;
    }

    public void appendAppSubversion(Integer subversion) {
        appSubversion = subversion;
    }

    public void setAppStore(AppStoreType store) {
        appStore = store;
    }

    public void setCustomerUserId(String userId) {
        customerUserId = userId;
    }

    public String getCustomerUserId() {
        return customerUserId;
    }

    public String getAnalyticsInstallationId() {
        return analyticsInstallationId;
    }

    public synchronized void connect() {
        connectCount++;
    }

    public synchronized void eventWithName(String name) {
        events.add(name);
    }

    public synchronized void eventAdImpressionAppLovin(Object impression) {
        appLovinImpressions.add(impression);
    }

    public synchronized void eventAdImpressionTopOn(Object impression) {
        topOnImpressions.add(impression);
    }

    public synchronized void transaction(String productName, String currencyCode, int quantity, double unitPrice,
                                         String purchaseData, String dataSignature) {
        transactions.add(new Transaction(productName, currencyCode, quantity, unitPrice, purchaseData, dataSignature));
    }

    public void getAttributionInfo(AttributionInfoCallback callback) {
        Map<String, String> info;
        synchronized (this) {
            info = new HashMap<>(attributionInfo);
        }
        // The callback runs at once on the calling thread and gets a copy of the held map;
        // Tenjin's SDK answers later, after asking its servers.
        callback.onSuccess(info);
    }
}
