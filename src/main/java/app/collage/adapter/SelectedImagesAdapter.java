/*
 * Shows the photos picked in ImagesSelectActivity as thumbnails, each with a close button. Item
 * storage, getItem and context come from BaseRecyclerAdapter; this class only inflates the row and
 * binds each Uri.
 */
package app.collage.adapter;

import android.net.Uri;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.scrapbook.ui.common.BaseRecyclerAdapter;

import com.example.collegemaker.dashBoard.ImagesSelectActivity;
import com.renvezo.scrapbook.R;

public final class SelectedImagesAdapter extends BaseRecyclerAdapter {

    public final ImagesSelectActivity activity;

    public SelectedImagesAdapter(ImagesSelectActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(RecyclerView parent) {
        return new SelectedImageHolder(LayoutInflater.from(context).inflate(R.layout.selected_images_adapter, parent, false));
    }


    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        SelectedImageHolder viewHolder = (SelectedImageHolder) holder;
        // Items must be Uri objects; the same Uri becomes the close button's tag and is handed,
        // with the position, to SelectedImageClickListener.
        Uri uri = (Uri) getItem(position);

        Uri parse = Uri.parse(uri.toString());
        viewHolder.photo.setImageURI(parse);

        viewHolder.closeButton.setTag(uri);

        SelectedImageClickListener listener = new SelectedImageClickListener(this, uri,position);
        viewHolder.closeButton.setOnClickListener(listener);
    }
}
