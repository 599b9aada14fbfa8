/*
 * Logs its three flags and returns while the scheduler's cooldown is unfinished, unless skipCheck
 * is set. It then builds the task chain, passing forceReload; clearData is only logged.
 */
package galraTo.scopeCal.clBusChild;

import app.util.logging.file.AppLogger;

// The best-price show (AdTaskScheduler.dispatchTaskWithFlags): after the start cooldown, unless told to skip it.
class BestPriceShowTask implements Runnable {
    final boolean clearData;
    final boolean skipCheck;
    final boolean forceReload;

    BestPriceShowTask(boolean clearData, boolean skipCheck, boolean forceReload) {
        this.clearData = clearData;
        this.skipCheck = skipCheck;
        this.forceReload = forceReload;
    }

    @Override
    public void run() {
        AppLogger.info(AdTaskScheduler.TAG, clearData + " " + skipCheck + " " + forceReload);
        if (!skipCheck && !AdTaskScheduler.isCooldownOver()) {
            return;
        }
        AdTaskScheduler.buildTaskChain(forceReload);
    }
}
