/*
 * Declares a no-argument, no-result callback that implementers run through invoke.
 */
package app.ads.banner;

public interface AdCallback {

    void invoke();
}
