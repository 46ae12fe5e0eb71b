/*
 * Reads only the image bounds first, picks a power-of-two sample size from the shorter side, then
 * decodes the file again at that size. A null path gives null.
 */
package sampler;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes photos for the collage slots no larger than needed: the shorter side at least
 * {@link #SAMPLER_SIZE} pixels, halved as long as it stays above it.
 */
public class BitmapSampler {
    public static int SAMPLER_SIZE = 512;

    public static Bitmap decode(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int shorter = Math.min(options.outWidth, options.outHeight);
        int sample = 1;
        // A 4000×3000 photo: 3000/2 = 1500 and 3000/4 = 750 pass, 3000/8 = 375 stops, so sample 4
        // decodes to 1000×750.
        while (shorter / (sample * 2) >= SAMPLER_SIZE) {
            sample *= 2;
        }
        // New options, so inJustDecodeBounds is false and this decode returns pixels.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
