/*
 * Turns a tap on an image in the picker grid into a selection toggle for that image's path on the
 * picker screen.
 */
package app.scrapbook.ui.common;

import android.view.View;

import com.renvezo.scrapbook.adapter.ImageSelectAdapter;
import com.renvezo.scrapbook.dashboard.ImageSelectActivity;

/** A tap on an image of the picker's grid selects it, or unselects it when selected. */
public class GalleryImageClickListener implements View.OnClickListener {
    public final ImageSelectAdapter adapter;
    public final ImageSelectActivity activity;
    public final String path;
    public final int position;

    public GalleryImageClickListener(ImageSelectAdapter adapter, ImageSelectActivity activity, String path, int position) {
        this.adapter = adapter;
        this.activity = activity;
        this.path = path;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Only the path is passed on, and toggleSelection decides whether the image is added or
        // removed.
        activity.toggleSelection(path);
    }
}
