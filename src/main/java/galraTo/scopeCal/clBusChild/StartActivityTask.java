package galraTo.scopeCal.clBusChild;

import resources.StringDecryptor;

import android.app.Activity;

import galraTo.scopeCal.util.log.AppLogger;

class StartActivityTask implements Runnable {
	final Activity activity;
	StartActivityTask(Activity activity) {this.activity = activity;}
	@Override public void run() {
		AppLogger.info(comCov.LOG_TAG, StringDecryptor.decodeKeyMid(new byte[]{},(byte)-107, new byte[]{}));
		ActivityHelper.resetWithActivity(activity);}}
