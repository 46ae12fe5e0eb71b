/*
 * Reuses the gallery toggle for a tap on a selected image's overlay; the image is already
 * selected, so toggling its path removes it.
 */
package app.collage.ui.common;

import com.example.collegemaker.adapter.ImageSelectAdapter;
import com.example.collegemaker.dashBoard.ImagesSelectActivity;

/**
 * A tap on the dark overlay of a selected image in the collage picker: the overlay shows only on
 * selected images, so the tap unselects it.
 */
public class SelectionClickListener extends GalleryImageClickListener {
    public SelectionClickListener(ImageSelectAdapter adapter, ImagesSelectActivity activity, String path, int position) {
        super(adapter, activity, path, position);
    }
}
