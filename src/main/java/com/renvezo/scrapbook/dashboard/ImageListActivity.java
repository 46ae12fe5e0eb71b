/*
 * Builds the album grid from the PNG files in the gallery directory, newest first, and hands their
 * absolute paths to a three-column grid adapter; an empty-state text shows when no file is found.
 */
package com.renvezo.scrapbook.dashboard;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.renvezo.scrapbook.R;
import com.renvezo.scrapbook.adapter.ImageDisplayAdapterList;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import app.scrapbook.core.ui.BaseActivity;
import storage.AppStorage;

/**
 * The album: the saved scrapbooks, newest first; a tap opens the viewer.
 */
public class ImageListActivity extends BaseActivity {
    public RecyclerView rvImageList;
    public TextView NoDataFoundText;
    public AdView adView;
    public LinearLayout adContainer;
    public final ArrayList<String> images = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_list);
        ButterKnife.bind(this);
        // listFiles returns null when the directory is missing or unreadable, so that case leaves
        // the list empty instead of failing.
        File[] files = AppStorage.getGalleryDirectory().listFiles((dir, name) -> name.endsWith(".png"));
        if (files != null) {
            // Sorts by modification time, descending; equal timestamps fall back to reverse
            // natural File order, so the order stays the same between runs.
            Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed().thenComparing(Comparator.reverseOrder()));
            for (File file : files) {
                images.add(file.getAbsolutePath());
            }
        }
        // Visibility is decided after loading, so it reflects the final list.
        NoDataFoundText.setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
        rvImageList.setLayoutManager(new GridLayoutManager(this, 3));
        rvImageList.setAdapter(new ImageDisplayAdapterList(this, images));
    }
}
