package galraTo.scopeCal.hierPrExport;

import app.resources2.StringDecryptor;

import android.text.TextUtils;

import app.util.logging.file.AppLogger;

class ConfigTask implements Runnable {
    final String detail;
    final String key;
    final String title;

    ConfigTask(String str, String str2, String str3) {
        this.key = str;
        this.title = str2;
        this.detail = str3;
    }

    @Override
    public void run() {
        String keyText = !TextUtils.isEmpty(this.key) ? this.key : "";
        String titleText = !TextUtils.isEmpty(this.title) ? this.title : "";
        String detailText = !TextUtils.isEmpty(this.detail) ? this.detail : "";
        AppLogger.verbose(smarPerPart.LOG_TAG, StringDecryptor.decryptRandomPrefixed((byte) -27, new byte[]{}, new byte[]{}));
        AppLogger.info(smarPerPart.LOG_TAG, StringDecryptor.decryptRandomPrefixed((byte) -27, new byte[]{}, new byte[]{}) + keyText);
        AppLogger.info(smarPerPart.LOG_TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -27) + titleText);
        AppLogger.info(smarPerPart.LOG_TAG, StringDecryptor.decryptRandomPrefixed((byte) -27, new byte[]{}, new byte[]{}) + detailText);
        smarPerPart.storeConfigEntry(keyText, titleText, detailText);
        AppLogger.verbose(smarPerPart.LOG_TAG, StringDecryptor.decryptRandomPrefixed((byte) -27, new byte[]{}, new byte[]{}));
    }
}
