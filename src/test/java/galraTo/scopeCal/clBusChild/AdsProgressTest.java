/*
 * Checks that BusHelper.updateProgress, run through EngineHarness.fromEngine, writes a new
 * progress both as an int under the count key and as an encoded string under the level key, and
 * leaves both alone once a higher value is kept. Each test starts the harness in setUp and
 * releases it in tearDown.
 */
package galraTo.scopeCal.clBusChild;

import static galraTo.expConstruct.memberConc.EngineHarness.fromEngine;
import static org.junit.Assert.assertEquals;

import app.core.common.Codec;

import galraTo.expConstruct.memberConc.EngineHarness;
import galraTo.scopeCal.common.prefs.ConfigFacade;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsProgressTest {

    @Before
    public void setUp() throws Exception {
        EngineHarness.start();
    }

    @After
    public void tearDown() {
        EngineHarness.release();
    }

    @Test
    public void progressIsStoredOnlyOverTheProgressItKeeps() throws Exception {
        // Starting from nothing stored, 5 lands as the int 5 and as Codec.encode("5"), so the
        // string check compares encoded forms, not raw text.
        fromEngine(() -> BusHelper.updateProgress(0, 5, 0, "level", "levelCount", "world"));
        assertEquals(5, ConfigFacade.getInt("levelCount", 0));
        assertEquals(Codec.encode("5"), ConfigFacade.getString("level", ""));

        fromEngine(() -> BusHelper.updateProgress(0, 9, 5, "level", "levelCount", "world"));
        assertEquals(9, ConfigFacade.getInt("levelCount", 0));

        // the stored progress is 9 now, not 5
        fromEngine(() -> BusHelper.updateProgress(0, 12, 5, "level", "levelCount", "world"));
        // nor is a progress below the kept one stored
        fromEngine(() -> BusHelper.updateProgress(0, 7, 9, "level", "levelCount", "world"));
        // After the refused calls with 12 and 7, both keys still hold 9, so a refused update
        // writes neither key.
        assertEquals(9, ConfigFacade.getInt("levelCount", 0));
        assertEquals(Codec.encode("9"), ConfigFacade.getString("level", ""));
    }
}
