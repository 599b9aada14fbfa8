/*
 * Waits half a second and then asks ActivityStack to exit the app.
 */
package galraTo.expConstruct.memberConc;

import app.resources2.StringDecryptor;

import galraTo.scopeCal.core.app.ActivityStack;
import app.util.logging.file.AppLogger;

class ExitDelayTask implements Runnable {

    @Override
    public void run() {
        try {
            // Blocks the running thread; an interrupt is logged and the exit still happens.
            Thread.sleep(500L);
        } catch (InterruptedException e) {
            AppLogger.error(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -58), e.getMessage());
        }
        ActivityStack.getInstance().exitApp(null);
    }
}
