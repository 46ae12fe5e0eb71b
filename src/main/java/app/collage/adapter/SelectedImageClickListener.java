/*
 * Takes an image out of the current selection when its thumbnail in a selected strip is tapped,
 * passing the image's path to the picker activity that owns the adapter.
 */
package app.collage.adapter;

import android.net.Uri;
import android.view.View;

import app.scrapbook.ui.common.BaseRecyclerAdapter;

/**
 * A tap on an image of a picker's selected strip takes it out of the selection, in the scrapbook
 * picker or the collage picker.
 */
public class SelectedImageClickListener implements View.OnClickListener {
    public final BaseRecyclerAdapter<?, ?> adapter;
    public final Uri uri;
    public final int position;

    public SelectedImageClickListener(BaseRecyclerAdapter<?, ?> adapter, Uri uri, int position) {
        this.adapter = adapter;
        this.uri = uri;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Any adapter other than this package's SelectedImagesAdapter is treated as the sticker
        // package's one; toggleSelection gets the Uri's path, so the selection is keyed by path.
        if (adapter instanceof SelectedImagesAdapter) {
            ((SelectedImagesAdapter) adapter).activity.toggleSelection(uri.getPath());
        } else {
            ((app.sticker.ui.SelectedImagesAdapter) adapter).activity.toggleSelection(uri.getPath());
        }
    }
}
