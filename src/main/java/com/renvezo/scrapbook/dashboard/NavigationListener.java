/*
 * Maps bottom-bar menu ids to editor actions on MainActivity. Most items set a numbered mode, text
 * opens the text dialog for a new text, and filter writes the selected photo to a file and starts
 * FilterActivity with its path. Dispatch goes by the item id, so any item reaching either instance
 * is handled.
 */
package com.renvezo.scrapbook.dashboard;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renvezo.scrapbook.R;

import java.io.FileOutputStream;
import java.io.IOException;

import app.storage.file.util.StorageUtils;
import imageeditor.StickerExtras;

/**
 * The editor's two bottom bars: kind 1 is the main bar (add photos, background, text, emoji,
 * stickers), kind 0 the bar of a selected photo (filter, close).
 */
public class NavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;
    public final int kind;

    public NavigationListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_add) {
            activity.setMode(1);
        } else if (id == R.id.action_background) {
            activity.setMode(2);
        } else if (id == R.id.action_text) {
            // Cleared first so that the dialog's done button adds a new text sticker instead of
            // restyling the selected one.
            activity.isEditingText = false;
            activity.showTextDialog(1);
        } else if (id == R.id.action_emoji) {
            activity.setMode(3);
        } else if (id == R.id.action_sticker) {
            activity.setMode(5);
        } else if (id == R.id.action_filter) {
            openFilter();
        } else if (id == R.id.action_close) {
            activity.setMode(4);
        }
        // Returns true for every item, so the bar marks the tapped item as selected even when no
        // branch matched.
        return true;
    }

    /** Hands the selected photo to the filter screen, whose result comes back under request 9. */
    private void openFilter() {
        // There is nothing to filter without a selected sticker.
        if (activity.stickerHolder.selected == null) {
            return;
        }
        // edit.png is appended directly to the directory string, so that string must end in a
        // separator. Each use overwrites the same file.
        String path = StorageUtils.getOutputDirectory(activity) + "edit.png";
        try (FileOutputStream out = new FileOutputStream(path)) {
            activity.stickerHolder.selected.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("NavigationListener", "edit image not written: " + e);
            // A failed write stops here, so the filter screen is never started on a partial file.
            return;
        }
        Intent intent = new Intent(activity, FilterActivity.class);
        intent.putExtra(StickerExtras.KEY_IMAGE_PATH, path);
        activity.startActivityForResult(intent, 9);
    }
}
