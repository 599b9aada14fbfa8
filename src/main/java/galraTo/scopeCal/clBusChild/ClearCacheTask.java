/*
 * Empties the shared ModuleManager.valueMap when it exists, then calls AdCounters.resetState,
 * after logging.
 */
package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

import java.util.Map;

class ClearCacheTask implements Runnable {
    @Override
    public void run() {
        AppLogger.info(AdCounters.TAG, StringDecryptor.decryptWithRandomKey(new byte[] {},new byte[] {},  (byte) 0x2E));
        Map<String, Integer> map = ModuleManager.valueMap;
        // A null map is skipped, so the counter reset still runs.
        if (map != null) {
            map.clear();
        }
        AdCounters.resetState();
    }
}
