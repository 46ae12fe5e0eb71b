/*
 * Shows the images chosen in ImageSelectActivity as a list, one row per Uri item. Each row shows
 * its image and carries a SelectedImageClickListener holding this adapter, the Uri and the row
 * position.
 */
package app.sticker.ui;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.scrapbook.ui.common.BaseRecyclerAdapter;
import app.collage.adapter.SelectedImageClickListener;

import com.renvezo.scrapbook.R;
import com.renvezo.scrapbook.dashboard.ImageSelectActivity;

public final class SelectedImagesAdapter extends BaseRecyclerAdapter {
    public final ImageSelectActivity activity;

    public SelectedImagesAdapter(ImageSelectActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(RecyclerView parent) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(this.context).inflate(R.layout.selected_images_adapter, parent, false);
        return new SelectedImageViewHolder(v);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        SelectedImageViewHolder holder=(SelectedImageViewHolder)viewHolder;
        // Items must be Uri objects; anything else throws ClassCastException here.
        final Uri imageUrl=(Uri)getItem(position);
        Uri uri=Uri.parse(imageUrl.toString());
        holder.image.setImageURI(uri);
        // The tag carries the row's Uri so code holding only the view can find its image.
        holder.itemLayout.setTag(imageUrl);
        holder.itemLayout.setOnClickListener(new SelectedImageClickListener(this,imageUrl,position));
    }
}
