/*
 * Opens TemporaryPropertyStore from the engine thread with a database name and a table name, then
 * closes it. The test then opens the same file directly with SQLiteDatabase and looks the table up
 * in sqlite_master, so the check does not depend on the store's own handle.
 */
package calvoLor.enclDirectory.repFieldFile;

import static galraTo.expConstruct.memberConc.EngineHarness.fromEngine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import galraTo.expConstruct.memberConc.EngineHarness;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PropertyStoreTest {
    @After
    public void releaseEngine() {
        EngineHarness.release();
    }

    @Test
    public void opensTheStoreWithItsTable() throws Exception {
        // With no @Before here, start() runs inside the test, because its HostActivity is needed
        // to find the database path.
        HostActivity host = EngineHarness.start();
        final boolean[] opened = new boolean[1];
        fromEngine(() -> {
            opened[0] = TemporaryPropertyStore.open("props.db", "kv");
            TemporaryPropertyStore.closeDatabase();
        });

        assertTrue(opened[0]);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(host.getDatabasePath("props.db").getPath(), null, 0);
        // sqlite_master holds one row per schema object, so a count of exactly 1 means the kv
        // table exists once.
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ? AND name = ?", new String[]{"table", "kv"});
        assertEquals(1, cursor.getCount());
        cursor.close();
        db.close();
    }
}
