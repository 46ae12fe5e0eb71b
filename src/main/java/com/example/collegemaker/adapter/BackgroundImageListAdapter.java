/*
 * Shows background images in a RecyclerView for two host screens, loads each one through Glide and
 * marks the selected one with an overlay. onBindViewHolder branches on the class of the context.
 * For a PipCameraEditActivity or a PhotoCollageActivity it loads the image, attaches that screen's
 * click listener with the row position, and shows selectedBg when the matching flag in selected is
 * true. Both lists are public and filled from outside, and selected needs a flag for every entry
 * in images.
 */
package com.example.collegemaker.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.collegemaker.dashBoard.PhotoCollageActivity;
import com.example.collegemaker.dashBoard.PipCameraEditActivity;
import com.example.collegemaker.model.BackgroundImagesList;
import com.renvezo.scrapbook.R;
import com.makeramen.roundedimageview.RoundedImageView;

import app.collage.ui.common.CollageBackgroundClickListener;
import app.collage.ui.common.PipBackgroundClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

public class BackgroundImageListAdapter extends RecyclerView.Adapter {

    /**
     * Read by row position alongside images. A position with no flag makes selected.get throw
     * IndexOutOfBoundsException during binding.
     */
    public ArrayList<Boolean> selected = new ArrayList<>();
    /**
     * Its size is the item count, and each entry's getImage() string is what Glide loads for that
     * row.
     */
    public ArrayList<BackgroundImagesList> images = new ArrayList<>();
    public Context context;

    public BackgroundImageListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;

        // For any other context neither branch runs. The row then keeps its placeholder or
        // recycled image, gets no click listener and keeps its previous overlay state.
        if (context instanceof PipCameraEditActivity) {
            // Backslashes in the stored image string become forward slashes before loading, so
            // a\b.png is requested as a/b.png.
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(images.get(position).getImage().replace("\\", "/"));
            requestBuilder.placeholder(R.drawable.ic_bg_placeholder).into(holder.imageView);
            Log.e("aaa", "data" + images.size());
            holder.imageView.setOnClickListener(new PipBackgroundClickListener(this, position));
            // Both visibility states are set on every bind because holders are recycled. Setting
            // only VISIBLE would leave the overlay on rows reused for unselected images.
            if (selected.get(position)) {
                holder.selectedBg.setVisibility(View.VISIBLE);
            } else {
                holder.selectedBg.setVisibility(View.GONE);
            }
        }
        if (context instanceof PhotoCollageActivity) {
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(images.get(position).getImage().replace("\\", "/"));
            requestBuilder.placeholder(R.drawable.ic_bg_placeholder).into(holder.imageView);
            Log.e("aaa", "data" + images.size());
            // Loading and overlay logic match the branch above. Only the listener differs: it
            // hands the adapter and position to CollageBackgroundClickListener.
            holder.imageView.setOnClickListener(new CollageBackgroundClickListener(this, position));
            if (selected.get(position)) {
                holder.selectedBg.setVisibility(View.VISIBLE);
            } else {
                holder.selectedBg.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_bgimagelist, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView)
        public RoundedImageView imageView;
        @BindView(R.id.selectedBg)
        public ImageView selectedBg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
