/*
 * Callback interface with one no-argument execute method returning nothing.
 */
package app.ads.banner;

public interface AdTask {
    void execute();
}
