/*
 * Holder that cannot be instantiated, for the callback a picture source uses to report a chosen
 * bitmap, no choice, or a reset.
 */
package app.collage.core.selector;

import android.graphics.Bitmap;

/** Holds the listener of a picture source. */
public final class ImageSelectorView {
    /**
     * Private, so the class serves only to group the interface.
     */
    private ImageSelectorView() {
    }

    /** Told of a new source picture, of none being chosen, and of a reset. */
    public interface ImageSelectorListener {
        void onReset();

        void onNothingSelected();

        void onBackgroundSelected(Bitmap bitmap);
    }
}
