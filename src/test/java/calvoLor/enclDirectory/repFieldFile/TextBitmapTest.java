/*
 * Draws a line of text into a bitmap through immutablePolymorphismMeta.drawTextBitmap on the
 * engine thread. It checks that the call succeeds and that the engine receives a pixel buffer of
 * the requested size.
 */
package calvoLor.enclDirectory.repFieldFile;

import static galraTo.expConstruct.memberConc.EngineHarness.fromEngine;
import static galraTo.expConstruct.memberConc.EngineHarness.heard;
import static org.junit.Assert.assertTrue;

import galraTo.expConstruct.memberConc.EngineHarness;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class TextBitmapTest {
    @Before
    public void startProgram() throws Exception {
        EngineHarness.start();
    }

    @After
    public void releaseEngine() {
        EngineHarness.release();
    }

    @Test
    public void sendsTheDrawnTextPixelsToTheEngine() throws Exception {
        final boolean[] drawn = new boolean[1];
        // The text goes in as UTF-8 bytes; the 200 and 50 among the following arguments are the
        // size the engine later reports.
        fromEngine(() -> drawn[0] = immutablePolymorphismMeta.drawTextBitmap("Score 42".getBytes(StandardCharsets.UTF_8),
                "sans-serif", 24, 255, 255, 255, 255, 0x33, 200, 50, false, 1f, 1f, 0f, 0f,
                true, 0, 0, 0, 255, 2f, false, 2));

        assertTrue(drawn[0]);
        // 200 × 50 pixels at 4 bytes each gives 40000 bytes, matching the byte[40000] the engine
        // prints.
        assertTrue(heard(), heard().contains("immutablePolymorphismMeta.guaEncapsulationHand(200, 50, byte[40000])"));
    }
}
