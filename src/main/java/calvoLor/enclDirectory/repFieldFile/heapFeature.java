/*
 * Forwards input-device events (names, ids, buttons, axes) to mulCurFractal's queue as task
 * objects. It also keeps a static list of Runnables that runPending executes in insertion order.
 * The list is created on the first addPending, and runPending and removePending do nothing before
 * then.
 */
package calvoLor.enclDirectory.repFieldFile;

import java.util.ArrayList;

public class heapFeature {
    private static ArrayList<Runnable> pendingTasks;

    public static void postNamedInt(String deviceName, int deviceId) {
        mulCurFractal.postRunnable(new NamedIntTask(deviceName, deviceId));
    }

    /**
     * The size is read once before the loop, so tasks added while running wait for the next call.
     */
    public static void runPending() {
        if (pendingTasks != null) {
            int pendingTaskCount = pendingTasks.size();

            for (int i = 0; i < pendingTaskCount; ++i) {
                Runnable pendingTask = pendingTasks.get(i);
                pendingTask.run();
            }
        }
    }

    /**
     * ArrayList.remove drops only the first equal entry, so a task added twice stays queued once.
     */
    public static void removePending(Runnable pendingTask) {
        if (pendingTasks != null) {
            pendingTasks.remove(pendingTask);
        }
    }

    public static void postDetailedEvent(String deviceName, int deviceId, int button, boolean pressed,
                                         float value, boolean analog) {
        mulCurFractal.postRunnable(new ButtonEventTask(deviceName, deviceId, button, pressed, value, analog));
    }

    /**
     * The list is created on the first add, and the same task may be added more than once.
     */
    public static void addPending(Runnable pendingTask) {
        if (pendingTasks == null) {
            pendingTasks = new ArrayList<>();
        }

        pendingTasks.add(pendingTask);
    }

    public static void postFloatEvent(String deviceName, int deviceId, int axis, float value, boolean analog) {
        mulCurFractal.postRunnable(new AxisEventTask(deviceName, deviceId, axis, value, analog));
    }

    static native void passParameterAtom(String deviceName, int deviceId);

    static native void attrRecursiveAudio(String deviceName, int deviceId, int axis, float value, boolean analog);

    static native void esSuRang(String deviceName, int deviceId, int button, boolean pressed, float value, boolean analog);

    static native void palettePairNetwork(String deviceName, int deviceId);

    public static void postNamedEvent(String deviceName, int deviceId) {
        mulCurFractal.postRunnable(new PassParameterTask(deviceName, deviceId));
    }
}
