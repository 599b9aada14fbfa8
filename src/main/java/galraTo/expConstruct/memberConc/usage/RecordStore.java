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

  private static void saveRecord(UsageRecord record) {
    RecordStore.writeLogFile(app.resources2.StringDecryptor.decryptRandomPrefixed((byte) 22, new byte[0], new byte[0])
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
    String readLogFile = readLogFile();
    String[] sp = readLogFile.split(app.resources2.StringDecryptor.decryptWithRandomAndKey(new byte[]{74}, (byte) 22, new byte[0]));
    for (int i = 0; i < sp.length; i++) {
      if (sp[i].contains(app.resources2.StringDecryptor.decryptRandomPrefixed((byte) 22, new byte[0], new byte[0]))) {
        record.setFirst(sp[i].replace(app.resources2.StringDecryptor.decryptRandomPrefixed((byte) 22, new byte[0], new byte[0]), ""));
      }
      if (sp[i].contains(app.resources2.StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 22, new byte[0]))) {
        record.setCount(sp[i].replace(app.resources2.StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 22, new byte[0]), ""));
      }
      if (sp[i].contains(app.resources2.StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 22, new byte[0]))) {
        record.setIndex(sp[i].replace(app.resources2.StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 22, new byte[0]), ""));
      }
      if (sp[i].contains(app.resources2.StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 22))) {
        record.setLastStamp(sp[i].replace(app.resources2.StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 22), ""));
      }
      if (sp[i].contains(app.resources2.StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 22, new byte[0]))) {
        record.setLimit(sp[i].replace(app.resources2.StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 22, new byte[0]), ""));
      }
    }

    boolean isFirstInVersion = checkAndClearFlag();
    if (isFirstInVersion) {
      if (TextUtils.isEmpty(record.getFirst())) {
        record.setFirst(AppSettings.getCurrentTimestamp());
      }
      record.setLastStamp(AppSettings.getCurrentTimestamp());
      if (TextUtils.isEmpty(record.getCount())) {
        record.setCount(app.resources2.StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 22));
      } else {
        int rv = 0;
        try {
          rv = Integer.valueOf(record.getCount()) + 1;
        } catch (Exception e) {
        }
        record.setCount("" + rv);
        RecordStore.saveRecord(record);
      }
    }

    if (!TextUtils.isEmpty(record.getLimit())) {
      try {
        int mLimit = Integer.valueOf(record.getLimit());
        if (AppSettings.getVersionCode() > mLimit) {
          if (!isFirstInVersion) {
            int mIndex = 0;
            try {
              mIndex = Integer.valueOf(record.getIndex()) + 1;
            } catch (Exception e) {
            }
            record.setIndex("" + mIndex);
          }
          record.setLimit("" + AppSettings.getVersionCode());
          record.setLastStamp(AppSettings.getCurrentTimestamp());
          RecordStore.saveRecord(record);
        }
      } catch (Exception e) {
      }
    } else {
      record.setIndex(app.resources2.StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 22));
      record.setLimit("" + AppSettings.getVersionCode());
      RecordStore.saveRecord(record);
    }
    return record;
  }

  public static void writeLogFile(String data) {
    try {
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

  public static String readLogFile() {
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
    boolean mFirst = false;
    try {
      SharedPrefsStore ps = ConfigFacade.getStore(app.resources2.StringDecryptor.decryptRandomPrefixed((byte) 22, new byte[0], new byte[0]));
      if (ps != null) {
        mFirst = ps.getBoolean(app.resources2.StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 22, new byte[0]), true);
      } else {
        mFirst = false;
      }

      if (mFirst) {
        ps.putBoolean(app.resources2.StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 22, new byte[0]), false);
      }
    } catch (Exception e) {
      AppLogger.error(RecordStore.tag, e.getMessage());
    }
    return mFirst;
  }

  public static void init(Activity activity, Bundle savedInstanceState) {
    context = activity;
    current = loadRecord();
  }
}
