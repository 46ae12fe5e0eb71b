/*
 * Checks the filter screen's round trip. The test selects the top photo by tapping its centre,
 * opens the filter from the image-edit bar, and builds FilterActivity from the intent the editor
 * started for a result. The filter's result intent is then fed back to the editor with
 * receiveResult, and the canvas bitmap is compared by position, size and colour. Grey is tested as
 * equal red, green and blue channels, which the green photo fails before filtering.
 */
package com.renvezo.scrapbook.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.renvezo.scrapbook.Host;
import com.renvezo.scrapbook.R;
import com.renvezo.scrapbook.sticker.StickerHolderView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Filtering the selected photo of the canvas, from the start. */
public class FilterActivityTest extends EditorFixture {

    /**
     * Equal channels: pure green has 0, 255 and 0, so it is not grey.
     */
    private static boolean isGrey(int pixel) {
        return Color.red(pixel) == Color.green(pixel) && Color.green(pixel) == Color.blue(pixel);
    }

    /** Selects the top photo of the canvas and opens the filter screen from the image-edit bar. */
    private FilterActivity openFilter(MainActivity editor) {
        // Index 2 is the last of the three photos and drawn on top, so a tap at its centre selects
        // it.
        StickerHolderView.Sticker top = editor.stickerHolder.stickers.get(2);
        float[] centre = {top.bitmap.getWidth() / 2f, top.bitmap.getHeight() / 2f};
        top.matrix.mapPoints(centre);
        tap(editor.stickerHolder, centre[0], centre[1]);
        editor.imageEditNav.setSelectedItemId(R.id.action_filter);
        // The editor's request is captured rather than launched, so the test builds the filter
        // activity itself from the request's intent.
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(9, request.requestCode);
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, request.intent).setup().get();
        // More than one row means the effect list has started showing entries beyond the first.
        Host.runUntil(() -> filter.filterRecyclerView.getChildCount() > 1);
        return filter;
    }

    @Test
    public void aFilteredPhotoComesBackOntoTheCanvas() {
        MainActivity editor = openEditor();
        FilterActivity filter = openFilter(editor);
        assertEquals(6, filter.effects.size());
        // The first effect is marked as selected when the screen opens.
        assertEquals(View.VISIBLE, filter.filterRecyclerView.getChildAt(0).findViewById(R.id.rl_selected_layout).getVisibility());
        int before = filter.photo.getPixel(10, 10);
        assertEquals(Color.GREEN, before);

        filter.filterRecyclerView.getChildAt(1).findViewById(R.id.effect_image).performClick(); // grey
        // The mark moves after the list re-binds, so the test waits for it to appear on row 1.
        Host.runUntil(() -> filter.filterRecyclerView.getChildAt(1).findViewById(R.id.rl_selected_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, filter.filterRecyclerView.getChildAt(0).findViewById(R.id.rl_selected_layout).getVisibility());
        Bitmap shown = ((BitmapDrawable) filter.bgImage.getDrawable()).getBitmap();
        assertTrue(isGrey(shown.getPixel(10, 10)));

        Host.click(filter.findViewById(R.id.rl_apply));
        // Apply answers with result code 9, the same number as the request code.
        assertEquals(9, shadowOf(filter).getResultCode());
        StickerHolderView.Sticker selected = editor.stickerHolder.selected;
        // The photo's on-canvas rectangle is recorded before the result arrives, so the
        // replacement can be compared against it.
        RectF place = new RectF(0, 0, selected.bitmap.getWidth(), selected.bitmap.getHeight());
        selected.matrix.mapRect(place);
        // receiveResult passes the filter's result intent back to the editor under request code 9,
        // which replaces the selected sticker's bitmap.
        shadowOf(editor).receiveResult(new Intent(editor, FilterActivity.class), 9, shadowOf(filter).getResultIntent());
        Bitmap after = selected.bitmap;
        RectF placeAfter = new RectF(0, 0, after.getWidth(), after.getHeight());
        selected.matrix.mapRect(placeAfter);
        assertEquals(place.top, placeAfter.top, 2f); // the PNG has the photo's shape: same place and size
        assertEquals(place.height(), placeAfter.height(), 2f);
        int pixel = after.getPixel(after.getWidth() / 2, after.getHeight() / 2);
        assertTrue(isGrey(pixel));
        // The centre pixel must differ from the original green, showing that the filter was
        // applied.
        assertNotEquals(before, pixel);
    }

    @Test
    public void backLeavesTheCanvasUnchanged() {
        MainActivity editor = openEditor();
        FilterActivity filter = openFilter(editor);
        Bitmap before = editor.stickerHolder.selected.bitmap;
        Host.click(filter.findViewById(R.id.rl_back));
        assertTrue(filter.isFinishing());
        // Back finishes with RESULT_CANCELED, and the selected sticker keeps the very same bitmap
        // instance.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(filter).getResultCode());
        assertSame(before, editor.stickerHolder.selected.bitmap);
    }
}
