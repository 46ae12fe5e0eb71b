/*
 * Static entry points into storage: one bitmap handed between screens, an internal folder for the
 * current scrapbook's images, and an external folder for saved ones.
 */
package storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;

/**
 * Where the scrapbook keeps its work: the chosen images of the scrapbook being edited, and the
 * captured canvas on its way to the save screen, and the saved scrapbooks.
 */
public class AppStorage {
    /**
     * A single static slot: each write replaces the earlier capture, and the bitmap stays held
     * until the field is changed.
     */
    public static Bitmap capturedBitmap;

    /** The folder of the chosen images (img0.png, img1.png, ...), with a trailing separator. */
    public static String getDirectoryPath(Context context) {
        File directory = new File(context.getFilesDir(), "scrapbook");
        // mkdirs runs on every call and an existing folder is simply reused; the trailing
        // separator lets callers append a name such as img0.png.
        directory.mkdirs();
        return directory.getAbsolutePath() + File.separator;
    }

    /** The gallery folder the saved scrapbooks go to and the album lists. */
    public static File getGalleryDirectory() {
        // Capital S; a separate folder from the internal "scrapbook" one.
        File directory = new File(Environment.getExternalStorageDirectory(), "Scrapbook");
        directory.mkdirs();
        return directory;
    }
}
