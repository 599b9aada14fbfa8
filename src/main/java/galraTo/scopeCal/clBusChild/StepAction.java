package galraTo.scopeCal.clBusChild;

/** The listener type a LifecycleHandler2 holds; nothing in the app calls it. */
public interface StepAction {
}
