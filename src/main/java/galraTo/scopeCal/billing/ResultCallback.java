/*
 * Callback contract reporting either a failure message or a success result.
 */
package galraTo.scopeCal.billing;

public interface ResultCallback {
    void onFail(String message);

    void onSuccess(String result);
}
