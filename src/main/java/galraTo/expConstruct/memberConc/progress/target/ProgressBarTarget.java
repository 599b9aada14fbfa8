package galraTo.expConstruct.memberConc.progress.target;

import android.view.View;
import android.widget.ProgressBar;

/**
 * 实现了显示的方法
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
