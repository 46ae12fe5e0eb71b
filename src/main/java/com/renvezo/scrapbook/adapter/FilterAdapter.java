/*
 * Lists filter previews for a RecyclerView, each row showing a ThumbnailItem's bitmap and an
 * overlay that marks a selected row. The row count follows effects, while selection state lives in
 * the parallel selections list. The caller must fill selections with one Boolean per effect, since
 * binding reads it at the same index. Each bind gives the image a FilterClickListener holding this
 * adapter, the position and the effect.
 */
package com.renvezo.scrapbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.listener.FilterClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvezo.scrapbook.R;
import com.makeramen.roundedimageview.RoundedImageView;

import photofilter.ThumbnailItem;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty. Binding row i throws IndexOutOfBoundsException if selections has no entry at
     * i, and a null entry throws when unboxed.
     */
    public ArrayList<Boolean> selections=new ArrayList<>();
    public Context context;
    public List<ThumbnailItem> effects;
    public FilterAdapter(Context context, List<ThumbnailItem> effects) {
        this.context = context;
        this.effects = effects;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.thumbnail_list_item, viewGroup, false);
        return (new MyViewHolder(v));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder myViewHolder, final int i) {
        final MyViewHolder holder = (MyViewHolder) myViewHolder;

        // Both branches set visibility so a recycled row never keeps the overlay state of the row
        // it showed before.
        if(selections.get(i))
            holder.selectedLayout.setVisibility(View.VISIBLE);
        else
            holder.selectedLayout.setVisibility(View.GONE);
        final ThumbnailItem effect = effects.get(i);
        holder.effectImage.setImageBitmap(effect.thumbnail);

        // A fresh listener per bind keeps the position and effect tied to the row currently
        // displayed.
        holder.effectImage.setOnClickListener(new FilterClickListener(this ,i, effect));

    }

    @Override
    public int getItemCount() {
        return effects.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.effect_image)
        public RoundedImageView effectImage;
        @BindView(R.id.rl_selected_layout)
        public RelativeLayout selectedLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
