/*
 * Exercises mulCurFractal's static device queries, sound effects, motion sensor and dialog against
 * Robolectric's shadows. Private state is reached by reflection: field() reads static fields of
 * mulCurFractal, and ShadowSoundPoolAccess goes one level further into the SoundEffectPlayer held
 * there. Calls the engine would make go through fromEngine, and what the engine received is read
 * back with heard().
 */
package calvoLor.enclDirectory.repFieldFile;

import static galraTo.expConstruct.memberConc.EngineHarness.fromEngine;
import static galraTo.expConstruct.memberConc.EngineHarness.heard;
import static galraTo.expConstruct.memberConc.EngineHarness.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.SoundPool;
import android.os.Build;
import android.widget.TextView;

import galraTo.expConstruct.memberConc.EngineHarness;
import galraTo.expConstruct.memberConc.checkEx;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class MulCurFractalTest {
    private Activity activity;

    @Before
    public void startProgram() throws Throwable {
        activity = EngineHarness.start();
    }

    @After
    public void releaseEngine() {
        EngineHarness.release();
    }

    /**
     * Reads a private static field of mulCurFractal by name; the null receiver works only because
     * the field is static, and an unknown name throws NoSuchFieldException.
     */
    private static Object field(String name) throws Throwable {
        Field field = mulCurFractal.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    @Test
    public void deviceInfo() {
        assertEquals(Build.VERSION.SDK_INT, mulCurFractal.datagramIteFractal());
        assertEquals(Build.MODEL, mulCurFractal.atomicDeclarationImp());
        assertEquals(Build.VERSION.RELEASE, mulCurFractal.copyPass());
        // Android's density is dpi divided by 160, so multiplying by 160 gives the dots per inch
        // back, with the cast dropping any fraction.
        assertEquals((int) (activity.getResources().getDisplayMetrics().density * 160), mulCurFractal.infRelationalField());
        assertEquals(checkEx.getFilesPath(), mulCurFractal.audMe());
        assertEquals(activity.getApplicationInfo().sourceDir, mulCurFractal.pairComboLi());
    }

    @Test
    public void soundEffectPlaysOnceLoaded() throws Throwable {
        final int[] ids = new int[2];
        // Before the file has loaded, the play request returns -1 and the pool has not played the
        // path yet.
        fromEngine(() -> ids[0] = mulCurFractal.moRecordset("/sdcard/hit.ogg", false, 1.0f, 0.0f, 1.0f));
        assertEquals(-1, ids[0]);
        ShadowSoundPoolAccess pool = new ShadowSoundPoolAccess();
        assertFalse(pool.played("/sdcard/hit.ogg"));
        // Telling the shadow pool that the path loaded successfully fires the pending play, so the
        // effect plays once loading completes.
        pool.loaded("/sdcard/hit.ogg");
        assertTrue(pool.played("/sdcard/hit.ogg"));

        fromEngine(() -> {
            // A second request for the same path, now loaded, returns a positive stream id
            // straight away.
            ids[1] = mulCurFractal.moRecordset("/sdcard/hit.ogg", true, 1.0f, 0.0f, 1.0f);
            // recoScheduler must give back exactly the value set here, hence the zero tolerance.
            mulCurFractal.breakpointSyIf(0.25f);
        });
        assertTrue(ids[1] > 0);
        assertEquals(0.25f, mulCurFractal.recoScheduler(), 0.0f);
    }

    /** The sound pool of the effects player, as the test device sees it. */
    private static class ShadowSoundPoolAccess {
        final SoundPool pool;

        /**
         * Takes soundEffects from mulCurFractal, then the private soundPool field of that
         * SoundEffectPlayer; reading the instance field throws if soundEffects is still null.
         */
        ShadowSoundPoolAccess() throws Throwable {
            Object effects = field("soundEffects");
            Field poolField = SoundEffectPlayer.class.getDeclaredField("soundPool");
            poolField.setAccessible(true);
            pool = (SoundPool) poolField.get(effects);
        }

        /**
         * notifyPathLoaded with success true fires the pool's load-complete listener for that
         * path.
         */
        void loaded(String path) {
            shadowOf(pool).notifyPathLoaded(path, true);
        }

        boolean played(String path) {
            return shadowOf(pool).wasPathPlayed(path);
        }
    }

    @Test
    public void motionSensorFeedsTheEngine() throws Throwable {
        fromEngine(() -> {
            // Sets up and registers the sensor from the engine thread; afterwards the shadow
            // sensor manager must list motionSensor as a listener.
            mulCurFractal.creIllinois(0.02f);
            mulCurFractal.modelingSpCover();
        });
        popDia motion = (popDia) field("motionSensor");
        ShadowSensorManager sensors = shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));
        assertTrue(sensors.hasListener(motion));

        // An accelerometer event with values 1, 2, 9.5 and timestamp 42 is handed straight to the
        // listener, without going through the manager.
        motion.onSensorChanged(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{1.0f, 2.0f, 9.5f}).setTimestamp(42L).build());
        // guiSynGa returns the raw event values unchanged.
        assertArrayEquals(new float[]{1.0f, 2.0f, 9.5f}, mulCurFractal.guiSynGa(), 0.0f);
        Method matrix = mulCurFractal.class.getDeclaredMethod("loadComCa");
        matrix.setAccessible(true);
        float[] frame = (float[]) matrix.invoke(null);
        // The private loadComCa result carries the third value, 9.5, at index 5.
        assertEquals(9.5f, frame[5], 0.0f);
        String engine = heard();
        // The engine hears the three values and then the timestamp, in the order the event gave
        // them.
        assertTrue(engine, engine.contains("popDia.genericPrinter(1, 2, 9.5, 42)"));

        // After metaLvalue the manager no longer lists the listener.
        fromEngine(mulCurFractal::metaLvalue);
        assertFalse(sensors.hasListener((SensorEventListener) motion));
    }

    @Test
    public void engineDialogIsShown() throws Throwable {
        // leveBitwiseAppl is private and takes a title and a message, so it is invoked by
        // reflection on the engine thread. Checked reflective failures are wrapped, so fromEngine
        // can rethrow them as a RuntimeException.
        Method dialog = mulCurFractal.class.getDeclaredMethod("leveBitwiseAppl", String.class, String.class);
        dialog.setAccessible(true);
        fromEngine(() -> {
            try {
                dialog.invoke(null, "Saved", "Your game was saved");
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        // The dialog is shown through the main looper, so it appears only after idle().
        idle();
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertEquals("Your game was saved", ((TextView) shown.findViewById(android.R.id.message)).getText().toString());
    }
}
