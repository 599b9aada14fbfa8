package galraTo.scopeCal.callback;

public interface Callback2 {
    void leveBitwiseAppl();
    void onUnload();
    void onRefresh();
    void onClose();
}
