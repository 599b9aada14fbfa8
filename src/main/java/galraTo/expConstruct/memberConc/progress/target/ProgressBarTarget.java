package galraTo.expConstruct.memberConc.progress.target;

import android.view.View;
import android.widget.ProgressBar;

/**
 * 实现了显示的方法
 */
public class ProgressBarTarget extends ProgressTarget{
    public ProgressBarTarget(ProgressBar pbView) {
        super(pbView);
    }

    @Override
    public void applyProgress(int progress, View view) {
        final ProgressBar pb = (ProgressBar) view;
        pb.setProgress(progress);
        pb.invalidate();
    }
}
