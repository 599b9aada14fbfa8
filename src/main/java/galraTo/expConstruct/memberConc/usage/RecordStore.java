/*
 * Keeps a usage record as one line of text in a file under the app's external files directory.
 * init stores the context and calls loadRecord, which parses that text into a UsageRecord. It then
 * adjusts count, index, limit and stamps from a preference flag and the current version code, and
 * writes changes back through saveRecord. The context and record are static and shared, so init
 * must run first: getRecord returns null before it, and file access with a null context fails and
 * is only logged.
 */
package galraTo.expConstruct.memberConc.usage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import galraTo.expConstruct.memberConc.AppSettings;
import galraTo.scopeCal.common.prefs.SharedPrefsStore;
import galraTo.scopeCal.common.prefs.ConfigFacade;
import app.util.logging.file.AppLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

public class RecordStore {
  private static final String tag = "";
  private static Context context;
  private static UsageRecord current;

  /**
   * Writes the five fields in a fixed order (first, count, index, lastStamp, limit), each after
   * its own marker string; loadRecord finds them by marker, not by position.
   */
  private static void saveRecord(UsageRecord record) {
    RecordStore.writeRecordFile(app.resources2.StringDecryptor.decryptRandomPrefixed((byte) 22, new byte[0], new byte[0])
        + record.getFirst()
        + app.resources2.StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 22, new byte[0])
        + record.getCount()
        + app.resources2.StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 22, new byte[0])
        + record.getIndex()
        + app.resources2.StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 22, new byte[0])
        + record.getLastStamp()
        + app.resources2.StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 22)
        + record.getLimit());
  }

  
  public static UsageRecord loadRecord() {
    UsageRecord record = new UsageRecord();
    // The file is read fresh on each call; readRecordFile returns an empty string when the file is
    // missing or unreadable.
    String content = readRecordFile();
    String[] fields = content.split(app.resources2.StringDecryptor.decryptWithRandomAndKey(new byte[]{74}, (byte) 22, new byte[0]));
    for (int i = 0; i < fields.length; i++) {
      if (fields[i].contains(app.resources2.StringDecryptor.decryptRandomPrefixed((byte) 22, new byte[0], new byte[0]))) {
        record.setFirst(fields[i].replace(app.resources2.StringDecryptor.decryptRandomPrefixed((byte) 22, new byte[0], new byte[0]), ""));
      }
      if (fields[i].contains(app.resources2.StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 22, new byte[0]))) {
        record.setCount(fields[i].replace(app.resources2.StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 22, new byte[0]), ""));
      }
      if (fields[i].contains(app.resources2.StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 22, new byte[0]))) {
        record.setIndex(fields[i].replace(app.resources2.StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 22, new byte[0]), ""));
      }
      if (fields[i].contains(app.resources2.StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 22))) {
        record.setLastStamp(fields[i].replace(app.resources2.StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 22), ""));
      }
      if (fields[i].contains(app.resources2.StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 22, new byte[0]))) {
        record.setLimit(fields[i].replace(app.resources2.StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 22, new byte[0]), ""));
      }
    }

    // The flag reads true only on the first call after it was never set or set true again, and
    // this call clears it, so the block below runs once per such setting.
    boolean isFirstInVersion = checkAndClearFlag();
    if (isFirstInVersion) {
      if (TextUtils.isEmpty(record.getFirst())) {
        record.setFirst(AppSettings.getCurrentTimestamp());
      }
      record.setLastStamp(AppSettings.getCurrentTimestamp());
      if (TextUtils.isEmpty(record.getCount())) {
        record.setCount(app.resources2.StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 22));
      } else {
        // A non-numeric count falls through the catch with count still 0, so "abc" becomes "0"
        // while "4" becomes "5".
        int count = 0;
        try {
          count = Integer.valueOf(record.getCount()) + 1;
        } catch (Exception e) {
        }
        record.setCount("" + count);
        RecordStore.saveRecord(record);
      }
    }

    if (!TextUtils.isEmpty(record.getLimit())) {
      try {
        int limit = Integer.valueOf(record.getLimit());
        // Runs only when the version code has risen past the stored limit. With limit "10" and
        // version 12, index is bumped (unless the flag block above ran), "12" is stored and the
        // record is saved. A non-numeric limit is swallowed by the outer catch and nothing is
        // saved; a non-numeric index resets to 0.
        if (AppSettings.getVersionCode() > limit) {
          if (!isFirstInVersion) {
            int index = 0;
            try {
              index = Integer.valueOf(record.getIndex()) + 1;
            } catch (Exception e) {
            }
            record.setIndex("" + index);
          }
          record.setLimit("" + AppSettings.getVersionCode());
          record.setLastStamp(AppSettings.getCurrentTimestamp());
          RecordStore.saveRecord(record);
        }
      } catch (Exception e) {
      }
    } else {
      // Without a stored limit the index is reset, the current version becomes the limit and the
      // record is saved, so the next load takes the numeric branch above.
      record.setIndex(app.resources2.StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 22));
      record.setLimit("" + AppSettings.getVersionCode());
      RecordStore.saveRecord(record);
    }
    return record;
  }

  public static void writeRecordFile(String data) {
    try {
      // Writes only when the external storage state equals the expected state string; otherwise
      // the call does nothing.
      if (Environment.getExternalStorageState().equals(app.resources2.StringDecryptor.decryptRandomPrefixed((byte) 22, new byte[0], new byte[0]))) {
        File file = context.getExternalFilesDir(null);
        if (!file.exists()) {
          if (file.mkdirs()) {
            AppLogger.error(RecordStore.tag, app.resources2.StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 22, new byte[0]));
          } else {
            AppLogger.error(RecordStore.tag, app.resources2.StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 22, new byte[0]));
          }
        } else {
          AppLogger.error(RecordStore.tag, app.resources2.StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 22, new byte[0]));
        }
        // FileOutputStream without append truncates, so each save replaces the previous record;
        // try-with-resources closes the stream.
        try (FileOutputStream fos = new FileOutputStream(file.getCanonicalPath() + File.separator + app.resources2.StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 22, new byte[0]))) {
          fos.write(data.getBytes());
        }
      }
    } catch (Exception e) {
      AppLogger.error(RecordStore.tag, e.getMessage());
    }
  }

  public static UsageRecord getRecord() {
    return current;
  }

  /**
   * Concatenates lines without separators, so line breaks in the file are dropped; returns an
   * empty string when storage is unavailable, the file is missing or reading throws.
   */
  public static String readRecordFile() {
    StringBuffer sb = new StringBuffer();
    try {
      if (Environment.getExternalStorageState().equals(app.resources2.StringDecryptor.decryptRandomPrefixed((byte) 22, new byte[0], new byte[0]))) {
        File file = new File(context.getExternalFilesDir(null), app.resources2.StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 22, new byte[0]));
        if (file.exists()) {
          FileInputStream fin = new FileInputStream(file);
          BufferedReader reader = new BufferedReader(new InputStreamReader(fin));
          String readLine = null;
          while ((readLine = reader.readLine()) != null) {
            sb.append(readLine);
          }
          fin.close();
        }
      }
    } catch (Exception e) {
      AppLogger.error(RecordStore.tag, e.getMessage());
    }
    return sb.toString();
  }


  /**
   * Reads the stored flag (defaulting to true) and clears it once it was set.
   */
  public static boolean checkAndClearFlag() {
    boolean firstInVersion = false;
    try {
      SharedPrefsStore store = ConfigFacade.getStore(app.resources2.StringDecryptor.decryptRandomPrefixed((byte) 22, new byte[0], new byte[0]));
      if (store != null) {
        // A missing key defaults to true, so the first call returns true and stores false, and
        // later calls return false. A null store yields false; if the write throws, the value
        // already read is returned.
        firstInVersion = store.getBoolean(app.resources2.StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 22, new byte[0]), true);
      } else {
        firstInVersion = false;
      }

      if (firstInVersion) {
        store.putBoolean(app.resources2.StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 22, new byte[0]), false);
      }
    } catch (Exception e) {
      AppLogger.error(RecordStore.tag, e.getMessage());
    }
    return firstInVersion;
  }

  public static void init(Activity activity, Bundle savedInstanceState) {
    // The activity becomes the shared context, and it must be set before loadRecord because every
    // file access goes through it.
    context = activity;
    current = loadRecord();
  }
}
