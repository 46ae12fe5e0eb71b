/*
 * Feeds a list of image paths to a RecyclerView. Each row is inflated from item_image_list,
 * ButterKnife binds its ImageView, and Glide loads the path at that position center-cropped. Each
 * row's click goes to ImageDisplayClickListener together with this adapter and the row position.
 */
package com.renvezo.scrapbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.scrapbook.ui.common.ImageDisplayClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvezo.scrapbook.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class ImageDisplayAdapterList extends RecyclerView.Adapter {

    public ArrayList<String> images = new ArrayList<>();
    public Context context;

    public ImageDisplayAdapterList(Context context, ArrayList<String> images) {
        this.context = context;
        // Keeps the caller's list rather than a copy, so the caller's later edits show once the
        // adapter is notified; a null list makes getItemCount throw.
        this.images = images;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets parent supply the layout params while leaving the attaching of the
        // row to RecyclerView.
        View listItem = LayoutInflater.from(context).inflate(R.layout.item_image_list, parent, false);
        ListViewHolder viewHolder = new ListViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ListViewHolder holder1 = (ListViewHolder) holder;
        Glide.with(context).load(images.get(position)).apply(RequestOptions.centerCropTransform()).into(holder1.imageDisplay);
        holder1.itemView.setOnClickListener(new ImageDisplayClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.selected_photo)
        public ImageView imageDisplay;

        public ListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
