// Stand-in for a photo-filter library's thumbnail item (see Filter): a filter with the thumbnail
// it made.
package photofilter;

import android.graphics.Bitmap;

public class ThumbnailItem {
    public Bitmap thumbnail;
    public Filter filter;

    public ThumbnailItem(Bitmap thumbnail, Filter filter) {
        this.thumbnail = thumbnail;
        this.filter = filter;
    }
}
