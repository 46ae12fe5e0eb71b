/*
 * Adapts a list of StickerList items to rows inflated from item_selected_sticker_list. Glide loads
 * each sticker image, and the close icon is wired to ItemClickListener with this adapter, the
 * position and a fixed 0. The list is the caller's own, not a copy, so changes to it must be
 * followed by a notify call for the rows to match.
 */
package com.renvezo.scrapbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.sticker.ui.ItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvezo.scrapbook.R;
import com.renvezo.scrapbook.modelClass.StickerList;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Stickers already placed. Each row shows the sticker and a close icon that passes its position to
 * ItemClickListener.
 */
public class SelectedStickerListAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<StickerList> stickers;

    public Boolean selected = false;

    public SelectedStickerListAdapter(Context context, ArrayList<StickerList> stickers) {
        this.context = context;
        this.stickers = stickers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(context).inflate(R.layout.item_selected_sticker_list, parent, false);
        ListViewHolder viewHolder = new ListViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ListViewHolder holder1 = (ListViewHolder) holder;

        // Backslashes in the stored path are turned into forward slashes before loading, so
        // stickers\a.png loads as stickers/a.png.
        Glide.with(context).load(stickers.get(position).getImage().replace("\\", "/")).into(holder1.stickerImg);

        // The position is fixed at bind time; after the list shrinks, rows need rebinding, or a
        // tap can pass an index that no longer exists.
        holder1.cancelSticker.setOnClickListener(new ItemClickListener(this, position, 0));
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {

        @SuppressWarnings("unused")
        @BindView(R.id.sticker_image)
        public ImageView stickerImg;

        @SuppressWarnings("unused")
        @BindView(R.id.iv_close)
        public ImageView cancelSticker;

        public ListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
