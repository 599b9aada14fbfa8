/*
 * CacheFacade's static store returns values until they expire or are removed, and get falls back
 * to a supplied default for an expired key.
 */
package galraTo.expConstruct.memberConc.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheFacadeTest {

    @Test
    public void storedValuesAreReadBackUntilTheyExpireOrAreRemoved() throws Exception {
        CacheFacade.put("net.splash", "shown");
        // A lifetime of 0 makes the entry expire at once, and the 5 ms sleep ensures the clock has
        // moved past its store time.
        CacheFacade.put("net.token", "abc", 0);
        Thread.sleep(5);

        assertEquals("shown", CacheFacade.get("net.splash"));
        assertEquals("none", CacheFacade.get("net.token", "none"));
        // remove hands back the value it deleted, after which get returns null.
        assertEquals("shown", CacheFacade.remove("net.splash"));
        assertNull(CacheFacade.get("net.splash"));
    }
}
