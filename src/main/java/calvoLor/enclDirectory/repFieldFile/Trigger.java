package calvoLor.enclDirectory.repFieldFile;

/**
 * 触发接口 / Trigger Interface
 */
public interface Trigger {
    /**
     * 触发方法 / Trigger Method
     */
    void trigger();
}
