/*
 * Decodes the photo from the path in the intent and shows it. It then builds one thumbnail per
 * filter by running each FilterPack filter over a small scaled copy of the photo. FilterAdapter
 * gets the same effects list along with a parallel selections list. A tap on a thumbnail comes
 * back through applyFilter, which runs that filter on the full-size photo.
 */
package com.renvezo.scrapbook.dashboard;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renvezo.scrapbook.R;
import com.renvezo.scrapbook.adapter.FilterAdapter;

import app.scrapbook.core.ui.BaseActivity;
import app.scrapbook.core.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import photofilter.Filter;
import photofilter.FilterPack;
import photofilter.ThumbnailItem;

/**
 * Shows the photo whose file the caller names under {@link AppUtils#KEY_IMAGE_PATH} with a strip
 * of filter thumbnails made from it; a tapped thumbnail's filter is applied to the photo.
 */
public class FilterActivity extends BaseActivity {
    public static final int THUMBNAIL_SIZE = 120;
    public RelativeLayout mainLayout;
    public ImageView bgImage;
    public RecyclerView filterRecyclerView;
    public String savedImagePath;
    public Bitmap photo;
    public final List<ThumbnailItem> effects = new ArrayList<>();
    public FilterAdapter filterAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        ButterKnife.bind(this);
        photo = BitmapFactory.decodeFile(getIntent().getStringExtra(AppUtils.KEY_IMAGE_PATH));
        bgImage.setImageBitmap(photo);

        Bitmap thumbnail = Bitmap.createScaledBitmap(photo, THUMBNAIL_SIZE,
                Math.max(1, THUMBNAIL_SIZE * photo.getHeight() / photo.getWidth()), true);
        filterAdapter = new FilterAdapter(this, effects);
        for (Filter filter : FilterPack.getFilterPack()) {
            // Every filter runs on the same thumbnail object.
            effects.add(new ThumbnailItem(filter.processFilter(thumbnail), filter));
            // The first filter leaves the photo as it is, and it is the one shown at the start.
            filterAdapter.selections.add(filterAdapter.selections.isEmpty());
        }
        filterRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        filterRecyclerView.setAdapter(filterAdapter);
    }

    public void applyFilter(ThumbnailItem effect) {
        // The filter starts from the decoded photo each time, not from the image now on screen.
        bgImage.setImageBitmap(effect.filter.processFilter(photo));
    }
}
