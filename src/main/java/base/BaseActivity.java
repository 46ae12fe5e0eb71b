/*
 * Writes the shared bitmap in ImageStore to the gallery folder as a PNG. A caller puts the picture
 * in ImageStore.bitmap, checks canSaveImage, sets pendingAction and then calls runPendingAction,
 * which names the file by action and time.
 */
package base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdView;
import com.renvezo.scrapbook.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.collage.core.data.ImageStore;
import storage.AppStorage;

/**
 * Base of the collage screens: saving the captured picture (ImageStore.bitmap) once the storage
 * permission allows it, and the banner.
 */
public class BaseActivity extends AppCompatActivity {
    /** What a tap asked for; {@link #runPendingAction()} carries it out. */
    public enum Action {
        COLLAGE_IMAGE_SAVE, PIP_IMAGE_SAVE
    }

    /**
     * The request code sent with the storage permission request, so the user's answer can be
     * matched to it.
     */
    public static final int REQUEST_STORAGE = 2;
    public Action pendingAction;
    /** The file the last save wrote. */
    public File savedFile;

    public void loadBannerAd(AdView adView) {
    }

    /** Whether a picture may be written now; asks for the storage permission when it may not. */
    public boolean canSaveImage() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The request is asynchronous: false is returned at once, and the user's answer arrives
        // later through the activity's permission result callback.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        return false;
    }

    public void runPendingAction() {
        // The action is taken and cleared first, so a second call without a new action writes
        // nothing.
        Action action = pendingAction;
        pendingAction = null;
        if (action == null || ImageStore.bitmap == null) {
            return;
        }
        String prefix = action == Action.PIP_IMAGE_SAVE ? "Pip_" : "Collage_";
        // The time in milliseconds keeps file names apart, for example Collage_ followed by the
        // time and .png.
        savedFile = new File(AppStorage.getGalleryDirectory(), prefix + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(savedFile)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            ImageStore.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(this, getString(R.string.toast_image_saved), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
