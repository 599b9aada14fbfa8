/*
 * Support shared by the billing tests: it resets smarPerPart's static state to that of a new
 * process, installs Play services and the Play Store, starts the host activity, and captures what
 * the engine writes to descriptor 2. Tests call freshProcess and captureEngine before each case
 * and releaseEngine after; awaitEngine then polls the captured file while running the main looper.
 */
package galraTo.scopeCal.hierPrExport;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;

import com.sun.jna.Library;
import com.sun.jna.Native;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Test support: a device with Google Play services, and the engine's answers (the engine
 * stand-in prints each call to the process's standard error, which this reads from a file).
 */
final class BillingDevice {
    /**
     * Redirecting descriptor 2 itself, rather than System.err, captures whatever writes to the
     * process's standard error, native code included.
     */
    interface LibC extends Library {
        LibC C = Native.load("c", LibC.class);

        int dup(int fd);

        int dup2(int from, int to);

        int creat(String path, int mode);

        int close(int fd);
    }

    private static File engineLog;
    private static int savedStderr = -1;

    private BillingDevice() {
    }

    /** The billing state of a process that has just started, with an empty Play account. */
    static void freshProcess() throws Exception {
        // Clears sdkInitialized by reflection, releases resources, then empties the SKU lists and
        // owned products so state from an earlier test cannot leak in; the BillingClient is reset
        // last.
        Field sdk = smarPerPart.class.getDeclaredField("sdkInitialized");
        sdk.setAccessible(true);
        sdk.setBoolean(null, false);
        smarPerPart.releaseResources();
        smarPerPart.billingManager = null;
        smarPerPart.busy = false;
        smarPerPart.queryDone = false;
        smarPerPart.restoreDone = false;
        smarPerPart.inAppSkus.clear();
        smarPerPart.subscriptionSkus.clear();
        smarPerPart.ownedProducts.clear();
        com.android.billingclient.api.BillingClient.reset();
    }

    /** Starts the program as the README does; its post-init attaches billing. */
    static MainActivity startHost() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Starts the host with Play services and a connected billing client (the engine's init). */
    static MainActivity startConnected() throws Exception {
        installPlayServices();
        MainActivity host = startHost();
        smarPerPart.hardwareParameter();
        // Returns only once qualityFracImport() appears in the engine output, or the wait times
        // out.
        awaitEngine("qualityFracImport()");
        return host;
    }

    /** Installs Play services signed as the Play services library expects. */
    static void installPlayServices() throws Exception {
        // Takes the first certificate the Play services library holds in its own static table and
        // wraps its bytes as a Signature, so both installed packages pass the library's signature
        // check.
        Field certs = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza");
        certs.setAccessible(true);
        Object googleCert = ((Object[]) certs.get(null))[0];
        Method bytes = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf");
        bytes.setAccessible(true);
        Signature signature = new Signature((byte[]) bytes.invoke(googleCert));
        for (String name : new String[]{"com.google.android.gms", "com.android.vending"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.setLongVersionCode(250000000L);
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.applicationInfo.enabled = true;
            info.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
            info.signatures = new Signature[]{signature};
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    /** From now on, what the engine stand-in prints goes to a file. */
    static void captureEngine() throws IOException {
        releaseEngine();
        engineLog = File.createTempFile("engine", ".log");
        // Creates the log with mode 0644, duplicates descriptor 2 for the later restore, points 2
        // at the log, then closes the spare log descriptor since 2 now holds it open.
        int fd = LibC.C.creat(engineLog.getPath(), 0644);
        savedStderr = LibC.C.dup(2);
        LibC.C.dup2(fd, 2);
        LibC.C.close(fd);
    }

    static void releaseEngine() {
        // A negative savedStderr means nothing is redirected, so a repeated call, or one before
        // captureEngine, does nothing.
        if (savedStderr >= 0) {
            LibC.C.dup2(savedStderr, 2);
            LibC.C.close(savedStderr);
            savedStderr = -1;
        }
    }

    static String engine() throws IOException {
        return new String(Files.readAllBytes(engineLog.toPath()), StandardCharsets.UTF_8);
    }

    /** Runs the main looper until the engine has heard the call (or five seconds passed). */
    static String awaitEngine(String call) throws Exception {
        // Up to 500 rounds of idling then sleeping 10 ms give the five-second limit; on timeout it
        // still returns the log, so assertions show what was heard.
        for (int i = 0; i < 500 && !engine().contains(call); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return engine();
    }
}
