/*
 * StickerLoadTask calls this only with a successfully decoded bitmap.
 */
package imageeditor;

import android.graphics.Bitmap;

/** Receives the bitmap of a sticker once it has been loaded. */
public interface StickerCallback {
    void addBitmap(Bitmap bitmap);
}
