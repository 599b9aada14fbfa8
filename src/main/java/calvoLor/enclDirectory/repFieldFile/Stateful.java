package calvoLor.enclDirectory.repFieldFile;

public interface Stateful {

    /**
     * 执行操作 / Perform Action
     */
    void performAction();

    /**
     * 是否启用 / Check if Enabled
     * @return 状态 / Status
     */
    boolean isEnabled();

}
