/*
 * Opens the image viewer on a tap, handing it the adapter's whole image list and the tapped
 * position as extras.
 */
package app.scrapbook.ui.common;

import android.content.Intent;
import android.view.View;

import com.renvezo.scrapbook.adapter.ImageDisplayAdapterList;
import com.renvezo.scrapbook.dashboard.ImageDisplayActivity;

/** A tap on a saved scrapbook of the album opens the viewer at it. */
public class ImageDisplayClickListener implements View.OnClickListener {
    public final ImageDisplayAdapterList adapter;
    public final int position;

    public ImageDisplayClickListener(ImageDisplayAdapterList adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, ImageDisplayActivity.class);
        // The whole list goes along so that the position sent next is an index into it: position 2
        // means the third entry.
        intent.putStringArrayListExtra(ImageDisplayActivity.EXTRA_IMAGES, adapter.images);
        intent.putExtra(ImageDisplayActivity.EXTRA_POSITION, position);
        adapter.context.startActivity(intent);
    }
}
