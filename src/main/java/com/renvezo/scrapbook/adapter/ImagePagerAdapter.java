/*
 * Builds each page as a new ImageView that Glide fills from the image at that position, then adds
 * it to the pager's container. The page view itself is the key returned to the pager, so
 * isViewFromObject compares by identity and destroyItem removes that same view.
 */
package com.renvezo.scrapbook.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The viewer's pages: one image file a page.
 */
public class ImagePagerAdapter extends PagerAdapter {
    public final Context context;
    public final List<String> images;

    public ImagePagerAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView page = new ImageView(context);
        // FIT_CENTER shows the whole image inside the page, with empty bands where the aspect
        // ratios differ.
        page.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(context).load(images.get(position)).into(page);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object page) {
        container.removeView((View) page);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object page) {
        return view == page;
    }
}
