/*
 * Holds the lazily created single ActivityStack that getInstance returns.
 */
package galraTo.scopeCal.core.app;

class ActivityStackHolder {
    private ActivityStackHolder() {}

    static final ActivityStack INSTANCE = new ActivityStack();
}
