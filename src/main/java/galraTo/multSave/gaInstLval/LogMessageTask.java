package galraTo.multSave.gaInstLval;

import app.resources2.StringDecryptor;

import galraTo.expConstruct.memberConc.analytics.AnalyticsDispatcher;

class LogMessageTask implements Runnable {

    @Override
    public void run() {
        AnalyticsDispatcher.dispatchSingle(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -105));
    }
}
