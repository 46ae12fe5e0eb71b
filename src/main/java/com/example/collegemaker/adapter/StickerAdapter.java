/*
 * Lists sticker images for either PipCameraEditActivity or PhotoCollageActivity. Every row loads
 * its sticker through Glide with a placeholder, whatever the host. The host's class then decides
 * which listener handles taps: a PipStickerClickListener or a CollageStickerClickListener, each
 * given the adapter and the position.
 */
package com.example.collegemaker.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.collegemaker.dashBoard.PhotoCollageActivity;
import com.example.collegemaker.dashBoard.PipCameraEditActivity;
import com.example.collegemaker.model.StickerList;
import com.renvezo.scrapbook.R;

import app.collage.ui.common.CollageStickerClickListener;
import app.collage.ui.common.PipStickerClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

public class StickerAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Filled from outside; getItemCount and binding both read it by row position.
     */
    public ArrayList<StickerList> stickers = new ArrayList<>();

    public StickerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Here the image string is loaded as is, with no slash replacement. Loading happens before
        // the host check, so every host shows the sticker.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(stickers.get(position).getImage());
        requestBuilder.placeholder(R.drawable.ic_sticker_placeholder).into(holder.imageView);
        // For a host of neither class no listener is attached, so the row shows its sticker but
        // ignores taps.
        if (context instanceof PipCameraEditActivity) {
            holder.imageView.setOnClickListener(new PipStickerClickListener(this, position));
        }
        if (context instanceof PhotoCollageActivity) {
            // Both checks run in turn, so a context matching both classes would end up with the
            // collage listener, because it is set last.
            holder.imageView.setOnClickListener(new CollageStickerClickListener(this, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sticker_imagelist, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView)
        public ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }



}
