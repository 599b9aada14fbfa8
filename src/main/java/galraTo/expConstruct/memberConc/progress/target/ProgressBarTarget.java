/*
 * Draws progress on a ProgressBar: ProgressTarget checks the thread and that the view is still
 * alive, then calls applyProgress here with the live view.
 */
package galraTo.expConstruct.memberConc.progress.target;

import android.view.View;
import android.widget.ProgressBar;

/**
 * Shows the progress on a ProgressBar
 */
public class ProgressBarTarget extends ProgressTarget{
    public ProgressBarTarget(ProgressBar progressBar) {
        super(progressBar);
    }

    @Override
    public void applyProgress(int progress, View view) {
        final ProgressBar progressBar = (ProgressBar) view;
        progressBar.setProgress(progress);
        progressBar.invalidate();
    }
}
