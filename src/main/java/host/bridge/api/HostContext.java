package host.bridge.api;

/**
 * The activity that hosts the engine, as the billing verification sees it.
 */
public interface HostContext {
}
