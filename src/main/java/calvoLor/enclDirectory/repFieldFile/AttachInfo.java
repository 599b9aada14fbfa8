/*
 * An empty public marker interface; implementing it adds no methods or behavior.
 */
package calvoLor.enclDirectory.repFieldFile;

public interface AttachInfo {
}
