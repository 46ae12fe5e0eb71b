/*
 * Hands a tap on a remote background to the main screen's background handler, with the tile's
 * position as the option code and the item's image as the picture.
 */
package app.ui.click.listener;

import android.view.View;

import com.renvezo.scrapbook.adapter.BackgroundImagesListAdapter;
import com.renvezo.scrapbook.dashboard.MainActivity;
import com.renvezo.scrapbook.modelClass.BackgroundImagesList;

/** A remote background of the list: its image becomes the canvas background. */
public class ThumbnailImageClickListener implements View.OnClickListener {
    public final BackgroundImagesListAdapter adapter;
    public final BackgroundImagesList item;
    public final MainActivity activity;
    public final int position;

    public ThumbnailImageClickListener(BackgroundImagesListAdapter adapter, BackgroundImagesList item, MainActivity activity, int position) {
        this.adapter = adapter;
        this.item = item;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The image is read from the item at tap time, not when the listener is made.
        activity.handleBackgroundOption(position, item.getImage());
    }
}
