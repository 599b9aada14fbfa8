/*
 * A plain enum with no fields or behaviour. Callers compare ModuleManager's mode, state or bus
 * state against these constants.
 */
package galraTo.scopeCal.clBusChild;

/**
 * How the ad hub picks loaders (ModuleManager.getState()): each constant is the value one caller tests for;
 * no mode set means every loader is used in map order, each by its own enabled setting.
 */
public enum AdMode {
    ACTIVE, ALTERNATE, ALWAYS, DISABLED, FORCED, IDLE, MODE_FREE, MODE_PAUSED, MODE_SHOWING, NEVER, OFF, OPEN,
    PAUSED, RANKED, RANKED_ALT, SCORED, STANDARD
}
