/*
 * Lists solid colour swatches for PhotoCollageActivity, one card per entry in an int array. On
 * each bind the card's background is set to the colour at its position. The card also gets a
 * ColourClickListener carrying the adapter and that position, which tells the handler which swatch
 * was tapped.
 */
package com.example.collegemaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.collegemaker.dashBoard.PhotoCollageActivity;
import com.renvezo.scrapbook.R;

import app.collage.ui.common.ColourClickListener;

public class ColourAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Packed colour ints go straight to setCardBackgroundColor. The array is the caller's own, not
     * a copy, and a null array makes getItemCount throw.
     */
    public int colours[];

    public ColourAdapter(PhotoCollageActivity context, int[] colourID) {
        this.colours = colourID;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return colours.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        ViewHolder holder = (ViewHolder) viewHolder;
        // Listeners are created on each bind, so a recycled card always reports its current
        // position rather than the one it was first bound to.
        holder.cardColour.setCardBackgroundColor(colours[position]);
        holder.cardColour.setOnClickListener(new ColourClickListener(this, position));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_colour_list_item, parent, false);
        return new ViewHolder(view);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_colour)
        public CardView cardColour;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
