/*
 * Static helpers that stand in for the device's host in the tests and in Start. startServer points
 * VideoMotionClient's base-URL property at a StubServer. addPhotos writes generated PNGs and
 * registers a fake MediaStore provider that lists and opens them. click and runUntil idle
 * Robolectric's main looper, which runs work posted to it; runUntil also sleeps so that background
 * threads can progress. resetFileProvider clears FileProvider's static cache of roots between
 * tests.
 */
package com.renvezo.scrapbook;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import com.renvezo.scrapbook.service.VideoMotionClient;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** What the host does for the app in the start example and the tests: the server, the main loop. */
public final class Host {
    private Host() {
    }

    /** Starts the server stand-in on a free loopback port and points the app's clients at it. */
    public static StubServer startServer(File dataDir) throws IOException {
        // The property must hold the server's URL before the app reads it, so callers start the
        // server before any screen.
        StubServer server = new StubServer(dataDir, 0);
        System.setProperty(VideoMotionClient.BASE_URL_PROPERTY, server.baseUrl());
        return server;
    }

    /**
     * Clicks the view and runs what the click posted: ButterKnife's debounced listeners ignore
     * every click until their posted reset has run.
     */
    public static void click(View view) {
        // The looper is idled even if the click throws, so a posted debounce reset is not left
        // pending.
        try {
            view.performClick();
        } finally {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Forgets the FileProvider roots of an earlier test: FileProvider keeps them in a static cache,
     * and each test has its own storage folders.
     */
    public static void resetFileProvider() throws ReflectiveOperationException {
        // The field is static, so it is read with a null instance; a missing field throws
        // NoSuchFieldException to the caller.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Puts photos on the device: a PNG per colour (width x height, thin white stripes) in the folder, listed by the
     * MediaStore under the album named by the folder. Returns their paths, newest first.
     */
    public static List<String> addPhotos(File folder, int width, int height, int... colors) throws IOException {
        List<String> paths = new ArrayList<>();
        folder.mkdirs();
        for (int i = colors.length - 1; i >= 0; i--) {
            Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            photo.eraseColor(colors[i]);
            // Each stripe is two rows, starting at row 38 and every 40 rows after: for height 200,
            // rows 38 and 39, up to 198 and 199.
            for (int y = 38; y < height; y += 40) { // thin white stripes: a detail that a blur shows
                for (int x = 0; x < width; x++) {
                    photo.setPixel(x, y, 0xFFFFFFFF);
                    photo.setPixel(x, y + 1, 0xFFFFFFFF);
                }
            }
            File file = new File(folder, "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(file.getAbsolutePath());
        }
        // Only DATA and BUCKET_DISPLAY_NAME, in the order GalleryQuery reads them by index, with
        // the folder name as the album.
        MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME});
        for (String path : paths) {
            rows.addRow(new Object[]{path, folder.getName()});
        }
        ContentProvider media = new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                // The same cursor is returned for every query, so it is rewound first; projection,
                // selection and order are ignored, since the rows are already newest first.
                rows.moveToPosition(-1);
                return rows;
            }

            @Override
            public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
                // content://media/external/images/media/N is the N-th photo, newest first.
                return ParcelFileDescriptor.open(new File(paths.get(Integer.parseInt(uri.getLastPathSegment()))), ParcelFileDescriptor.MODE_READ_ONLY);
            }

            @Override
            public String getType(Uri uri) {
                return "image/png";
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        };
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        // The provider gets the MediaStore authority and is registered so that Robolectric's
        // content resolver sends media Uris to it.
        media.attachInfo(RuntimeEnvironment.getApplication(), info);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
        return paths;
    }

    /** Runs the main looper until the condition holds or ten seconds have passed; returns it. */
    public static boolean runUntil(BooleanSupplier condition) {
        // The deadline is wall-clock time: each round idles the looper, then sleeps 20 ms so work
        // on other threads can post results.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the wait ends with false.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // A last idle runs what the final sleep let other threads post, and the returned value
        // lets callers check whether the condition was met or the time ran out.
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }
}
