/*
 * An immutable holder whose fields are all final; the canvas passes it to its screen through
 * EditorCallback.addLoadedImage.
 */
package stickerdata;

import android.graphics.Bitmap;

/**
 * A bitmap put on the canvas, with its index there and what it was made from.
 */
public class LoadedImage {
    public final Bitmap image;
    public final int index;
    public final ImageType type;

    public LoadedImage(Bitmap image, int index, ImageType type) {
        this.image = image;
        this.index = index;
        this.type = type;
    }
}
