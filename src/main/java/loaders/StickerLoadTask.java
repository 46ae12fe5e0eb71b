/*
 * Downloads and decodes in the background, then delivers the result through the callback on the
 * main thread. Only the first address passed to execute is used.
 */
package loaders;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import imageeditor.StickerCallback;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads a sticker's bitmap from its address off the main thread and hands it to the callback.
 */
@SuppressWarnings("deprecation")
public class StickerLoadTask extends AsyncTask<String, Void, Bitmap> {
    public final StickerCallback callback;

    public StickerLoadTask(StickerCallback callback) {
        this.callback = callback;
    }

    @Override
    protected Bitmap doInBackground(String... addresses) {
        try (InputStream in = new URL(addresses[0]).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Log.e("StickerLoadTask", "sticker not loaded: " + e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // A null result from a failure or from decodeStream is dropped, so the callback never
        // receives null.
        if (bitmap != null) {
            callback.addBitmap(bitmap);
        }
    }
}
