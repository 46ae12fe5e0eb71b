/*
 * Full-screen pager over image paths passed in the intent, opening on a given index. A single show
 * method keeps imagePath and the counter text in step with the visible page. It runs once at start
 * and then on every page selection, so the counter is right before any swipe.
 */
package com.renvezo.scrapbook.dashboard;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.renvezo.scrapbook.R;
import com.renvezo.scrapbook.adapter.ImagePagerAdapter;

import java.util.ArrayList;

import app.scrapbook.core.ui.BaseActivity;

/**
 * The viewer: pages through the saved scrapbooks from the tapped one, with a "position/total"
 * counter and sharing of the shown one.
 */
public class ImageDisplayActivity extends BaseActivity {
    /**
     * Intent extra keys: EXTRA_IMAGES carries a String ArrayList of paths, EXTRA_POSITION the
     * zero-based start index.
     */
    public static final String EXTRA_IMAGES = "images";
    public static final String EXTRA_POSITION = "position";
    public ViewPager viewPager;
    public TextView countNumber;
    public AdView adView;
    public ImageView leftSide;
    public ImageView rightSide;
    public LinearLayout adContainer;
    public ArrayList<String> images;
    /** The shown image's file. */
    public String imagePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_display);
        ButterKnife.bind(this);
        images = getIntent().getStringArrayListExtra(EXTRA_IMAGES);
        viewPager.setAdapter(new ImagePagerAdapter(this, images));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                show(position);
            }
        });
        // A missing index means the first page. The listener does not fire when the start page is
        // already current, as for index 0, so show is called directly as well.
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        viewPager.setCurrentItem(position, false);
        show(position);
    }

    private void show(int position) {
        imagePath = images.get(position);
        // The counter is one-based: position 2 of 5 images shows 3/5.
        countNumber.setText((position + 1) + "/" + images.size());
    }
}
