package galraTo.scopeCal.billing;

public interface ResultCallback {
    void onFail(String failCode);

    void onSuccess(String successCode);
}
