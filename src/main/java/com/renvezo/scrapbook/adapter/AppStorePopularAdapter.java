/*
 * Shows app entries as tinted cards with a Glide-loaded icon and the app name. A palette of colour
 * strings is built once in the constructor and picked by row position, so the tint pattern repeats
 * every five rows. Each bind gives the row a PopularAppClickListener made from this adapter and
 * the position. OnClick only stores a callback in the public onItemClick field.
 */
package com.renvezo.scrapbook.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.listener.PopularAppClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvezo.scrapbook.R;
import com.renvezo.scrapbook.modelClass.AppCenter;
import com.makeramen.roundedimageview.RoundedImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class AppStorePopularAdapter extends RecyclerView.Adapter {

    public ArrayList<String> colors = new ArrayList<>();
    public ArrayList<AppCenter> items = new ArrayList<>();
    public Context context;
    public OnItemClick onItemClick;

    public AppStorePopularAdapter(Context context, ArrayList<AppCenter> items) {
        this.context = context;
        this.items = items;


        // The loop runs six times (0 through 5), so colors ends with 30 strings: the same five
        // repeated in order.
        for (int i=0;i<=5;i++){
            colors.add("#6676CE44");
            colors.add("#66FA5D92");
            colors.add("#6628B0F2");
            colors.add("#66F98D5E");
            colors.add("#669488E9");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.appstore_popular_adapter, viewGroup, false);
        return (new MyViewHolder(v));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder myViewHolder, final int i) {
        final MyViewHolder holder = (MyViewHolder) myViewHolder;
        // The modulo keeps the index in range for any list length. For example, position 7 gives 7
        // % 30 = 7, which holds the same string as index 7 % 5 = 2, the third colour.
        // Color.parseColor reads these eight-digit strings with the alpha byte first.
        holder.backgroundView.setCardBackgroundColor(Color.parseColor(String.valueOf(colors.get(i % colors.size()))));
        
        Glide.with(context).load(items.get(i).getImage_path()).into(holder.appImageView);

        // Unlike the newest-apps list, the name is shown as stored, without upper-casing.
        holder.appNameTextView.setText(items.get(i).getName());

        holder.itemView.setOnClickListener(new PopularAppClickListener(this, i));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces any earlier callback; null clears it.
     */
    public void OnClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /** Told the position of a tapped item. */
    public interface OnItemClick {
        void onUrlClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.iv_app_icon)
        public RoundedImageView appImageView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.app_name)
        public TextView appNameTextView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.cv_bg)
        public CardView backgroundView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
