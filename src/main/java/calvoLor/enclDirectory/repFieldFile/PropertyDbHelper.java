/*
 * Opens the SQLite database named by TemporaryPropertyStore.dbName at version 1 and, when it is
 * first created, adds a two-column text table for keys and values.
 */
package calvoLor.enclDirectory.repFieldFile;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class PropertyDbHelper extends SQLiteOpenHelper {
    PropertyDbHelper(Context context) {
        super(context, TemporaryPropertyStore.dbName, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS makes creation a no-op when the table is already there.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TemporaryPropertyStore.tableName + " (key TEXT, value TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
