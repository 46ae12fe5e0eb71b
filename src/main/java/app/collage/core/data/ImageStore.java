/*
 * Static slots through which the collage screens pass pictures to each other without intents; each
 * value stays until it is reassigned.
 */
package app.collage.core.data;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * What the collage screens hand each other: the photo the PIP editor starts from, the last picked
 * gallery image, and the captured picture on its way to being saved.
 */
public class ImageStore {
    public static Bitmap imageBitmap;
    public static Uri imageUri;
    public static Bitmap bitmap;
}
