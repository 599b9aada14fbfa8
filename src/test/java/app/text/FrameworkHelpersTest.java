/*
 * One test checks three small framework helpers. StringJoinerUtil.newJoiner keeps its delimiter,
 * prefix and suffix, and ColorFilterFactory builds a BlendModeColorFilter holding the color and
 * mode given. OutcomeReceiverCaster hands back the very receiver passed in.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.os.OutcomeReceiver;

import app.graphics.ColorFilterFactory;
import app.outcome.OutcomeReceiverCaster;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameworkHelpersTest {

    @Test
    public void theHelpersBuildTheFrameworkObjectsTheyName() {
        assertEquals("[a, b]", StringJoinerUtil.newJoiner(", ", "[", "]").add("a").add("b").toString());

        BlendModeColorFilter filter = ColorFilterFactory.createColorFilter(Color.RED, BlendMode.SRC_IN);
        assertEquals(Color.RED, filter.getColor());
        assertEquals(BlendMode.SRC_IN, filter.getMode());

        // OutcomeReceiver gives onError a default body, so only onResult must be written.
        OutcomeReceiver<String, Exception> receiver = new OutcomeReceiver<String, Exception>() {
            @Override
            public void onResult(String result) {
            }
        };
        // assertSame checks identity: the helper returns the same object, not a wrapper.
        assertSame(receiver, OutcomeReceiverCaster.toOutcomeReceiver(receiver));
    }
}
