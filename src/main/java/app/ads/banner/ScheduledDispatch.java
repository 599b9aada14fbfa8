/*
 * Runnable that either forwards a stored ad request (slot, action, delay) to the loader or drops
 * it and logs, based on global ad flags checked when it runs. Actions 0, 8 and 10 are dropped by
 * the primary flag or the loader's adFree state, 1 by the action-one flag, 2, 6, 7 and 9 by the
 * secondary flag, and 3, 4 and 5 by the tertiary flag.
 */
package app.ads.banner;

import app.core.flags.AdFlags;
import app.util.logging.file.AppLogger;
import app.resources2.StringDecryptor;

class ScheduledDispatch implements Runnable {
    final AdLoader loader;
    final int action;
    final int slot;
    final long delayMillis;

    ScheduledDispatch(AdLoader adLoader, int actionType, int adSlot, long requestDelay) {
        loader = adLoader;
        action = actionType;
        slot = adSlot;
        delayMillis = requestDelay;
    }

    @Override
    public void run() {
        // Blocked actions leave the block and end in the log call below.
        l1:
        {
            if (AdFlags.blocksPrimaryAds() || loader.adFree) {
                int i = action;
                if (i == 0 || i == 8 || i == 10) {
                    break l1;
                }
            }
            // With the action-one flag set and action 1, this branch is skipped and control
            // reaches the log.
            if (!AdFlags.blocksActionOne() || action != 1) {
                if (AdFlags.blocksSecondaryAds()) {
                    int i = action;
                    if (i == 2 || i == 6 || i == 7 || i == 9) {
                        break l1;
                    }
                }
                // Without the tertiary block, any action that reached here is requested.
                if (!AdFlags.blocksTertiaryAds()) {
                    loader.requestAdWithDefaults(slot, action, delayMillis);
                    return;
                }
                int i = action;
                if (i != 3 && i != 4 && i != 5) {
                    loader.requestAdWithDefaults(slot, action, delayMillis);
                    return;
                }
            }
        }
        AppLogger.info(StringDecryptor.decryptKeyMiddle(new byte[]{}, (byte) -39, new byte[]{}), loader.getAdKey() + StringDecryptor.decryptKeyMiddle(new byte[]{}, (byte) -39, new byte[]{}));
    }
}
