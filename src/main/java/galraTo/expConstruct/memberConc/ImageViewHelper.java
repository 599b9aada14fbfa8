/*
 * Static helpers that resolve drawable resource ids for the splash; each one falls back quietly
 * when nothing is found.
 */
package galraTo.expConstruct.memberConc;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.ImageView;

import galraTo.scopeCal.R;

// Images of the splash: the activity's logo, the default spinner, and images named by the settings
class ImageViewHelper {

    static int getLogoId(Activity activity) {
        try {
            // Reads this activity's logo attribute from its manifest entry; 0 means no logo is
            // set.
            return activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).getLogoResource();
        } catch (PackageManager.NameNotFoundException e) {
            // An activity that cannot be found is treated like one without a logo.
            return 0;
        }
    }

    static int getDefaultSpinnerId() {
        return R.drawable.splash_spinner;
    }

    static void loadNamedImage(String name, ImageView imageView) {
        int resId = imageView.getResources().getIdentifier(name, "drawable", imageView.getContext().getPackageName());
        // getIdentifier answers 0 for an unknown name, and in that case the view keeps its current
        // image.
        if (resId != 0) {
            imageView.setImageResource(resId);
        }
    }
}
