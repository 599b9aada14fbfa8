/*
 * Checks how the billing bridge delivers purchases to the engine, whose calls are read back as
 * text from the captured standard error. Every test resets the static billing state, sends engine
 * output to a new file and restores it afterwards, then starts a connected host, calls into
 * smarPerPart and waits for the expected engine call.
 */
package galraTo.scopeCal.hierPrExport;

import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingDeliveryTest {
    /**
     * Purchase JSON as the billing client returns it; its orderId, productId and developerPayload
     * are the values the engine calls are expected to echo.
     */
    private static final String COINS =
            "{\"orderId\":\"GPA.1\",\"productId\":\"coins_100\",\"purchaseToken\":\"tok-1\",\"developerPayload\":\"p1\"}";
    private static final String VIP =
            "{\"orderId\":\"GPA.2\",\"productId\":\"vip_month\",\"purchaseToken\":\"tok-2\",\"developerPayload\":\"p2\"}";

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
    public void aBoughtProductIsConsumedAndASubscriptionAcknowledged() throws Exception {
        BillingDevice.startConnected();
        smarPerPart.subscriptionSkus.add("vip_month");
        BillingClient.addPurchase(BillingClient.SkuType.INAPP, new Purchase(COINS, "sig"));
        BillingClient.addPurchase(BillingClient.SkuType.SUBS, new Purchase(VIP, "sig"));

        smarPerPart.compilerChec(COINS, "sig");
        smarPerPart.compilerChec(VIP, "sig");
        // Waits for the vip_month delivery, the second one requested, before asserting on both.
        String engine = BillingDevice.awaitEngine("portOpeIcon(\"vip_month\"");
        assertTrue(engine, engine.contains("smarPerPart.portOpeIcon(\"coins_100\", \"GPA.1\", \"p1\")"));
        assertTrue(engine, engine.contains("smarPerPart.portOpeIcon(\"vip_month\", \"GPA.2\", \"p2\")"));
    }

    @Test
    public void aPurchaseThePlayerDidNotMakeIsNotDelivered() throws Exception {
        BillingDevice.startConnected();

        smarPerPart.compilerChec(COINS, "sig");
        String engine = BillingDevice.awaitEngine("comboRvalSc(");
        // Nothing was added to the account, so the check answers with code 8 and "item not owned",
        // and no delivery call is made.
        assertTrue(engine, engine.contains("smarPerPart.comboRvalSc(8, \"item not owned\")"));
        assertTrue(engine, !engine.contains("portOpeIcon("));
    }

    @Test
    public void ownedPurchasesAreRestoredToTheEngine() throws Exception {
        BillingDevice.startConnected();
        BillingClient.addPurchase(BillingClient.SkuType.INAPP, new Purchase(COINS, "sig"));

        smarPerPart.incrementCache("coins_100");
        String engine = BillingDevice.awaitEngine("applicationScrNative(");
        assertTrue(engine, engine.contains("smarPerPart.applicationScrNative(\"" + COINS + "\", \"sig\", \"coins_100\", \"GPA.1\", \"p1\")"));
    }

    @Test
    public void thePurchaseHistoryGoesToTheEngine() throws Exception {
        BillingDevice.startConnected();
        BillingClient.addPurchase(BillingClient.SkuType.INAPP, new Purchase(COINS, "sig"));

        smarPerPart.copyMec();
        String engine = BillingDevice.awaitEngine("applicationScrNative(");
        // In the history report the orderId position is empty, unlike the restore call above,
        // while signature, product and payload still come through.
        assertTrue(engine, engine.contains("\"sig\", \"coins_100\", \"\", \"p1\")"));
    }
}
