/*
 * Supplies a RecyclerView with app entries, each row showing a Glide-loaded icon, the upper-cased
 * name, a download count and a rating. The caller's list is kept by reference, so its size sets
 * getItemCount and each position indexes straight into it. Every bind attaches a
 * NewestAppClickListener built from this adapter and the row position. OnClick only stores a
 * callback in the public onItemClick field.
 */
package com.renvezo.scrapbook.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.listener.NewestAppClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvezo.scrapbook.R;
import com.renvezo.scrapbook.modelClass.AppCenter;
import com.makeramen.roundedimageview.RoundedImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class AppStoreNewestAdapter extends RecyclerView.Adapter {

    public ArrayList<AppCenter> items = new ArrayList<>();
    public Context context;
    public OnItemClick onItemClick;

    public AppStoreNewestAdapter(Context context, ArrayList<AppCenter> items) {
        this.context = context;
        // The empty list from the field initializer is discarded here; a null argument would make
        // getItemCount throw NullPointerException.
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.appstore_newest_adapter, viewGroup, false);
        return (new MyViewHolder(v));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder myViewHolder, final int i) {
        final MyViewHolder holder = (MyViewHolder) myViewHolder;
        
        Glide.with(context).load(items.get(i).getImage_path()).into(holder.appImageView);

        holder.appNameTextView.setText(items.get(i).getName().toUpperCase());
        // For example, a download value of 500 is shown as "DOWNLOADS: 500+".
        holder.downloadTextView.setText("DOWNLOADS: "+items.get(i).getDownloads()+"+");
        holder.rateTextView.setText("RATING: "+items.get(i).getRating());

        // Only the final row hides its separator. The else branch restores it, because a recycled
        // holder may have been the last row when it was bound before.
        if (i == items.size()-1){
            holder.separatorView.setVisibility(View.GONE);
        } else {
            holder.separatorView.setVisibility(View.VISIBLE);
        }
        // A new listener is made on each bind so the position it holds matches the row now shown,
        // not the one the holder showed earlier.
        holder.itemView.setOnClickListener(new NewestAppClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Calling again replaces the stored callback; passing null clears it.
     */
    public void OnClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /** Told the position of a tapped item. */
    public interface OnItemClick {
        void onUrlClick(int position);
    }

    /**
     * Inner holder whose public fields ButterKnife fills from the inflated row in the constructor.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.iv_app_icon)
        public RoundedImageView appImageView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.app_name)
        public TextView appNameTextView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.tv_download)
        public TextView downloadTextView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.app_rate)
        public TextView rateTextView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.separator)
        public View separatorView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
