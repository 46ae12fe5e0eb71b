/*
 * Backs a RecyclerView of background choices. The first four positions are fixed option tiles, and
 * later positions show thumbnails from items. Each tile's listener is built with the hosting
 * MainActivity, so the context passed in must be that activity or the cast in onBindViewHolder
 * throws ClassCastException. The list starts empty and is filled through the public items field.
 * useUrls picks whether image rows read an entry's urls thumb or its thumbnail string.
 */
package com.renvezo.scrapbook.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.listener.ColorClickListener;
import app.ui.click.listener.GalleryClickListener;
import app.ui.click.listener.NoBackgroundClickListener;
import app.ui.click.listener.ThumbnailImageClickListener;
import app.ui.click.listener.UnsplashClickListener;
import app.ui.click.listener.UrlImageClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvezo.scrapbook.R;
import com.renvezo.scrapbook.dashboard.MainActivity;
import com.renvezo.scrapbook.modelClass.BackgroundImagesList;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class BackgroundImagesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Boxed and left null by the constructor; it must be set before any row past position 3 binds,
     * or unboxing it throws NullPointerException.
     */
    public Boolean useUrls;
    public Context context;
    public ArrayList<BackgroundImagesList> items;
    public String path;


    public BackgroundImagesListAdapter(Context context, String path) {
        this.context = context;
        items = new ArrayList<>();
        this.path = path;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ListViewHolder holder = (ListViewHolder) viewHolder;
        // This entry is fetched before the position checks, so items needs an entry for the four
        // tile positions too; getItemCount counts them as rows.
        final BackgroundImagesList item = items.get(position);
        final MainActivity mainActivity = (MainActivity)context;
        // The first four positions are fixed option tiles; the rest show background images.
        if (position == 0) {
            Glide.with(context).load(R.drawable.no_background).into(holder.imageView);
            holder.imageView.setOnClickListener(new NoBackgroundClickListener(mainActivity,position));

        }else if (position == 1) {
            Glide.with(context).load(R.drawable.gallary).into(holder.imageView);
            holder.imageView.setOnClickListener(new GalleryClickListener(mainActivity,position));
        }else if (position == 2) {
            Glide.with(context).load(R.drawable.coloricon).into(holder.imageView);
            holder.imageView.setOnClickListener(new ColorClickListener(mainActivity,position));
        }
        else if (position == 3) {
            Glide.with(context).load(R.drawable.unsplash).into(holder.imageView);
            holder.imageView.setOnClickListener(new UnsplashClickListener(mainActivity,position));

        } else {
            // A recycled row first drops the image and the tap of the entry it showed before.
            Glide.with(context).clear(holder.imageView);
            holder.imageView.setOnClickListener(null);
            if (useUrls) {
                // Entries without urls show nothing and take no tap.
                if (item.getUrls() == null) return;

                // Backslashes are turned into forward slashes before loading, so a thumb written
                // as a\b is requested as a/b.
                Glide.with(context)
                        .load(item.getUrls().getThumb().replace("\\", "/")).into(holder.imageView);
                holder.imageView.setOnClickListener(new UrlImageClickListener(item, mainActivity,position));

            } else {
                if (item.getThumbnail() == null) return;

                Glide.with(context)
                        .load(item.getThumbnail().replace("\\", "/")).into(holder.imageView);
                // Unlike the url branch, this listener also gets the adapter itself along with the
                // entry and position.
                holder.imageView.setOnClickListener(new ThumbnailImageClickListener(this,item, mainActivity,position));

            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the adapter's context; attachToRoot is false because RecyclerView adds the
        // row to the parent itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_edit_image, viewGroup, false);
        return (new ListViewHolder(v));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.bg_image)
        public ImageView imageView;

        public ListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
