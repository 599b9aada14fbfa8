package galraTo.scopeCal.clBusChild;

/** The listener type an ActivityLifecycleHandler holds; nothing in the app calls it. */
public interface StepAction {
}
