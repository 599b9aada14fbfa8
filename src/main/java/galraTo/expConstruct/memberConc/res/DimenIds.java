package galraTo.expConstruct.memberConc.res;

/**
 * 资源ID常量
 */
public final class DimenIds {
    public static int splashBackground = 2131099927;

    private DimenIds() {
        // 防止实例化
    }
}
