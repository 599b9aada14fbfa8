package galraTo.expConstruct.memberConc;

import strings.StringDecryptor;

import galraTo.scopeCal.core.lifecycle.AppExitManager;
import galraTo.scopeCal.core.logging.AppLogger;

class ExitDelayTask implements Runnable {

    @Override
    public void run() {
        try {
            Thread.sleep(500L);
        } catch (InterruptedException e) {
            AppLogger.error(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -58), e.getMessage());
        }
        AppExitManager.getInstance().exitApp(null);
    }
}
