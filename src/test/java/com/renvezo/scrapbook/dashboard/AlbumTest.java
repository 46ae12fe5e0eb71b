/*
 * Saves scrapbooks through the editor, then checks the album list, the viewer's paging and its
 * share buttons, all driven from the home screen. saveScrapbook builds on the fixture's openEditor
 * and next. Each step reads the intent that the previous activity started, so the calls only work
 * in this order and on freshly built activities. The album and viewer checks depend on file
 * modification times to fix the list order.
 */
package com.renvezo.scrapbook.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.renvezo.scrapbook.Host;
import com.renvezo.scrapbook.R;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The album of saved scrapbooks and the viewer, from the start. */
public class AlbumTest extends EditorFixture {

    /** Makes a scrapbook from the start and saves it; returns its file. */
    private File saveScrapbook() {
        // Back, then done, is the route this test takes from the editor to the save screen.
        MainActivity editor = openEditor();
        editor.onBackPressed();
        Host.click(editor.doneButton);
        // Advancing the main looper by a second lets delayed work from the done tap run, so the
        // save screen's intent is there when next reads it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        SaveImageActivity save = next(editor, SaveImageActivity.class);
        Host.click(save.findViewById(R.id.img_save));
        // The save screen exposes the file it wrote, which the album test later matches by
        // absolute path.
        return save.imageFile;
    }

    /**
     * Opens the album from a fresh home screen each time, so it lists whatever is on disk at that
     * moment.
     */
    private ImageListActivity openAlbum() {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        Host.click(home.findViewById(R.id.ll_album));
        return next(home, ImageListActivity.class);
    }

    @Test
    public void withNothingSavedTheAlbumSaysSo() {
        ImageListActivity album = openAlbum();
        assertEquals(View.VISIBLE, album.NoDataFoundText.getVisibility());
        assertEquals(0, album.rvImageList.getAdapter().getItemCount());
    }

    @Test
    public void theAlbumListsSavedScrapbooksAndTheViewerPagesAndSharesThem() throws Exception {
        File first = saveScrapbook();
        // Keeps the two saves a few milliseconds apart.
        Thread.sleep(5);
        File second = saveScrapbook();
        // Setting 1,000,000 ms after the epoch makes the first file far older than the second, so
        // an album sorted newest first puts the second file at index 0, as asserted below.
        assertTrue(first.setLastModified(1_000_000L));

        ImageListActivity album = openAlbum();
        assertEquals(View.GONE, album.NoDataFoundText.getVisibility());
        assertEquals(2, album.images.size());
        assertEquals(second.getAbsolutePath(), album.images.get(0));
        // Both rows must be laid out before child 1, the older file, can be clicked.
        Host.runUntil(() -> album.rvImageList.getChildCount() == 2);
        album.rvImageList.getChildAt(1).performClick();

        ImageDisplayActivity viewer = next(album, ImageDisplayActivity.class);
        // The viewer opens on the clicked position and counts from 1, so row 1 of 2 reads "2/2".
        assertEquals("2/2", viewer.countNumber.getText().toString());
        assertEquals(first.getAbsolutePath(), viewer.imagePath);
        Host.click(viewer.rightSide); // the last page stays
        assertEquals("2/2", viewer.countNumber.getText().toString());
        Host.click(viewer.leftSide);
        assertEquals("1/2", viewer.countNumber.getText().toString());
        assertEquals(second.getAbsolutePath(), viewer.imagePath);

        Host.click(viewer.findViewById(R.id.iv_whatsapp));
        // getNextStartedActivity consumes the intent, so each share button is checked against
        // exactly the intent it started.
        Intent shared = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("com.whatsapp", shared.getPackage());
        Host.click(viewer.findViewById(R.id.img_more));
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, and the stream URI inside it must come from the app's
        // file provider authority.
        android.net.Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.renvezo.scrapbook.provider", stream.getAuthority());

        ConnectivityManager connectivity = (ConnectivityManager) viewer.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the next share button must show the no-internet toast and start
        // nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Host.click(viewer.findViewById(R.id.img_insta));
        assertEquals(viewer.getString(R.string.toast_no_internet), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(viewer).getNextStartedActivity());

        Host.click(viewer.findViewById(R.id.iv_back));
        assertTrue(viewer.isFinishing());
    }
}
