package galraTo.scopeCal.hierPrExport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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

        assertTrue(smarPerPart.robuSiLoop("coins_100", ""));
        String engine = BillingDevice.awaitEngine("daSpSymbol(");
        assertTrue(engine, engine.contains("smarPerPart.daSpSymbol(1, \"no payment made\")"));
    }

    @Test
    public void aNewSubscriptionReplacesTheOwnedOneAndEndsUnpaid() throws Exception {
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
        assertTrue(BillingDevice.awaitEngine("daSpSymbol(").contains("smarPerPart.daSpSymbol(-1, \"\")"));

        smarPerPart.hardwareParameter();
        BillingDevice.awaitEngine("qualityFracImport()");
        smarPerPart.inAppSkus.add("coins_100");
        smarPerPart.cleanupGameSubscript();
        smarPerPart.robuSiLoop("coins_100", "");
        assertTrue(BillingDevice.awaitEngine("daSpSymbol(-2").contains("smarPerPart.daSpSymbol(-2, \"\")"));
    }
}
