package galraTo.expConstruct.memberConc;

import app.resources2.StringDecryptor;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.util.logging.file.AppLogger;

class ComponentLauncher implements Runnable {
    final String packageName;
    final String className;

    ComponentLauncher(String value, String key) {
        packageName = value;
        className = key;
    }

    @Override
    public void run() {
        //アプリを起動する。
        try {
            AppLogger.error(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 65), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 65));
            Activity activity = checkEx.getActivity();
            Context mContext = activity.getApplicationContext();
            Intent mainActivity = new Intent(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 65, new byte[]{}));   //アプリ起動のintentを作成
            mainActivity.addCategory(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 65)); //カテゴリ
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //新しいタスク
            mainActivity.setComponent(new ComponentName(packageName, className));

            mContext.startActivity(mainActivity);    //アプリを起動
        } catch ( Exception exception) {
            AppLogger.error(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 65), exception.getMessage());
        }
    }
}
