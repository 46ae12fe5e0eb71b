/*
 * Immutable pair of a bitmap and its canvas index; both fields are final and are set only by the
 * constructor.
 */
package com.renvezo.scrapbook.modelClass;

import android.graphics.Bitmap;

/**
 * An image that was selected on the canvas, with its index there.
 */
public class StoreImages {
    public final Bitmap image;
    public final int index;

    public StoreImages(Bitmap image, int index) {
        this.image = image;
        this.index = index;
    }
}
