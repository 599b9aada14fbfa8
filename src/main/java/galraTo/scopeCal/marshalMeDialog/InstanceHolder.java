package galraTo.scopeCal.marshalMeDialog;

/**
 * Holds the shared PopupSubscriber instance.
 */
class InstanceHolder {
    static PopupSubscriber instance = new PopupSubscriber();

    private InstanceHolder() {}
}
