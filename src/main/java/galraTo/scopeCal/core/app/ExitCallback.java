package galraTo.scopeCal.core.app;

// 退出时的回调接口
public interface ExitCallback {

    // 退出应用
    void onExit();
}
