/*
 * Answers whether the device has a connected network by asking the system connectivity service for
 * its active network.
 */
package app.scrapbook.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Helpers the scrapbook screens share.
 */
public class AppUtils {
    /** Extra naming an image file handed between the editor and the filter screen. */
    public static final String KEY_IMAGE_PATH = "image_path";

    /** True when the device reports a connected network. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connectivity service or no active network there is nothing to ask, so the answer
        // is false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
