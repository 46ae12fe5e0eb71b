// Stand-in for a photo-filter library's set of filters (see Filter): the original and five colour
// filters.
package photofilter;

import java.util.ArrayList;
import java.util.List;

public class FilterPack {

    public static List<Filter> getFilterPack() {
        List<Filter> filters = new ArrayList<>();
        filters.add(new Filter("Original", scale(1f, 1f, 1f, 0f)));
        filters.add(new Filter("Grey", new float[]{
                0.299f, 0.587f, 0.114f, 0, 0,
                0.299f, 0.587f, 0.114f, 0, 0,
                0.299f, 0.587f, 0.114f, 0, 0,
                0, 0, 0, 1, 0}));
        filters.add(new Filter("Sepia", new float[]{
                0.393f, 0.769f, 0.189f, 0, 0,
                0.349f, 0.686f, 0.168f, 0, 0,
                0.272f, 0.534f, 0.131f, 0, 0,
                0, 0, 0, 1, 0}));
        filters.add(new Filter("Warm", scale(1.1f, 1f, 0.85f, 10f)));
        filters.add(new Filter("Cool", scale(0.85f, 1f, 1.15f, 0f)));
        filters.add(new Filter("Contrast", scale(1.4f, 1.4f, 1.4f, -0.4f * 128)));
        return filters;
    }

    /** Multiplies red, green and blue by their factors and adds the offset to each. */
    private static float[] scale(float red, float green, float blue, float offset) {
        return new float[]{
                red, 0, 0, 0, offset,
                0, green, 0, 0, offset,
                0, 0, blue, 0, offset,
                0, 0, 0, 1, 0};
    }
}
