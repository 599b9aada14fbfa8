/*
 * Declares a single no-argument callback, onOrientationChanged, for implementers to supply.
 */
package galraTo.expConstruct.memberConc.associativeCachSmart;

public interface OrientationCallback {
    void onOrientationChanged();
}
