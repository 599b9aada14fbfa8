package galraTo.expConstruct.memberConc.res;

public final class ResourceIdsBase {

    private ResourceIdsBase() {
        // 防止实例化
    }
}
