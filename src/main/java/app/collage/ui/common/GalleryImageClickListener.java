/*
 * Toggles one gallery image in the collage picker's selection by its path; the activity decides
 * whether that adds or removes the image.
 */
package app.collage.ui.common;

import android.view.View;

import com.example.collegemaker.adapter.ImageSelectAdapter;
import com.example.collegemaker.dashBoard.ImagesSelectActivity;

/** A tap on an image of the collage picker's grid selects it, or unselects it when selected. */
public class GalleryImageClickListener implements View.OnClickListener {
    public final ImageSelectAdapter adapter;
    public final ImagesSelectActivity activity;
    public final String path;
    public final int position;

    public GalleryImageClickListener(ImageSelectAdapter adapter, ImagesSelectActivity activity, String path, int position) {
        this.adapter = adapter;
        this.activity = activity;
        this.path = path;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The selection is keyed by the path alone; the adapter and position fields take no part
        // in it.
        activity.toggleSelection(path);
    }
}
