/*
 * Runnable that logs a key/value pair under the AdCounters tag and then stores it in the static
 * valueMap shared through ModuleManager.
 */
package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

import java.util.HashMap;

class CacheWriteTask implements Runnable {
    final String key;
    final int value;

    CacheWriteTask(String key, int value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        AppLogger.info(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 46), StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 46, new byte[]{}));
        AppLogger.info(AdCounters.TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 46, new byte[]{}) + key + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 46) + value);
        // The map is created on first use so the first task can write before anything else has set
        // it; a later write with the same key replaces the earlier value.
        if (ModuleManager.valueMap == null) {
            ModuleManager.valueMap = new HashMap<>();
        }
        ModuleManager.valueMap.put(key, value);
    }
}
