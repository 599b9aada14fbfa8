package galraTo.expConstruct.memberConc.res;

/**
 * 字符串资源ID常量
 */
public final class StringIds {
    public static int extraText = 2131886592;
    public static int mainText = 2131886276;

    private StringIds() {
        // 防止实例化
    }
}
