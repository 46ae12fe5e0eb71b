/*
 * Gallery picker: loads every device image into albums keyed by name, shows the chosen album in a
 * grid and the current picks in a horizontal strip, and on done routes the picks by the intent's
 * "position" extra. Selection state lives in two places that toggleSelection keeps in step: the
 * SelectedImagesAdapter's items, which onDone reads, and the isSelected flag of every AlbumFile
 * with that path, which the grid draws. The static selectionConfig limit is read on each toggle
 * and each counter refresh, and being static it carries over between openings.
 */
package com.renvezo.scrapbook.dashboard;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.renvezo.scrapbook.R;
import com.renvezo.scrapbook.adapter.ImageSelectAdapter;
import com.renvezo.scrapbook.modelClass.AlbumFile;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.scrapbook.core.ui.BaseActivity;
import app.scrapbook.ui.common.PickedImages;
import app.sticker.ui.SelectedImagesAdapter;
import storage.AppStorage;
import storage.GalleryQuery;

/**
 * Picks images from the device's gallery, album by album. Without a "position" extra the chosen
 * images start a new scrapbook; "AddImages" hands them back to the editor, "SelectBackground" hands
 * back the one chosen background.
 */
public class ImageSelectActivity extends BaseActivity {
    /** How many images may be chosen; set by whoever opens the picker. */
    public static SelectionConfig selectionConfig = new SelectionConfig();
    public AdView bannerView;
    public Spinner spinnerAlbum;
    public RecyclerView imageListRecyclerView;
    public TextView countImage;
    public ImageView txtBack;
    public ImageView done;
    public LinearLayout selectImageListLinearLayout;
    public TextView tv_selected_title;
    public RecyclerView rc_selected_photos;
    public TextView mSelectedImageEmptyMessage;
    public FrameLayout view_selected_photos_container;
    public LinearLayout adContainer;
    /** Albums by name, all images first. */
    public final Map<String, ArrayList<AlbumFile>> albums = new LinkedHashMap<>();
    /**
     * Grid adapter; its albumFiles list is replaced whenever the spinner picks another album.
     */
    public ImageSelectAdapter imageSelectAdapter;
    /**
     * Strip of chosen images; its items list of Uris is the selection that onDone uses.
     */
    public SelectedImagesAdapter selectedImagesAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_select);
        ButterKnife.bind(this);
        // Albums must be loaded before the spinner is filled below, because showAlbums receives
        // their key set.
        loadAlbums();

        imageSelectAdapter = new ImageSelectAdapter(this);
        imageListRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        imageListRecyclerView.setAdapter(imageSelectAdapter);
        selectedImagesAdapter = new SelectedImagesAdapter(this);
        rc_selected_photos.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rc_selected_photos.setAdapter(selectedImagesAdapter);

        // Switching album only points the adapter at another list. The AlbumFile objects keep
        // their isSelected flags, so picks survive album changes.
        PickedImages.showAlbums(spinnerAlbum, albums.keySet(), album -> {
            imageSelectAdapter.albumFiles = albums.get(album);
            imageSelectAdapter.notifyDataSetChanged();
        });
        // The first entry in insertion order is shown at start; with no images at all the adapter
        // is left with the albumFiles it started with.
        if (!albums.isEmpty()) {
            imageSelectAdapter.albumFiles = albums.values().iterator().next();
        }
        txtBack.setOnClickListener(view -> finish());
        done.setOnClickListener(view -> onDone());
        // Draws the counter and the empty message before any pick is made.
        updateSelection();
    }

    /** Reads the device's images, newest first, into "All images" and one album per folder. */
    private void loadAlbums() {
        // One path appears both in the all-images album and in its folder's album, as separate
        // AlbumFile objects; that is why toggleSelection updates every match.
        for (Map.Entry<String, List<String>> album : GalleryQuery.albums(this, getString(R.string.all_images)).entrySet()) {
            ArrayList<AlbumFile> files = new ArrayList<>();
            for (String path : album.getValue()) {
                files.add(new AlbumFile(path));
            }
            albums.put(album.getKey(), files);
        }
    }

    /** Selects the image, or unselects it when it is selected; the limit holds. */
    public void toggleSelection(String path) {
        // The return value is taken as whether the path is now selected. The loop copies it to
        // every AlbumFile with that path, since one image is listed in several albums.
        boolean selecting = PickedImages.toggle(this, selectedImagesAdapter, path, selectionConfig.maxCount);
        for (ArrayList<AlbumFile> files : albums.values()) {
            for (AlbumFile file : files) {
                if (file.path.equals(path)) {
                    file.isSelected = selecting;
                }
            }
        }
        // Refreshes the whole grid because the changed entry may sit anywhere in the shown album.
        imageSelectAdapter.notifyDataSetChanged();
        updateSelection();
    }

    private void updateSelection() {
        PickedImages.show(selectedImagesAdapter, countImage, mSelectedImageEmptyMessage, selectionConfig.maxCount);
    }

    @SuppressWarnings("unchecked")
    private void onDone() {
        // Copies the list so that later changes to the adapter's list do not reach the result.
        ArrayList<Uri> chosen = new ArrayList<>(selectedImagesAdapter.items);
        if (chosen.isEmpty()) {
            Toast.makeText(this, R.string.toast_select_image, Toast.LENGTH_SHORT).show();
            return;
        }
        // A missing extra falls to the last branch, the same as any unknown value.
        String position = getIntent().getStringExtra("position");
        if ("AddImages".equals(position)) {
            ArrayList<Uri> paths = new ArrayList<>();
            for (Uri uri : chosen) {
                paths.add(Uri.parse(uri.getPath()));
            }
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("image_uris", paths));
        } else if ("SelectBackground".equals(position)) {
            // Only the first pick is returned here, whatever the limit allowed.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, chosen.get(0)));
        } else {
            storeImages(chosen);
            startActivity(new Intent(this, MainActivity.class));
        }
        // Every route finishes, so a caller that set a result receives it when this screen closes.
        finish();
    }

    /** Empties the scrapbook folder and writes the chosen images to it as img0.png, img1.png, ... */
    private void storeImages(ArrayList<Uri> chosen) {
        // Old files are deleted first, so a shorter new selection leaves no leftover imgN.png from
        // a longer earlier one.
        File directory = new File(AppStorage.getDirectoryPath(this));
        File[] old = directory.listFiles();
        if (old != null) {
            for (File file : old) {
                file.delete();
            }
        }
        int stored = 0;
        for (Uri uri : chosen) {
            // The Uri's path is read as a file path. A failed decode skips the image without using
            // a number, so picks A, undecodable B and C are stored as img0 and img1.
            Bitmap bitmap = BitmapFactory.decodeFile(uri.getPath());
            if (bitmap == null) {
                continue;
            }
            // The counter rises before the stream opens, so an IOException leaves a gap in the
            // numbering.
            try (FileOutputStream out = new FileOutputStream(new File(directory, "img" + stored++ + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                Log.e("ImageSelectActivity", "image not stored: " + e);
            }
        }
    }
}
