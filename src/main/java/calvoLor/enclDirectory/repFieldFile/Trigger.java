package calvoLor.enclDirectory.repFieldFile;

/**
 * Trigger Interface
 */
public interface Trigger {
    /**
     * Trigger Method
     */
    void trigger();
}
