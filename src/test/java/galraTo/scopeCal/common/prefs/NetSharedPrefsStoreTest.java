package galraTo.scopeCal.common.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetSharedPrefsStoreTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void plain() {
        ConfigFacade.setEncryptionEnabled(false);
    }

    @Test
    public void encryptedModeHidesKeysAndTextAndReadsThemBack() {
        ConfigFacade.setEncryptionEnabled(true);
        SharedPrefsStore store = new SharedPrefsStore(app, "secure");

        store.putStringDefault("name", "player one");
        store.putIntDefault("level", 12);

        SharedPreferences raw = app.getSharedPreferences("secure", Context.MODE_PRIVATE);
        assertFalse(raw.contains("name"));
        assertFalse(raw.getAll().containsValue("player one"));
        assertEquals("player one", store.getStringDefault("name", ""));
        assertEquals(12, store.getIntDefault("level", 0));
    }

    @Test
    public void encryptedModeAnswersTheDefaultForAMissingKey() {
        ConfigFacade.setEncryptionEnabled(true);
        SharedPrefsStore store = new SharedPrefsStore(app, "secure");

        assertEquals("true", store.getStringDefault("absent", "true"));
    }
}
