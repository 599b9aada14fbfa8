/*
 * Stores and reads string and integer values in one SQLite table through static methods that share
 * a single database handle. open must succeed first: it records the database and table names and
 * gets a writable database from PropertyDbHelper. Every statement then appends tableName to text
 * from StringDecryptor. Each read and write catches any exception, logs its message under logTag
 * and falls back to a default. So a call made before open, while database is still null, logs an
 * error instead of throwing.
 */
package calvoLor.enclDirectory.repFieldFile;

import app.resources2.StringDecryptor;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.util.logging.file.AppLogger;

/**
 * Key-value storage backed by an SQLite table
 */
public class TemporaryPropertyStore {

    private static final int VERSION = 1;
    private static SQLiteDatabase database;
    private static PropertyDbHelper helper;

    /**
     * Empty until open sets it, so a statement built before then carries no table name.
     */
    static String dbName = "";
    static String tableName = "";

    static final String logTag = "calvoLor.enclDirectory.repFieldFile.attributeTemporaryPro";


    /**
     * Close the db connection
     */
    public static void closeDatabase() {
        // The null check lets this run before open; afterwards the field still points at the
        // closed handle.
        if (database != null)
            database.close();
    }

    /**
     * Executes a raw SQL query with rawQuery().
     */
    public static String queryValueAt(int index) {
        // Returns null both for an index outside 0..count-1 and when the query fails.
        String result = null;
        try {
            String query =
                    StringDecryptor.decryptWithRandomAndKey(new byte[]{
                    }, (byte) 0xff, new byte[]{
                    }) +
                            tableName +
                            StringDecryptor.decryptWithRandomAndKey(new byte[]{
                            }, (byte) 0xff, new byte[]{
                            });
            Cursor cursor = database.rawQuery(query, null);
            // Bounds check against the row count: with 3 rows, index 3 or -1 closes the cursor and
            // returns null without reading.
            if (index < 0 || index >= cursor.getCount()) {
                cursor.close();
                return result;
            }

            // Steps through the rows counting them and reads the named column only at the
            // requested position; for example, index 1 skips the first row and reads the second.
            int cnt = 0;
            while (cursor.moveToNext()) {
                if (cnt == index) {
                    result = cursor.getString(cursor.getColumnIndex(
                            StringDecryptor.decryptWithRandomKey(
                                    new byte[]{}, new byte[]{}, (byte) 0xff)));
                    break;
                }
                cnt++;
            }
            cursor.close();

        } catch (Exception ex) {
            AppLogger.error(logTag, ex.getMessage());
        }

        return result;
    }

    public static void insertValue(String value) {
        try {

            String statement = StringDecryptor.decryptWithRandomAndKey(new byte[]{
            }, (byte) 0xff, new byte[]{
            }) +
                    tableName + StringDecryptor.decryptWithRandomKey(new byte[]{
            }, new byte[]{
            }, (byte) 0xff);

            // The value goes in as the single bind argument rather than being concatenated into
            // the statement text.
            database.execSQL(statement, new Object[]{value});

        } catch (Exception ex) {
            AppLogger.error(logTag, ex.getMessage());
        }
    }

    /**
     * Executes a raw SQL query with rawQuery().
     */
    public static String queryByKey(String key) {
        String result = null;
        try {
            String query =
                    StringDecryptor.decryptWithRandomAndKey(new byte[]{
                    }, (byte) 0xff, new byte[]{
                    }) +
                            tableName +
                            StringDecryptor.decryptWithRandomKey(new byte[]{
                            }, new byte[]{
                            }, (byte) 0xff);

            // key is passed as the only selection argument.
            Cursor cursor = database.rawQuery(query, new String[]{key});
            while (cursor.moveToNext()) {
                // Only the first matching row's value is kept; reaching a second row logs an error
                // and stops, so duplicate keys give the first row's value.
                if (result != null) {
                    AppLogger.error(logTag,
                            StringDecryptor.decryptWithRandomAndKey(new byte[]{
                            }, (byte) 0xff, new byte[]{
                            }));
                    break;
                }
                result = cursor.getString(cursor.getColumnIndex(
                        StringDecryptor.decryptRandomPrefixed((byte) 0xff, new byte[]{
                        }, new byte[]{
                        })));
            }
            cursor.close();

        } catch (Exception ex) {
            AppLogger.error(logTag, ex.getMessage());
        }

        // Unlike queryValueAt, no match or a failure gives an empty string rather than null.
        return result == null ? "" : result;
    }

    /**
     * @return true if success
     */
    public static boolean open(String dbName, String tableName) {

        // Without an application context nothing changes and false is returned; otherwise the
        // names are stored before the helper and database are created.
        if (HostActivity.getAppContext() != null) {
            TemporaryPropertyStore.dbName = dbName;
            TemporaryPropertyStore.tableName = tableName;

            helper = new PropertyDbHelper(HostActivity.getAppContext());
            database = helper.getWritableDatabase();
            return true;
        } else {
            return false;
        }
    }

    public static void insertPair(String key, String value) {
        try {

            String statement = StringDecryptor.decryptWithRandomAndKey(new byte[]{
            }, (byte) 0xff, new byte[]{
            }) +
                    tableName + StringDecryptor.decryptWithRandomKey(new byte[]{
            }, new byte[]{
            }, (byte) 0xff);

            // Bind arguments are supplied in the order key, then value.
            database.execSQL(statement, new Object[]{key, value});

        } catch (Exception ex) {
            AppLogger.error(logTag, ex.getMessage());
        }
    }

    public static int readFirstInt() {
        int result = 0;
        try {
            String query =
                    StringDecryptor.decryptWithRandomAndKey(new byte[]{
                    }, (byte) 0xff, new byte[]{
                    }) +
                            tableName;

            Cursor cursor = database.rawQuery(query, null);

            // The break makes this read only the first row's int column; an empty table or a
            // failure leaves the result at 0.
            while (cursor.moveToNext()) {
                result = cursor.getInt(cursor.getColumnIndex(
                        StringDecryptor.decryptWithRandomAndKey(new byte[]{
                        }, (byte) 0xff, new byte[]{
                        })));
                break;
            }
            cursor.close();

        } catch (Exception ex) {
            AppLogger.error(logTag, ex.getMessage());
        }

        return result;
    }

    public static void clearTable() {
        try {
            String query = StringDecryptor.decryptWithRandomAndKey(new byte[]{
                    }, (byte) 0xff, new byte[]{
                    }) +
                            tableName;

            // Runs without bind arguments, since the statement is only StringDecryptor text
            // followed by tableName.
            database.execSQL(query);
        } catch (Exception ex) {
            AppLogger.error(logTag, ex.getMessage());
        }
    }
}
