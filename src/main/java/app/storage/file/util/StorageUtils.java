/*
 * Returns the app's private files folder as a path ending in a separator, so a caller can append a
 * file name directly.
 */
package app.storage.file.util;

import android.content.Context;

import java.io.File;

/**
 * Folders the editors write their working images to.
 */
public class StorageUtils {

    /** The app's own folder for intermediate images, with a trailing separator. */
    public static String getOutputDirectory(Context context) {
        File directory = context.getFilesDir();
        directory.mkdirs();
        return directory.getAbsolutePath() + File.separator;
    }
}
