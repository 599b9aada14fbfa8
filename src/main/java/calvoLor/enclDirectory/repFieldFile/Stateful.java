package calvoLor.enclDirectory.repFieldFile;

public interface Stateful {

    /**
     * Perform Action
     */
    void performAction();

    /**
     * Check if Enabled
     * @return Status
     */
    boolean isEnabled();

}
