package calvoLor.enclDirectory.repFieldFile;

import java.util.ArrayList;

public class heapFeature {
    private static ArrayList<Runnable> pendingTasks;

    public static void postNamedInt(String subscriptionState, int trialStatus) {
        mulCurFractal.postRunnable(new NamedIntTask(subscriptionState, trialStatus));
    }

    public static void runPending() {
        if (pendingTasks != null) {
            int pendingTaskCount = pendingTasks.size();

            for (int i = 0; i < pendingTaskCount; ++i) {
                Runnable pendingTask = pendingTasks.get(i);
                pendingTask.run();
            }
        }
    }

    public static void removePending(Runnable pendingTask) {
        if (pendingTasks != null) {
            pendingTasks.remove(pendingTask);
        }
    }

    public static void postDetailedEvent(String isSubscription, int startPos, int cachedHint, boolean state,
                                         float referenceLabel, boolean iapProductId) {
        mulCurFractal.postRunnable(new HeapFeatureTask(isSubscription, startPos, cachedHint, state, referenceLabel, iapProductId));
    }

    public static void addPending(Runnable pendingTask) {
        if (pendingTasks == null) {
            pendingTasks = new ArrayList<>();
        }

        pendingTasks.add(pendingTask);
    }

    public static void postFloatEvent(String isSubscription, int startPos, int cachedHint, float state, boolean referenceLabel) {
        mulCurFractal.postRunnable(new AudioAttrTask(isSubscription, startPos, cachedHint, state, referenceLabel));
    }

    static native void passParameterAtom(String cleanedEntry, int iapProductId);

    static native void attrRecursiveAudio(String subscriptionState, int name, int trialStatus, float referenceLabel, boolean isSubscription);

    static native void esSuRang(String cleanedEntry, int startPos, int cachedHint, boolean state, float referenceLabel, boolean iapProductId);

    static native void palettePairNetwork(String subscriptionState, int trialStatus);

    public static void postNamedEvent(String subscriptionState, int trialStatus) {
        mulCurFractal.postRunnable(new PassParameterTask(subscriptionState, trialStatus));
    }
}
