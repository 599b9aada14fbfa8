/*
 * A LoadingPopup shown over MainActivity must display a frame spinner 160 dp wide inside its popup
 * window and stop showing as soon as it is dismissed.
 */
package galraTo.expConstruct.memberConc.imagezoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import galraTo.scopeCal.hierPrExport.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingPopupTest {

    @Test
    public void frameAnimationPopupShowsOverTheContentAndDismisses() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoadingPopup popup = new LoadingPopup(activity, "loading", "frames");

        popup.show();
        // The looper is idled so that any part of showing which is posted to the main thread has
        // run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(popup.isShowing());
        ViewGroup root = (ViewGroup) popup.popupWindow.getContentView();
        // The content view nests a container whose first child is the spinner.
        ViewGroup container = (ViewGroup) root.getChildAt(0);
        ImageView spinner = (ImageView) container.getChildAt(0);
        // 160 dp is converted to pixels and rounded by adding 0.5 before the int cast.
        int size = (int) (160 * activity.getResources().getDisplayMetrics().density + 0.5f);
        assertEquals(size, spinner.getLayoutParams().width);

        popup.dismiss();
        // Dismissing takes effect at once, with no idle needed, as this check shows.
        assertFalse(popup.isShowing());
    }
}
