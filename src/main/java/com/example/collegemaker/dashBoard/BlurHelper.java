/*
 * Copies the bitmap's pixels into an array and runs three pairs of box blurs over it, rows then
 * columns. The passes alternate between the pixel array and one buffer, so each pass reads the
 * last one's result. The final columns pass writes back into the pixel array, which becomes a new
 * ARGB_8888 bitmap, and the source bitmap is never written.
 */
package com.example.collegemaker.dashBoard;

import android.graphics.Bitmap;

/**
 * Blurs a picture: three box-blur passes in each direction, which come close to a Gaussian blur.
 * The radius is read as the platform's blur radius (at most 25), about 2.5 standard deviations, so
 * each pass uses a box radius of radius / 2.5 (at least 1). A radius of 0 leaves the picture as it is.
 */
public class BlurHelper {
    public static Bitmap blur(Bitmap source, int radius) {
        if (radius < 1) {
            return source;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        // Example: radius 25 gives round(10) = 10, while radius 1 gives round(0.4) = 0, which is
        // raised to 1.
        int boxRadius = Math.max(1, Math.round(radius / 2.5f));
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, width, height, boxRadius, true);
            boxBlur(buffer, pixels, width, height, boxRadius, false);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Averages each pixel over radius pixels either side, along rows or columns: the alpha, and the
     * colour weighted by alpha, so transparent pixels do not darken their neighbours.
     */
    private static void boxBlur(int[] in, int[] out, int width, int height, int radius, boolean rows) {
        int lines = rows ? height : width;
        int length = rows ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                // The sums are longs because each colour term can reach 255 * 255 per pixel,
                // summed over the whole window.
                long a = 0, r = 0, g = 0, b = 0;
                int count = 0;
                // At the edges the window is cut to the line, and count keeps the divisor equal to
                // the number of pixels actually read.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = in[rows ? line * width + k : k * width + line];
                    int alpha = p >>> 24;
                    a += alpha;
                    r += alpha * ((p >> 16) & 0xFF);
                    g += alpha * ((p >> 8) & 0xFF);
                    b += alpha * (p & 0xFF);
                    count++;
                }
                // Example: an opaque red pixel next to a fully transparent one averages to alpha
                // 255 / 2 = 127, with red (255 * 255) / 255 = 255, so the colour stays red instead
                // of dimming. A window with no alpha at all gives 0.
                out[rows ? line * width + i : i * width + line] = a == 0 ? 0
                        : (int) (a / count) << 24 | (int) (r / a) << 16 | (int) (g / a) << 8 | (int) (b / a);
            }
        }
    }
}
