/*
 * Groups the device's images into albums from one MediaStore query over external images, sorted
 * newest first by date added. Every path goes into the combined list stored under the caller's
 * name, and also into a list for its bucket name. The LinkedHashMap keeps the combined entry first
 * and the albums in the order of their newest image.
 */
package storage;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's images by album, newest first: all images under the given name first, then one
 * entry per album.
 */
public class GalleryQuery {
    public static Map<String, List<String>> albums(Context context, String allImages) {
        Map<String, List<String>> albums = new LinkedHashMap<>();
        // Put before the query, so the combined entry comes first and still exists, empty, when
        // there are no rows.
        albums.put(allImages, new ArrayList<>());
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // A null cursor leaves only that empty combined entry.
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                albums.get(allImages).add(path);
                // An image with no bucket name appears only in the combined list.
                if (cursor.getString(1) != null) {
                    albums.computeIfAbsent(cursor.getString(1), name -> new ArrayList<>()).add(path);
                }
            }
        }
        return albums;
    }
}
