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
    // Settings of the display call that made the task: the call restores the shared ones before the load ends
    private final int width = ImageLoader.config.width;
    private final int height = ImageLoader.config.height;
    private final boolean placeholderViewEnabled = ImageLoader.config.placeholderViewEnabled;

    public BitmapLoadTask(ImageLoader loader, View target, String key) {
        this.loader = loader;
        this.target =target;
        this.key = key;
        target.setTag(key); // ties the view to this task's key
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        return loader.loadSampled(key, width, height);

    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        if(bitmap != null) {
            if(ImageLoader.config.storeDecoded) {
                loader.cacheBitmap(key, bitmap);
            }
            loader.notifyLoaded(target);
            loader.log(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -101)+key);
            // Only apply the bitmap if the view still belongs to this key
            if(key.equals(target.getTag())) {

                Bitmap convertedBitmap =
                        BitmapTransform.transform(bitmap, width, height);

                    loader.setBitmap(target, convertedBitmap);
                    loader.removePlaceholder(target, key, placeholderViewEnabled);
            }
        }
        loader.pendingTasks.remove(this);
    }
}
