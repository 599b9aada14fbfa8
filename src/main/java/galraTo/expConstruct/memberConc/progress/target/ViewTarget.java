package galraTo.expConstruct.memberConc.progress.target;

import android.view.View;

/**
 * 保存View的实例，并且通过接口的方法，
 * 实现progress的显示效果
 * 可视为ProgressBar的帮助接口
 */
public interface ViewTarget {
    boolean isReleased();
    View getView();
    int getViewHash();
    boolean updateProgress(int progress);
    void setVisibility(int visibility);
}
