/*
 * Wraps an activity in a Runnable that, when run, writes an info log entry and then passes that
 * same activity to AdModules.start.
 */
package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import android.app.Activity;

import app.util.logging.file.AppLogger;

class StartActivityTask implements Runnable {
	final Activity activity;
	StartActivityTask(Activity activity) {this.activity = activity;}
	@Override public void run() {
		AppLogger.info(ModuleManager.LOG_TAG, StringDecryptor.decodeKeyMid(new byte[]{},(byte)-107, new byte[]{}));
		AdModules.start(activity);}}
