/*
 * Shows the gallery items in albumFiles as center-cropped thumbnails, each with a dark selection
 * overlay. The list starts empty and is filled from outside through the public field. Binding
 * needs context to be an ImageSelectActivity. That activity, with the item's path and position, is
 * handed to the click listeners on the thumbnail and on the overlay.
 */
package com.renvezo.scrapbook.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.scrapbook.ui.common.GalleryImageClickListener;
import app.scrapbook.ui.common.SelectionOverlayClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvezo.scrapbook.R;
import com.renvezo.scrapbook.dashboard.ImageSelectActivity;
import com.renvezo.scrapbook.modelClass.AlbumFile;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class ImageSelectAdapter extends RecyclerView.Adapter {

    public ArrayList<AlbumFile> albumFiles = new ArrayList<>();
    public Context context;

    public ImageSelectAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null albumFiles counts as empty rather than throwing.
        if (albumFiles != null)
            return albumFiles.size();
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_image_select, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder holder1 = (MyViewHolder) holder;

        // Throws ClassCastException if the adapter was built with any other Context.
        ImageSelectActivity imageSelectActivity = (ImageSelectActivity) context;
        final String selectedPath = albumFiles.get(position).getPath();
        boolean isSelected = albumFiles.get(position).getIsSelected();

        Glide.with(this.context).load(albumFiles.get(position).getPath()).apply(RequestOptions.centerCropTransform()).placeholder(R.drawable.place_holder_gallery).into(holder1.selectedImageView);

        // Both branches are set because holders are recycled; without the GONE branch a reused row
        // would keep the overlay of the item it showed before.
        if (isSelected) {
            holder1.selectionImageView.setVisibility(View.VISIBLE);
        } else
            holder1.selectionImageView.setVisibility(View.GONE);

        // Listeners keep the position as it was at bind time, so changes to albumFiles need a
        // notify call for rows to be rebound with current positions.
        holder1.selectedImageView.setOnClickListener(new GalleryImageClickListener(this, imageSelectActivity, selectedPath, position));
        holder1.selectionImageView.setOnClickListener(new SelectionOverlayClickListener(this, imageSelectActivity, selectedPath, position));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @SuppressLint("NonConstantResourceId")
        @SuppressWarnings("unused")
        @BindView(R.id.iv_gallery)
        public ImageView selectedImageView;

        @SuppressLint("NonConstantResourceId")
        @SuppressWarnings("unused")
        @BindView(R.id.iv_selection_dark)
        public ImageView selectionImageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
