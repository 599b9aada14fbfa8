/*
 * Checks the host activity's lifecycle under Robolectric: what creation puts in the window and in
 * static holders, how the queued lifecycle tasks in TaskScheduler run and make the app ready, and
 * how pause, restart and destroy reach the ad ModuleManager and engine helpers. It also covers how
 * the back key, typed keys and activity results are routed. Before every test the scheduler's
 * ready flag is cleared by reflection, and several tests also reset ModuleManager or AdLoader
 * fields by hand just before the step they check.
 */
package galraTo.scopeCal.hierPrExport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.ads.banner.AdLoader;
import calvoLor.enclDirectory.repFieldFile.mulCurFractal;
import calvoLor.enclDirectory.repFieldFile.HostActivity;
import com.unity3d.player.UnityPlayer;
import galraTo.expConstruct.memberConc.checkEx;
import galraTo.expConstruct.memberConc.proProcedureGenerate.ideInstance;
import galraTo.expConstruct.memberConc.taskQueue.TaskScheduler;
import galraTo.scopeCal.clBusChild.ModuleManager;

import java.lang.reflect.Field;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {

    @Before
    public void freshProcess() throws Exception {
        // each test is a new run of the app: the lifecycle queue is not ready yet
        Field ready = TaskScheduler.class.getDeclaredField("ready");
        ready.setAccessible(true);
        ready.setBoolean(null, false);
    }

    /**
     * Depth-first search of the view tree for the first UnityPlayer, returning the view itself
     * when it is one and null when none is found.
     */
    private static UnityPlayer findPlayer(View view) {
        if (view instanceof UnityPlayer) {
            return (UnityPlayer) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                UnityPlayer player = findPlayer(group.getChildAt(i));
                if (player != null) {
                    return player;
                }
            }
        }
        return null;
    }

    /**
     * Receivers are matched by simple class name only, so any registered class named
     * BatteryReceiver counts.
     */
    private static boolean batteryReceiverRegistered() {
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            BroadcastReceiver receiver = wrapper.getBroadcastReceiver();
            if (receiver.getClass().getSimpleName().equals("BatteryReceiver")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void launchCreatesTheHostWithThePlayerViewInTheWindow() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(activity, HostActivity.activity);
        assertSame(activity, checkEx.getActivity());
        UnityPlayer player = findPlayer(activity.getWindow().getDecorView());
        assertNotNull(player);
        assertEquals(View.VISIBLE, player.getVisibility());
        // The decor background must be a plain black ColorDrawable; the cast fails the test if any
        // other drawable is set.
        assertEquals(Color.BLACK, ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor());
        boolean resultHandler = false;
        // At least one registered result listener must be an ActivityResultHandler, and the |=
        // keeps the flag set once one is found.
        for (PreferenceManager.OnActivityResultListener listener : mulCurFractal.getActivityResultListeners()) {
            resultHandler |= listener instanceof ActivityResultHandler;
        }
        assertTrue(resultHandler);
    }

    @Test
    public void theQueuedLifecycleTasksRunInOrderAndMakeTheAppReady() {
        // Only create and start run here, leaving post-create and resume for later, so readiness
        // is checked before the queued tasks can run.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start();
        assertFalse(TaskScheduler.isReady());
        // Both values are cleared so the assertions below pass only if the tasks set them again.
        AdLoader.baseTime = 0;
        ModuleManager.ready = false;

        controller.postCreate(null).resume().visible();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(TaskScheduler.isReady());
        // post-init (postInit): billing attached, ad base time set
        assertSame(controller.get(), smarPerPart.activity);
        assertTrue(AdLoader.baseTime > 0);
        // start task: the ad modules started in this activity
        assertTrue(ModuleManager.ready);
        assertSame(controller.get(), ModuleManager.currentActivity);
    }

    @Test
    public void aRestartBeforeTheAppIsReadyIsHeldAndThenRestartsTheModules() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.pause().stop();
        // Lets work posted up to 300 ms ahead by stop run before the ready flag is cleared again
        // and the current activity unset.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        freshProcess();
        ModuleManager.currentActivity = null;

        controller.restart();
        // With the app not ready, the restart of the modules is held, so the current activity
        // stays null until the looper runs the held work.
        assertNull(ModuleManager.currentActivity);
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(controller.get(), ModuleManager.currentActivity);
    }

    @Test
    public void pauseResumeStopRestartAndDestroyReachTheModulesAndEngineHelpers() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mulCurFractal.isResumed());
        assertTrue(batteryReceiverRegistered());

        controller.pause();
        assertFalse(mulCurFractal.isResumed());
        assertFalse(batteryReceiverRegistered());

        controller.stop();
        ModuleManager.currentActivity = null;
        // The current activity is cleared so the assertion after resume shows the modules were
        // started again, not left over.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        // back from the background: the modules start again in the activity
        controller.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(controller.get(), ModuleManager.currentActivity);
        assertTrue(mulCurFractal.isResumed());

        controller.pause().stop().destroy();
        assertNull(ModuleManager.currentActivity);
        assertFalse(ModuleManager.ready);
        // Destroy also kills the process, which Robolectric records instead of performing.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void backKeyShowsTheExitDialogWhoseButtonsDismissOrEndTheApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only ACTION_DOWN is sent, so the dialog appears on the down event alone.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        activity.dispatchKeyEvent(back);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.dispatchKeyEvent(back);
        AlertDialog exitDialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        SecurityManager previous = System.getSecurityManager();
        final List<Integer> exits = new ArrayList<>();
        // A security manager that allows every permission but records and refuses each
        // System.exit, turning it into a SecurityException so the test run survives the exit
        // button.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exits.add(status);
                throw new SecurityException("exit " + status);
            }
        });
        exitDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        try {
            // The exit runs while the looper is idled, so the expected SecurityException surfaces
            // here, and the previous manager is restored whatever happens.
            shadowOf(Looper.getMainLooper()).idle();
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(previous);
        }
        assertTrue(activity.isFinishing());
        // the process list needs a hidden service name, so the exit takes the error path's status
        assertFalse(exits.isEmpty());
    }

    @Test
    public void typedKeysReachTheFocusedTextFieldAndBackOnlyOpensTheExitDialog() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText field = activity.getEditorView().getEditText();
        field.requestFocus();

        // A down and up of KEYCODE_A typed into the focused field give exactly the text "a".
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        assertEquals("a", field.getText().toString());

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Even with the up event sent, back leaves the activity running, so the up does not act as
        // a second back press.
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void activityResultsReachTheResultListenersOnce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final List<Integer> results = new ArrayList<>();
        mulCurFractal.addActivityResultListener(new PreferenceManager.OnActivityResultListener() {
            @Override
            public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                results.add(requestCode);
                return false;
            }
        });
        // cameraPath is cleared first so the assertion proves the result delivered it.
        ideInstance.cameraPath = "";

        // The photo path travels as a string extra under the camera request code.
        activity.onActivityResult(ideInstance.REQUEST_CAMERA, Activity.RESULT_OK, new Intent().putExtra("", "/photos/1.jpg"));

        // One result gives exactly one call to the added listener, so delivery happens once.
        assertEquals(1, results.size());
        // ActivityResultHandler hands the camera result to checkEx
        assertEquals("/photos/1.jpg", ideInstance.cameraPath);
    }
}
