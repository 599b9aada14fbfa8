/*
 * Base for progress targets that hold their view only through a WeakReference, so holding a target
 * does not keep the view alive. updateProgress returns false when called off the main thread or
 * after the view is collected, and otherwise hands the live view to the subclass's applyProgress.
 */
package galraTo.expConstruct.memberConc.progress.target;

import android.os.Looper;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Base of the targets: subclasses apply the progress
 * to their view
 */
public abstract class ProgressTarget implements ViewTarget {
    // Weak reference to the view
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
        // Once the view is collected this falls back to the target's own hash, so the value can
        // change over the target's life.
        return view == null ? super.hashCode() : view.hashCode();
    }
    @Override
    public boolean updateProgress(int progress) {
        // Views are only touched on the main thread; callers on any other thread get false and
        // nothing is drawn.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return false;
        }

        // The view is read once into a local, so it cannot be collected between the null check and
        // applyProgress.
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
