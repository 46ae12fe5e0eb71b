/*
 * Scales by the larger of the two box-to-image ratios so both sides cover the box, then centres
 * the result. The image sizes must not be zero.
 */
package com.example.collegemaker.dashBoard;

import android.graphics.Matrix;

/** Places an image to fill a box, keeping its aspect ratio and cutting what overflows evenly. */
public class CropMatrix {
    public static Matrix centerCrop(float boxWidth, float boxHeight, int imageWidth, int imageHeight) {
        float scale = Math.max(boxWidth / imageWidth, boxHeight / imageHeight);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // Example: a 200 by 100 box with a 100 by 100 image gives scale 2; the image becomes 200
        // by 200 and is shifted by (0, -50).
        matrix.postTranslate((boxWidth - imageWidth * scale) / 2, (boxHeight - imageHeight * scale) / 2);
        return matrix;
    }
}
