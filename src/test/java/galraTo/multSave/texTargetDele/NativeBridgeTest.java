package galraTo.multSave.texTargetDele;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ads.mediation.MediationState;

import galraTo.expConstruct.memberConc.AppSettings;
import galraTo.scopeCal.hierPrExport.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NativeBridgeTest {

    @Test
    public void startHandsTheSessionIdToTheMediationState() {
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals(AppSettings.getSessionId(), MediationState.getSessionId());
    }
}
