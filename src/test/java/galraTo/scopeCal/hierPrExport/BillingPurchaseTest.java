/*
 * Checks the purchase path of the billing bridge: smarPerPart.robuSiLoop starts a purchase for a
 * SKU, and the outcome reaches the engine, the attribution SDK or a toast. Each test resets the
 * static billing state and captures engine output first, then usually starts a connected host,
 * registers the SKU in inAppSkus or subscriptionSkus and adds matching SkuDetails to the client
 * before buying.
 */
package galraTo.scopeCal.hierPrExport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.tenjin.android.TenjinSDK;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingPurchaseTest {
    @Before
    public void setUp() throws Exception {
        BillingDevice.freshProcess();
        BillingDevice.captureEngine();
    }

    @After
    public void tearDown() {
        BillingDevice.releaseEngine();
    }

    @Test
    public void buyingEndsUnpaidAndTheEngineHearsTheCancel() throws Exception {
        BillingDevice.startConnected();
        smarPerPart.inAppSkus.add("coins_100");
        BillingClient.addSkuDetails(new SkuDetails(
                "{\"productId\":\"coins_100\",\"type\":\"inapp\",\"price\":\"$0.99\",\"title\":\"Coins\"}"));

        // The true return and the later daSpSymbol(1, "no payment made") are separate: the call is
        // accepted at once, and the cancellation arrives afterwards through the engine output.
        assertTrue(smarPerPart.robuSiLoop("coins_100", ""));
        String engine = BillingDevice.awaitEngine("daSpSymbol(");
        assertTrue(engine, engine.contains("smarPerPart.daSpSymbol(1, \"no payment made\")"));
    }

    @Test
    public void aBoughtProductReachesTheAttributionSdkWithItsFieldsInPlace() throws Exception {
        String coins = "{\"orderId\":\"GPA.1\",\"productId\":\"coins_100\",\"purchaseToken\":\"tok-1\"}";
        BillingDevice.startConnected();
        smarPerPart.inAppSkus.add("coins_100");
        BillingClient.addSkuDetails(new SkuDetails("{\"productId\":\"coins_100\",\"type\":\"inapp\","
                + "\"price_amount_micros\":990000,\"price_currency_code\":\"USD\"}"));
        BillingClient.addPurchase(BillingClient.SkuType.INAPP, new Purchase(coins, "sig"));
        // The SDK's transactions list is read and its size noted first, so the loop below can wait
        // for exactly one new entry.
        List<TenjinSDK.Transaction> sent = TenjinSDK.getInstance(RuntimeEnvironment.getApplication(), "").transactions;
        int before = sent.size();

        assertTrue(smarPerPart.robuSiLoop("coins_100", ""));
        for (int i = 0; i < 500 && sent.size() == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(before + 1, sent.size());
        TenjinSDK.Transaction transaction = sent.get(before);
        assertEquals("coins_100", transaction.productName);
        assertEquals("USD", transaction.currencyCode);
        // price_amount_micros 990000 divided by one million gives the unit price 0.99.
        assertEquals(0.99, transaction.unitPrice, 0);
        // The purchase JSON and its signature are passed on unchanged as purchase data and data
        // signature.
        assertEquals(coins, transaction.purchaseData);
        assertEquals("sig", transaction.dataSignature);
    }

    @Test
    public void aNewSubscriptionReplacesTheOwnedOneAndEndsUnpaid() throws Exception {
        // The vip_week subscription is owned before the host starts, so the connected client
        // already holds it when vip_month is bought to replace it.
        BillingClient.addPurchase(BillingClient.SkuType.SUBS, new Purchase(
                "{\"orderId\":\"GPA.7\",\"productId\":\"vip_week\",\"purchaseToken\":\"tok-7\"}", "sig"));
        BillingClient.addSkuDetails(new SkuDetails("{\"productId\":\"vip_month\",\"type\":\"subs\"}"));
        BillingDevice.startConnected();
        smarPerPart.subscriptionSkus.add("vip_month");

        assertTrue(smarPerPart.robuSiLoop("vip_month", ""));
        String engine = BillingDevice.awaitEngine("daSpSymbol(");
        assertTrue(engine, engine.contains("smarPerPart.daSpSymbol(1, \"no payment made\")"));
    }

    @Test
    public void theEnginesBillingMessageIsShownToThePlayer() throws Exception {
        BillingDevice.startConnected();

        smarPerPart.assertTemporary("Purchase failed");
        assertEquals("Purchase failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyingBeforeTheConnectionOrWhileRestoringIsRefused() throws Exception {
        BillingDevice.installPlayServices();
        BillingDevice.startHost();
        smarPerPart.robuSiLoop("coins_100", "");
        // Before hardwareParameter connects the client, a purchase is refused with code -1 and an
        // empty message.
        assertTrue(BillingDevice.awaitEngine("daSpSymbol(").contains("smarPerPart.daSpSymbol(-1, \"\")"));

        smarPerPart.hardwareParameter();
        BillingDevice.awaitEngine("qualityFracImport()");
        smarPerPart.inAppSkus.add("coins_100");
        // A purchase made right after cleanupGameSubscript, while its restore is still under way,
        // is refused with code -2, which the wait below matches on directly.
        smarPerPart.cleanupGameSubscript();
        smarPerPart.robuSiLoop("coins_100", "");
        assertTrue(BillingDevice.awaitEngine("daSpSymbol(-2").contains("smarPerPart.daSpSymbol(-2, \"\")"));
    }
}
