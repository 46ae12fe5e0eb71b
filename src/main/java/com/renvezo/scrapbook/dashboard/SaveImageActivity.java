/*
 * Displays the bitmap left in AppStorage.capturedBitmap and offers saving, sharing and going home.
 * Saving writes a timestamped PNG into the gallery folder and records it in imageFile, which
 * sharing then sends. isSaved stops a later share from writing a second copy. The leave dialog
 * either saves, announces the file to the media scanner and goes home, or just goes home.
 */
package com.renvezo.scrapbook.dashboard;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.renvezo.scrapbook.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.scrapbook.core.ui.BaseActivity;
import storage.AppStorage;

/**
 * Shows the finished scrapbook (the canvas captured in AppStorage): save it to the gallery folder,
 * share it, or go home.
 */
public class SaveImageActivity extends BaseActivity {
    public ImageView imageSave;
    public AdView bannerView;
    public LinearLayout adContainer;
    public Bitmap editedImage;
    public File imageFile;
    public boolean isSaved;
    public Dialog saveConfirmDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_image);
        ButterKnife.bind(this);
        // The bitmap comes from a static field, so it is present only if it was set before this
        // screen started.
        editedImage = AppStorage.capturedBitmap;
        imageSave.setImageBitmap(editedImage);
        saveConfirmDialog = new AlertDialog.Builder(this)
                .setMessage(R.string.save_before_leaving)
                .setPositiveButton(R.string.save, (dialog, which) -> {
                    saveImage();
                    onImageSaved();
                    openHome();
                })
                .setNegativeButton(R.string.discard, (dialog, which) -> openHome())
                .create();
    }

    /**
     * isSaved turns true after any write attempt, because writeImage reports errors only to the
     * log.
     */
    public void saveImage() {
        writeImage(editedImage);
        isSaved = true;
    }

    /** Writes the image as a new PNG into the gallery folder; imageFile names it. */
    public void writeImage(Bitmap bitmap) {
        // Each call names the file after the current millisecond time, so saving twice leaves two
        // files.
        imageFile = new File(AppStorage.getGalleryDirectory(), "Scrapbook_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("SaveImageActivity", "image not written: " + e);
        }
    }

    public void onImageSaved() {
        // The scan broadcast lets the media store index the new file; it needs imageFile, so it
        // must follow a save.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
        showToast(getString(R.string.toast_image_saved));
    }

    public void shareToFacebook() {
        if (!isSaved) {
            saveImage();
        }
        shareToApp("com.facebook.katana");
    }

    public void shareToApp(String packageName) {
        // imageFile stays null until writeImage runs, so callers must save before calling this.
        shareWithApp(packageName, imageFile);
    }

    public void openHome() {
        // CLEAR_TOP reuses a home screen already in the back stack and drops the screens above it.
        startActivity(new Intent(this, HomeScreenActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
