package galraTo.expConstruct.memberConc.progress.target;

import android.os.Looper;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Target的基类，子类重写 applyProgress
 * 更新对应的View的 进度
 */
public abstract class ProgressTarget implements ViewTarget {
    // View 的弱引用
    protected Reference<View> viewRef;

    public ProgressTarget(View view) {
        this.viewRef = new WeakReference<>(view);
    }
    @Override
    public boolean isReleased(){
        return this.viewRef.get() == null;
    }

    @Override
    public View getView(){
        return this.viewRef.get();
    }
    @Override
    public int getViewHash() {
        View view = this.viewRef.get();
        return view == null ? super.hashCode() : view.hashCode();
    }
    @Override
    public boolean updateProgress(int progress) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return false;
        }

        final View view = this.viewRef.get();
        if (view == null) {
            return false;
        } else {
            this.applyProgress(progress, view);
            return true;
        }
    }
    @Override
    public void setVisibility(int visibility){
        View view = this.viewRef.get();
        if (view == null) {
            return;
        }else {
            view.setVisibility(visibility);
        }
    }
    public abstract void applyProgress(int progress, View view);
}
