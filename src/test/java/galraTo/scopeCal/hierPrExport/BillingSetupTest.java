/*
 * Checks how billing is attached and connected: the host's post-init stores the activity in
 * smarPerPart, hardwareParameter connects the client and reports qualityFracImport to the engine,
 * and destroying the activity disconnects it. It also covers restore through cleanupGameSubscript
 * and the error codes the engine sees when Play services are absent or setup fails.
 */
package galraTo.scopeCal.hierPrExport;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


@RunWith(RobolectricTestRunner.class)
public class BillingSetupTest {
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
    public void billingIsAttachedAtPostInitAndReleasedWithTheActivity() throws Exception {
        BillingDevice.installPlayServices();
        ActivityController<MainActivity> program = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(program.get(), smarPerPart.activity);
        smarPerPart.hardwareParameter();
        BillingDevice.awaitEngine("qualityFracImport()");
        // The wait above ensures setup has answered before connected is read.
        assertTrue(smarPerPart.connected);

        program.pause().stop().destroy();
        // Destroying the activity drops the connection with no looper idle needed, and a restore
        // afterwards answers -1.
        assertFalse(smarPerPart.connected);
        smarPerPart.cleanupGameSubscript();
        assertTrue(BillingDevice.awaitEngine("clieArchitectureMagic(").contains("clieArchitectureMagic(-1, \"\")"));
    }

    @Test
    public void setupIsReportedReadyAndRestoreFindsNothingOwned() throws Exception {
        BillingDevice.installPlayServices();
        BillingDevice.startHost();
        smarPerPart.inAppSkus.add("coins_100");

        smarPerPart.hardwareParameter();
        assertTrue(BillingDevice.awaitEngine("qualityFracImport()").contains("smarPerPart.qualityFracImport()"));

        smarPerPart.cleanupGameSubscript();
        // Nothing was added to the account, so the restore reports -1 with an empty message even
        // though coins_100 is a known SKU.
        assertTrue(BillingDevice.awaitEngine("qualifiedIte(").contains("smarPerPart.qualifiedIte(-1, \"\")"));
    }

    @Test
    public void withoutPlayServicesEveryCallAnswersNotInitialised() throws Exception {
        BillingDevice.startHost();

        // Without Play services installed, robuSiLoop returns false, and both setup and restore
        // report -1 with empty messages.
        assertFalse(smarPerPart.robuSiLoop("coins_100", ""));
        smarPerPart.hardwareParameter();
        smarPerPart.cleanupGameSubscript();
        String engine = BillingDevice.awaitEngine("clieArchitectureMagic(");
        assertTrue(engine, engine.contains("smarPerPart.poParIn(-1, \"\")"));
        assertTrue(engine, engine.contains("smarPerPart.clieArchitectureMagic(-1, \"\")"));
    }

    @Test
    public void failedSetupReachesTheEngineWithItsCode() throws Exception {
        BillingDevice.installPlayServices();
        BillingDevice.startHost();
        BillingClient.setSetupResponse(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE);

        smarPerPart.hardwareParameter();
        String engine = BillingDevice.awaitEngine("poParIn(");
        // BILLING_UNAVAILABLE arrives as its numeric code 3 with the message "billing
        // unavailable", and a restore afterwards still answers -1.
        assertTrue(engine, engine.contains("smarPerPart.poParIn(3, \"billing unavailable\")"));
        smarPerPart.cleanupGameSubscript();
        assertTrue(BillingDevice.awaitEngine("clieArchitectureMagic(").contains("clieArchitectureMagic(-1, \"\")"));
    }
}
