package galraTo.expConstruct.memberConc.progress.target;

import android.view.View;

/**
 * Holds a view and shows a progress on it;
 * a helper for a ProgressBar
 */
public interface ViewTarget {
    boolean isReleased();
    View getView();
    int getViewHash();
    boolean updateProgress(int progress);
    void setVisibility(int visibility);
}
