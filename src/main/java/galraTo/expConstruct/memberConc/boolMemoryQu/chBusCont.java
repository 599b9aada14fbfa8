/*
 * Hands loading-screen work to the UI thread of the activity that checkEx.getActivity() returns.
 * haMod logs and then schedules a CompleteLoadingTask, while persistenceConcreteExpression
 * schedules a ShowLoadingScreenTask. Both methods do nothing when no activity is available.
 */
package galraTo.expConstruct.memberConc.boolMemoryQu;

import app.resources2.StringDecryptor;

import android.app.Activity;

import galraTo.expConstruct.memberConc.checkEx;
import galraTo.expConstruct.memberConc.imagezoom.ImageZoomSplash;
import app.util.logging.file.AppLogger;

public class chBusCont {
    private static final String TAG = "chBusCont";
    static ImageZoomSplash controller;

    public static void haMod() {
        AppLogger.info(StringDecryptor.decryptWithRandomAndKey( new byte[]{}, (byte) -41, new byte[]{}), StringDecryptor.decryptRandomPrefixed((byte) -41, new byte[]{}, new byte[]{}));
        Activity activity = checkEx.getActivity();
        if(activity != null){
            // runOnUiThread runs the task at once if called on the UI thread, otherwise it queues
            // it there; the activity is passed so the task can act on it.
            activity.runOnUiThread(new CompleteLoadingTask(activity));
        }
    }

    public static void persistenceConcreteExpression(){
        Activity activity = checkEx.getActivity();
        if(activity!=null){
            activity.runOnUiThread(new ShowLoadingScreenTask(activity));
        }
    }

}
