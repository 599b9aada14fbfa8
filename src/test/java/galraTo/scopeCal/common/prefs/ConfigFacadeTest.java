/*
 * Checks that ConfigFacade writes into the app's private "config" shared preferences and that its
 * stores read typed values leniently. AppLogger is initialised with the application before any
 * facade call in each test.
 */
package galraTo.scopeCal.common.prefs;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import app.util.logging.file.AppLogger;

import galraTo.scopeCal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigFacadeTest {

    @Test
    public void valuesWrittenThroughTheFacadeLandInTheAppsPreferences() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Game", app.getString(R.string.app_name));
        AppLogger.init(app, "game");

        ConfigFacade.putInt("launches", 3);
        ConfigFacade.putString("first", "yes");

        assertEquals(3, ConfigFacade.getInt("launches", 0));
        assertEquals("yes", ConfigFacade.getString("first", ""));
        // Reading the "config" file directly, bypassing the facade, proves where the int was
        // stored.
        assertEquals(3, app.getSharedPreferences("config", Context.MODE_PRIVATE).getInt("launches", 0));
    }

    @Test
    public void aCompatibleIntReadOfAWordGivesTheDefault() {
        Application app = RuntimeEnvironment.getApplication();
        AppLogger.init(app, "game");
        SharedPrefsStore store = ConfigFacade.getStore("settings");
        store.putStringDefault("volume", "loud");

        // With the compatible flag true, a stored word that is not a number yields the given
        // default 5 instead of throwing.
        assertEquals(5, store.getInt("volume", 5, true));
    }
}
