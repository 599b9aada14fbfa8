package galraTo.scopeCal.nprwal3.image;

import app.resources2.StringDecryptor;

import android.graphics.Bitmap;
import android.view.View;

import galraTo.scopeCal.core.util.BackgroundTask;
import galraTo.scopeCal.nprwal3.image.util.BitmapTransform;

class BitmapLoadTask extends BackgroundTask<Void, Void, Bitmap> {
    final ImageLoader loader;
    private View target;
    private final String key;

    public BitmapLoadTask(ImageLoader loader, View target, String key) {
        this.loader = loader;
        this.target =target;
        this.key = key;
        target.setTag(key); // 绑定任务标识
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        return loader.loadSampled(key, ImageLoader.config.width, ImageLoader.config.height);

    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        if(bitmap != null && true == ImageLoader.config.storeDecoded) {
            loader.cacheBitmap(key, bitmap);
            loader.notifyLoaded(target);
            loader.log(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -101)+key);
            // Only apply the bitmap if the view still belongs to this key
            if(true == key.equals(target.getTag())) {

                Bitmap convertedBitmap =
                        BitmapTransform.transform(bitmap, ImageLoader.config.width, ImageLoader.config.height);

                    loader.setBitmap(target, convertedBitmap);
                    loader.removePlaceholder(target, key);
            }

            loader.pendingTasks.remove(this);
        }
    }
}
