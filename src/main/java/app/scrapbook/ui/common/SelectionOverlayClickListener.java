/*
 * Adds no behaviour of its own, so a tap on a selected image's overlay toggles its path on the
 * picker screen exactly as a tap on the image does.
 */
package app.scrapbook.ui.common;

import com.renvezo.scrapbook.adapter.ImageSelectAdapter;
import com.renvezo.scrapbook.dashboard.ImageSelectActivity;

/**
 * A tap on the dark overlay of a selected image in the picker's grid: the overlay shows only on
 * selected images, so the tap unselects it.
 */
public class SelectionOverlayClickListener extends GalleryImageClickListener {
    public SelectionOverlayClickListener(ImageSelectAdapter adapter, ImageSelectActivity activity, String path, int position) {
        super(adapter, activity, path, position);
    }
}
