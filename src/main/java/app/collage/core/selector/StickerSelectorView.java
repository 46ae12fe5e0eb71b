/*
 * Holder that cannot be instantiated, for the callback a sticker source uses to hand over the
 * chosen sticker bitmap.
 */
package app.collage.core.selector;

import android.graphics.Bitmap;

/** Holds the listener of a sticker source. */
public final class StickerSelectorView {
    private StickerSelectorView() {
    }

    /** Told the bitmap of a chosen sticker. */
    public interface StickerSelectorListener {
        void addSticker(Bitmap sticker);
    }
}
