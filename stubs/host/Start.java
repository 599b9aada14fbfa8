/*
 * Stand-in for the Android system that starts the app: it runs MainActivity under Robolectric
 * as the host (built and started as Android would), runs the main looper so that the scheduled
 * tasks go, prints the window's view tree and the app's log lines, then pauses, stops and
 * destroys the activity. The engine stand-in (stubs/native) prints the native calls.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import galraTo.expConstruct.memberConc.taskQueue.TaskScheduler;
import galraTo.scopeCal.hierPrExport.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class Start {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        ShadowLog.stream = System.out;
        // an installed app is signed
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(packageName);
        // Android gives an installed package the certificate it was signed with; here it gets one
        // fixed signature, so code that reads the signatures finds one.
        info.signatures = new Signature[] {new Signature("00")};

        System.out.println("== start: MainActivity created, started and resumed");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Unlike a device, whose main looper keeps running, Robolectric runs queued tasks only
        // when idle() is called. Even then, only the tasks already due run; tasks delayed past the
        // current clock time stay queued.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== scheduled lifecycle tasks run, app ready: " + TaskScheduler.isReady());
        System.out.println("== window view tree");
        printTree(controller.get().getWindow().getDecorView(), "");
        System.out.println("== pause, stop, destroy");
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== end");
    }

    private static void printTree(View view, String indent) {
        System.out.println(indent + view.getClass().getName()
                + (view.getId() != View.NO_ID ? " id=" + view.getId() : "")
                + (view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " gone" : " invisible")
                + " " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTree(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
