/*
 * Shows gallery thumbnails in ImagesSelectActivity, one row per AlbumFile, with a dark overlay on
 * files flagged as selected. Binding loads the file path through Glide with centre cropping and
 * sets the overlay from getIsSelected(). It attaches a GalleryImageClickListener to the thumbnail
 * and a SelectionClickListener to the overlay, each given the adapter, the activity, the path and
 * the position. Selection state is read only from the AlbumFile entries, never stored in the
 * adapter.
 */
package com.example.collegemaker.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.collegemaker.dashBoard.ImagesSelectActivity;
import com.example.collegemaker.model.AlbumFile;
import com.renvezo.scrapbook.R;

import app.collage.ui.common.GalleryImageClickListener;
import app.collage.ui.common.SelectionClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class ImageSelectAdapter extends RecyclerView.Adapter {

    /**
     * Public and replaceable from outside. Its order defines row positions, and each entry
     * supplies a path and a selected flag.
     */
    public ArrayList<AlbumFile> files = new ArrayList<>();
    public Context context;

    public ImageSelectAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Because files is public and can be reassigned to null, this guard reports zero rows
        // instead of throwing.
        if (files != null) {
            return files.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyViewHolder holder = (MyViewHolder) viewHolder;
        // The cast requires this adapter to be built with an ImagesSelectActivity. Any other
        // Context throws ClassCastException at the first bind.
        ImagesSelectActivity activity = (ImagesSelectActivity) context;
        String filePath = files.get(position).getPath();
        boolean isSelected = files.get(position).getIsSelected();
        Glide.with(context).load(filePath).apply(RequestOptions.centerCropTransform()).placeholder(R.drawable.place_holder_collage).into(holder.selectedImageView);
        // Both visibilities are set on every bind because holders are recycled and may carry the
        // overlay state of another file.
        if (isSelected) {
            holder.selectionImageView.setVisibility(View.VISIBLE);
        } else {
            holder.selectionImageView.setVisibility(View.GONE);
        }
        // Listeners are recreated on each bind, so they capture the current path and position of a
        // recycled holder.
        holder.selectedImageView.setOnClickListener(new GalleryImageClickListener(this, activity, filePath, position));
        holder.selectionImageView.setOnClickListener(new SelectionClickListener(this, activity, filePath, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_images_select, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.iv_gallery)
        public ImageView selectedImageView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.iv_selection_dark)
        public ImageView selectionImageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
