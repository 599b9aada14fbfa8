/*
 * Callback contract for screen events: leveBitwiseAppl, unload, refresh and close.
 */
package galraTo.scopeCal.callback;

public interface ScreenCallback {
    void leveBitwiseAppl();
    void onUnload();
    void onRefresh();
    void onClose();
}
