/*
 * Starting MainActivity under Robolectric must leave the Tenjin SDK configured and connected, with
 * its user and installation ids tied to the program's own ids. Engine purchases must become SDK
 * transactions, ad revenue key-values must become impressions, and an attribution answer must set
 * AnalyticsTracker's received flag and timestamp. Each test starts the program first and then
 * reads AnalyticsTracker's static state, which stays alive between tests in the same process.
 */
package galraTo.expConstruct.memberConc.adEvents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tenjin.android.TenjinSDK;

import galraTo.expConstruct.memberConc.equaMem.InstallProvider;
import galraTo.multSave.gaInstLval.componentIterator;
import galraTo.scopeCal.hierPrExport.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class AttributionTest {

    /**
     * setup() drives the activity through create, start and resume, and idle() then runs
     * everything that startup posted to the main looper, so the SDK is configured before any
     * assertion.
     */
    private static void startProgram() {
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tenjinIsConfiguredAndConnectedAtStart() {
        // AnalyticsTracker.instance is static and may remain from an earlier test, so the connect
        // count is read before startup, with 0 when no tracker exists yet.
        int connectsBefore = AnalyticsTracker.instance == null ? 0 : AnalyticsTracker.instance.connectCount;
        startProgram();
        TenjinSDK sdk = AnalyticsTracker.getSdk();

        // A strictly higher count proves this startup connected at least once, whatever earlier
        // tests did.
        assertTrue(sdk.connectCount > connectsBefore);
        assertEquals(TenjinSDK.AppStoreType.googleplay, sdk.appStore);
        assertEquals(InstallProvider.getInstallationId(), sdk.getCustomerUserId());
        // The receipt that EventLogger holds is named after the SDK's analytics installation id.
        assertEquals(sdk.getAnalyticsInstallationId(), EventLogger.getReceipt().name);
    }

    @Test
    public void purchaseFromTheEngineBecomesATenjinTransaction() {
        startProgram();
        TenjinSDK sdk = AnalyticsTracker.getSdk();
        // The transactions list can already hold entries from earlier tests, so the new
        // transaction is expected at index before, and the list should grow by exactly one.
        int before = sdk.transactions.size();

        // The arguments are product id, purchase JSON, signature, price and currency, and each one
        // should come through unchanged into the transaction's fields below.
        componentIterator.trackEvent("gems_100", "{\"orderId\":\"GPA.1\"}", "signature", 0.99, "USD");

        assertEquals(before + 1, sdk.transactions.size());
        TenjinSDK.Transaction transaction = sdk.transactions.get(before);
        assertEquals("gems_100", transaction.productName);
        assertEquals("USD", transaction.currencyCode);
        // The engine call carries no quantity, so every purchase is recorded as a single unit.
        assertEquals(1, transaction.quantity);
        assertEquals(0.99, transaction.unitPrice, 0.0);
        assertEquals("{\"orderId\":\"GPA.1\"}", transaction.purchaseData);
        assertEquals("signature", transaction.dataSignature);
    }

    @Test
    public void adRevenueBecomesATenjinImpression() throws Exception {
        startProgram();
        TenjinSDK sdk = AnalyticsTracker.getSdk();
        KeyValue impression = new KeyValue();
        impression.key = "";
        // Only the value object is checked below: the same JSON object handed in should appear in
        // the SDK's impression list.
        impression.value = new JSONObject().put("revenue", 0.002);

        EventLogger.notifyKeyValue(impression);

        assertTrue(sdk.appLovinImpressions.contains(impression.value));
    }

    @Test
    public void attributionAnswerMarksTheAttributionReceived() {
        startProgram();
        // Startup may already have set the static flag, so it is cleared first; otherwise the
        // assertion could not show that this call set it.
        AnalyticsTracker.attributionReceived = false;
        TenjinSDK sdk = AnalyticsTracker.getSdk();

        sdk.getAttributionInfo(new AttributionCallback());

        // These assertions follow the call directly, so the callback must have run before
        // getAttributionInfo returned and stored a positive time.
        assertTrue(AnalyticsTracker.attributionReceived);
        assertTrue(AnalyticsTracker.lastAttributionTime > 0);
    }
}
