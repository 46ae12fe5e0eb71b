/*
 * Adapts a list of StickerList items to rows inflated from item_sticker_list. Each row shows one
 * sticker image, and a tap on it goes to StickerClickListener with this adapter and the row
 * position. The list is held by reference, so the caller's edits appear after a notify call, and
 * getItemCount throws if the list is null.
 */
package com.renvezo.scrapbook.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.scrapbook.ui.common.StickerClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvezo.scrapbook.R;
import com.renvezo.scrapbook.modelClass.StickerList;

import i.b.a.b;

import java.util.ArrayList;

public class StickerListAdapter extends RecyclerView.Adapter {
    public boolean selected = false;
    public Context context;
    public ArrayList<StickerList> stickers;

    public StickerListAdapter(Context context, ArrayList<StickerList> stickers) {
        this.context = context;
        this.stickers = stickers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(context).inflate(R.layout.item_sticker_list, parent, false);
        ListViewHolder viewHolder = new ListViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ListViewHolder holder1 = (ListViewHolder) holder;
        // The stored path has its backslashes swapped for forward slashes, then is passed, with
        // context and the row's stickerImg, through the chained calls on b.
        b.d(context).k(stickers.get(position).getImage().replace("\\", "/")).z(holder1.stickerImg);

        // Set anew on each bind so a recycled row carries its current position rather than the one
        // it had before.
        holder1.stickerImg.setOnClickListener(new StickerClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {

        @SuppressLint("NonConstantResourceId")
        @SuppressWarnings("unused")
        @BindView(R.id.sticker_image)
        public ImageView stickerImg;

        public ListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
