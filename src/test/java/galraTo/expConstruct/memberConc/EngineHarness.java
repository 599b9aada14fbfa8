/*
 * Starts MainActivity under Robolectric and points the process's file descriptor 2 at a temporary
 * file, using libc calls loaded through JNA. Output written to standard error at the native level,
 * not only through System.err, therefore lands in the log that heard() reads. fromEngine runs a
 * call on a fresh thread named "engine" and rethrows what it threw, and idle() runs what the main
 * looper has due. start() must come before heard(); release() puts the saved descriptor back and
 * does nothing when none is saved.
 */
package galraTo.expConstruct.memberConc;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.jna.Library;
import com.sun.jna.Native;

import galraTo.scopeCal.hierPrExport.MainActivity;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Test support: starts the program as the README does, makes calls on the engine's own thread,
 * and reads the engine's answers (the engine stand-in prints each call to standard error,
 * which is sent to a file while a test runs).
 */
public final class EngineHarness {
    /**
     * C is bound by Native.load to the C library, declaring only the four descriptor calls the
     * harness uses.
     */
    interface LibC extends Library {
        LibC C = Native.load("c", LibC.class);

        int dup(int fd);

        int dup2(int from, int to);

        int creat(String path, int mode);

        int close(int fd);
    }

    private static File engineLog;
    /**
     * A duplicate of the original descriptor 2 while redirected, or -1 when standard error is not
     * redirected.
     */
    private static int savedStderr = -1;

    private EngineHarness() {
    }

    /** Starts the program and sends what the engine stand-in hears from now on to a file. */
    public static MainActivity start() throws IOException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling before redirecting lets what setup posted run while standard error still goes to
        // the original. Calling release() undoes a redirect left by an earlier start, so the saved
        // descriptor is not overwritten and lost.
        idle();
        release();
        engineLog = File.createTempFile("engine", ".log");
        int fd = LibC.C.creat(engineLog.getPath(), 0644);
        // A copy of descriptor 2 is kept before it is replaced; 2 is then pointed at the log and
        // the extra descriptor closed, leaving 2 as the only one open on the file.
        savedStderr = LibC.C.dup(2);
        LibC.C.dup2(fd, 2);
        LibC.C.close(fd);
        return activity;
    }

    /** Gives the process its standard error back. */
    public static void release() {
        if (savedStderr >= 0) {
            LibC.C.dup2(savedStderr, 2);
            LibC.C.close(savedStderr);
            savedStderr = -1;
        }
    }

    /** Makes a call as the engine does: from its own thread; what it throws is thrown here. */
    public static void fromEngine(Runnable call) throws InterruptedException {
        final Throwable[] thrown = new Throwable[1];
        // Runnable.run cannot declare checked exceptions, so what is caught is an Error or a
        // RuntimeException. That is why the second cast below holds.
        Thread engine = new Thread(() -> {
            try {
                call.run();
            } catch (Throwable t) {
                thrown[0] = t;
            }
        }, "engine");
        engine.start();
        // join makes the call synchronous, so its effects and its writes to captured arrays are
        // visible to the test as soon as this returns.
        engine.join();
        if (thrown[0] instanceof Error) {
            throw (Error) thrown[0];
        }
        if (thrown[0] != null) {
            throw (RuntimeException) thrown[0];
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the engine has heard, once the main looper has run what is due. */
    public static String heard() throws IOException {
        // Idles first so calls posted by the engine-side code reach the log before it is read; the
        // whole log since start() comes back, so tests check with contains.
        idle();
        return new String(Files.readAllBytes(engineLog.toPath()), StandardCharsets.UTF_8);
    }
}
