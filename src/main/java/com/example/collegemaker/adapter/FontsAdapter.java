/*
 * Shows each font file named in fonts as a sample rendered in that typeface, for
 * PhotoCollageActivity. Binding loads the typeface from the app's assets and applies it to the
 * row's text. It then hands the typeface and the position to a FontClickListener on the card. The
 * card is coloured collegeTextColor when the position's flag in selected is true, and white
 * otherwise.
 */
package com.example.collegemaker.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.collegemaker.dashBoard.PhotoCollageActivity;
import com.renvezo.scrapbook.R;

import app.collage.ui.common.FontClickListener;

import java.util.ArrayList;
import java.util.Locale;

public class FontsAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * The constructor replaces this empty list with the caller's list, so adapter and caller share
     * the same flags. That list needs one entry per font, or selected.get throws while binding.
     */
    public ArrayList<Boolean> selected = new ArrayList<>();
    public String[] fonts;

    public FontsAdapter(PhotoCollageActivity context, String[] fonts, ArrayList<Boolean> selected) {
        this.context = context;
        this.fonts = fonts;
        this.selected = selected;
    }

    @Override
    public int getItemCount() {
        return fonts.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Entries are file names under the assets font folder, so "a.ttf" loads "font/a.ttf".
        // Locale.US keeps the formatting independent of the device locale. The typeface is rebuilt
        // on every bind, and a missing asset makes createFromAsset throw.
        Typeface type = Typeface.createFromAsset(context.getAssets(), String.format(Locale.US, "font/%s", fonts[position]));
        holder.tvFont.setTypeface(type);
        holder.cardFont.setOnClickListener(new FontClickListener(this, type, position));
        // Both colours are set explicitly because recycled cards would otherwise keep the
        // highlight from an earlier position.
        if (selected.get(position)) {
            holder.cardFont.setCardBackgroundColor(context.getResources().getColor(R.color.collegeTextColor));
        } else {
            holder.cardFont.setCardBackgroundColor(context.getResources().getColor(R.color.white));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_font_list_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_font)
        public CardView cardFont;
        @BindView(R.id.font_tv)
        public TextView tvFont;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
