/*
 * Lists aspect ratios as "X:Y" labels. The row at selectedPosition gets a black background and the
 * others get dark grey. Taps go to RatioClickListener with this adapter and the row position. Each
 * bind also copies relativeLayoutFixSize from the hosting MainActivity into relativeLayout, so the
 * context given to the constructor must be a MainActivity.
 */
package com.renvezo.scrapbook.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.scrapbook.ui.common.RatioClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvezo.scrapbook.R;
import com.renvezo.scrapbook.dashboard.MainActivity;
import com.renvezo.scrapbook.modelClass.Ratio;

import java.util.List;

public class RatioListAdapter extends RecyclerView.Adapter {

    /**
     * Starts at the caller's start position; -1 matches no adapter position, so nothing is
     * highlighted until a ratio is chosen.
     */
    public int selectedPosition = -1;
    public float heightFactor, widthFactor;
    public RelativeLayout relativeLayout;
    public Context context;
    public List<Ratio> ratios;
    public int fixedSize;

    public RatioListAdapter(Context context, List<Ratio> ratios, int fixedSize, int startPosition) {
        this.context = context;
        this.ratios = ratios;
        this.fixedSize = fixedSize;
        this.selectedPosition = startPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chnage_ratio, parent, false);
        return new ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        Ratio ratioItem = ratios.get(position);

        // Re-read on every bind; a Context that is not a MainActivity throws ClassCastException
        // here.
        relativeLayout = ((MainActivity) context).relativeLayoutFixSize;

        // A ratio with X 4 and Y 3 shows "4:3"; the values are joined by plain string
        // concatenation, so no locale formatting is applied.
        holder1.ration_no.setText(ratios.get(position).getRatioX() + ":" + ratios.get(position).getRatioY());

        // Both branches set a colour because recycled holders would otherwise keep the highlight
        // of an earlier row; after selectedPosition changes, the old and new rows must be rebound
        // to repaint.
        if (selectedPosition == position) {
            holder1.imageView.setBackgroundColor(Color.parseColor("#000000"));
        } else {
            holder1.imageView.setBackgroundColor(Color.parseColor("#424242"));
        }

        holder1.imageView.setOnClickListener(new RatioClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return ratios.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @SuppressLint("NonConstantResourceId")
        @SuppressWarnings("unused")
        @BindView(R.id.bg_image)
        public ImageView imageView;

        @SuppressLint("NonConstantResourceId")
        @SuppressWarnings("unused")
        @BindView(R.id.ratio_no)
        public TextView ration_no;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
