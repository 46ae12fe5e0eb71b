// Stand-in for a photo-filter library, which is not served here: a named colour filter that
// really recolours every pixel through a 4x5 colour matrix (the layout of android's ColorMatrix).
package photofilter;

import android.graphics.Bitmap;

public class Filter {
    public final String name;
    private final float[] matrix;

    public Filter(String name, float[] matrix) {
        this.name = name;
        this.matrix = matrix;
    }

    /** A new bitmap: the input with each pixel's colour run through the matrix, clamped to 0-255. */
    public Bitmap processFilter(Bitmap input) {
        int width = input.getWidth();
        int height = input.getHeight();
        int[] pixels = new int[width * height];
        input.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            float a = p >>> 24, r = (p >> 16) & 0xFF, g = (p >> 8) & 0xFF, b = p & 0xFF;
            int[] out = new int[4];
            for (int row = 0; row < 4; row++) {
                int k = row * 5;
                float value = matrix[k] * r + matrix[k + 1] * g + matrix[k + 2] * b + matrix[k + 3] * a + matrix[k + 4];
                out[row] = Math.max(0, Math.min(255, Math.round(value)));
            }
            pixels[i] = out[3] << 24 | out[0] << 16 | out[1] << 8 | out[2];
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
