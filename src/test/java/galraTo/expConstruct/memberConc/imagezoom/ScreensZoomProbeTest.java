package galraTo.expConstruct.memberConc.imagezoom;

import android.app.Activity;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensZoomProbeTest {
    @Test
    public void probe() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        try {
            LayoutInflater.from(activity).inflate(galraTo.scopeCal.R.layout.zoom_image_container, null);
            System.err.println("PROBE inflated");
        } catch (Throwable t) {
            System.err.println("PROBE " + t + " cause " + t.getCause());
        }
    }
}
