/*
 * Loads every album's image paths into AlbumFile lists, shows one album at a time in a
 * three-column grid, and mirrors the chosen photos in a horizontal strip. A tap reaches
 * toggleSelection, where PickedImages changes the strip's items and reports whether the photo is
 * now selected. The activity then copies that flag onto the matching files and refreshes the grid
 * and the count. Done turns the strip's items into file paths and passes them to
 * PhotoCollageActivity.
 */
package com.example.collegemaker.dashBoard;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.collegemaker.adapter.ImageSelectAdapter;
import com.example.collegemaker.model.AlbumFile;
import com.google.android.gms.ads.AdView;
import com.renvezo.scrapbook.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.collage.adapter.SelectedImagesAdapter;
import app.scrapbook.ui.common.PickedImages;
import base.BaseActivity;
import storage.GalleryQuery;

/**
 * The collage's photo picker: the device's images by album; done opens the collage with the chosen
 * photos (as many as the frame templates have slots for).
 */
public class ImagesSelectActivity extends BaseActivity {
    public static final int MAX_PHOTOS = 6;
    public AdView adView;
    public Spinner spinnerAlbum;
    public RecyclerView imageListRecyclerView;
    public TextView countImage;
    public ImageView txtBack;
    public ImageView done;
    public TextView tv_selected_title;
    public RecyclerView rc_selected_photos;
    public TextView mSelectedImageEmptyMessage;
    public FrameLayout view_selected_photos_container;
    /**
     * A LinkedHashMap keeps the albums in the order GalleryQuery returned them, so the spinner and
     * the starting album follow that order.
     */
    public final Map<String, ArrayList<AlbumFile>> albums = new LinkedHashMap<>();
    public ImageSelectAdapter imageSelectAdapter;
    public SelectedImagesAdapter selectedImagesAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images_select);
        // Binding has to come before any of the views are used below.
        ButterKnife.bind(this);
        // The second argument is the name given to the album that holds all images.
        for (Map.Entry<String, List<String>> album : GalleryQuery.albums(this, getString(R.string.all_images)).entrySet()) {
            ArrayList<AlbumFile> files = new ArrayList<>();
            for (String path : album.getValue()) {
                files.add(new AlbumFile(path));
            }
            albums.put(album.getKey(), files);
        }
        imageSelectAdapter = new ImageSelectAdapter(this);
        // The grid starts on the first album, so GalleryQuery must return at least one.
        imageSelectAdapter.files = albums.values().iterator().next();
        imageListRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        imageListRecyclerView.setAdapter(imageSelectAdapter);
        selectedImagesAdapter = new SelectedImagesAdapter(this);
        rc_selected_photos.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rc_selected_photos.setAdapter(selectedImagesAdapter);
        // Picking a name in the spinner swaps the grid's list to that album's files. The AlbumFile
        // objects are shared, so their selection flags carry over.
        PickedImages.showAlbums(spinnerAlbum, albums.keySet(), album -> {
            imageSelectAdapter.files = albums.get(album);
            imageSelectAdapter.notifyDataSetChanged();
        });
        txtBack.setOnClickListener(view -> finish());
        done.setOnClickListener(view -> onDone());
        updateSelection();
    }

    /** Selects the photo, or unselects it when it is selected; at most MAX_PHOTOS. */
    public void toggleSelection(String path) {
        boolean selecting = PickedImages.toggle(this, selectedImagesAdapter, path, MAX_PHOTOS);
        // The same path can appear in more than one album list, so every matching file gets the
        // flag and all albums stay in step with the strip.
        for (ArrayList<AlbumFile> files : albums.values()) {
            for (AlbumFile file : files) {
                if (file.path.equals(path)) {
                    file.isSelected = selecting;
                }
            }
        }
        imageSelectAdapter.notifyDataSetChanged();
        updateSelection();
    }

    private void updateSelection() {
        PickedImages.show(selectedImagesAdapter, countImage, mSelectedImageEmptyMessage, MAX_PHOTOS);
    }

    private void onDone() {
        // With nothing chosen, a toast asks for a photo and the collage does not open.
        if (selectedImagesAdapter.items.isEmpty()) {
            Toast.makeText(this, R.string.toast_select_image, Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        for (Object uri : selectedImagesAdapter.items) {
            // The strip holds Uri objects, and only their path part is passed on, under the extra
            // key imageList.
            paths.add(((Uri) uri).getPath());
        }
        startActivity(new Intent(this, PhotoCollageActivity.class).putStringArrayListExtra("imageList", paths));
    }
}
