/*
 * Robolectric tests of the PIP editor opened with an Intent carrying a photo Uri.
 * ImageStore.imageBitmap is a static field, so it is set to null before each start, and the
 * handed-over photo fills it again. openWithPhoto runs the gallery pick and the UCrop round trip,
 * which makes sourceBitmap square. useRemoteBackground then swaps sourceBitmap for a downloaded
 * background. The tests read the editor's fields and drawn pixels to check the frame masks, the
 * blur, touch on the foreground and the saved picture.
 */
package com.example.collegemaker.dashBoard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.renvezo.scrapbook.Host;
import com.renvezo.scrapbook.R;
import com.renvezo.scrapbook.dashboard.EditorFixture;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.collage.core.data.ImageStore;
import app.collage.core.sticker.StickerView;

/** The PIP editor, as another app opens it: with a photo handed over as the Intent's data, or from the gallery. */
public class PipTest extends EditorFixture {

    /**
     * Assumes the ImageView shows a BitmapDrawable; any other drawable makes the cast throw.
     */
    private static Bitmap shown(android.widget.ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * Renders the view at its current size; a view not yet laid out has width 0, and createBitmap
     * then throws.
     */
    private static Bitmap drawn(android.view.View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    /** Within a few steps of the colour expected, channel by channel. */
    private static void assertNearColour(int expected, int seen) {
        // Sums the absolute differences of red, green and blue, ignoring alpha: 255,0,0 against
        // 253,1,0 sums to 3 and passes.
        assertTrue(Math.abs(Color.red(expected) - Color.red(seen)) + Math.abs(Color.green(expected) - Color.green(seen))
                + Math.abs(Color.blue(expected) - Color.blue(seen)) < 5);
    }

    /** The PIP editor handed the first photo, then the first photo of the gallery cropped square behind it. */
    private PipCameraEditActivity openWithPhoto() {
        ImageStore.imageBitmap = null;
        Intent start = new Intent().setData(Uri.parse("content://media/external/images/media/0"));
        PipCameraEditActivity pip = Robolectric.buildActivity(PipCameraEditActivity.class, start).setup().get();
        // Waits for the three frame thumbnails before pressing the gallery button.
        Host.runUntil(() -> pip.FrameRecyclerView.getChildCount() == 3);
        Host.click(pip.findViewById(R.id.img_gallery));
        ShadowActivity.IntentForResult pick = shadowOf(pip).getNextStartedActivityForResult();
        // The pick's request code is not checked; only the crop's code, 69, is.
        shadowOf(pip).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/0")));
        ShadowActivity.IntentForResult crop = shadowOf(pip).getNextStartedActivityForResult();
        assertEquals(69, crop.requestCode);
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        shadowOf(pip).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        return pip;
    }

    /** Taps the first remote background: it becomes the photo in the frame. */
    private static void useRemoteBackground(PipCameraEditActivity pip) {
        Host.click(pip.findViewById(R.id.ll_background));
        Host.runUntil(() -> pip.backgroundRecyclerView.getChildCount() > 0);
        // The wait compares references, so it ends when sourceBitmap is replaced by another
        // object, whatever its pixels.
        Bitmap before = pip.sourceBitmap;
        pip.backgroundRecyclerView.getChildAt(0).findViewById(R.id.imageView).performClick();
        Host.runUntil(() -> pip.sourceBitmap != before);
    }

    @Test
    public void framesCutThePhotoByTheirMaskAndTheBlurBarBlursIt() {
        PipCameraEditActivity pip = openWithPhoto();
        assertEquals(pip.sourceBitmap.getWidth(), pip.sourceBitmap.getHeight()); // cropped square
        useRemoteBackground(pip);
        Bitmap masked = pip.maskBitmap;
        int centre = masked.getPixel(masked.getWidth() / 2, masked.getHeight() / 2);
        // The top byte is alpha: 0 where the first frame's circular window cuts the mask away,
        // 0xFF in the corner where the photo stays.
        assertEquals(0, centre >>> 24); // the circle is the frame's window: cut away
        assertEquals(0xFF, masked.getPixel(1, 1) >>> 24); // around it: the photo

        // Frames are selected one at a time: choosing the third clears the first and builds a new
        // mask bitmap.
        pip.FrameRecyclerView.getChildAt(2).performClick(); // the diamond
        Host.runUntil(() -> pip.frameSelections.get(2));
        assertFalse(pip.frameSelections.get(0));
        assertNotSame(masked, pip.maskBitmap);
        // At 22 percent of the width, e.g. 110 of 500 pixels, the point lies inside a square
        // window but outside the diamond, so it stays opaque.
        int edge = pip.maskBitmap.getWidth() * 22 / 100; // inside the square's window, outside the diamond's
        assertEquals(0xFF, pip.maskBitmap.getPixel(edge, edge) >>> 24);

        // Progress 0 gives the sharp baseline; progress 20 is echoed in seekBarValue.
        pip.blurIntensitySeekbar.setProgress(0);
        Bitmap sharp = shown(pip.editorMaskImage);
        pip.blurIntensitySeekbar.setProgress(20);
        assertEquals("20", pip.seekBarValue.getText().toString());
        Bitmap blurred = shown(pip.editorMaskImage);
        int x = pip.maskBitmap.getWidth() / 2;
        // 9 percent down, near the diamond's top tip, the blur spreads the edge and changes the
        // pixel.
        int y = pip.maskBitmap.getHeight() * 9 / 100; // near the diamond's top tip
        assertNotEquals(sharp.getPixel(x, y), blurred.getPixel(x, y));
        int background = pip.sourceBitmap.getPixel(0, 0); // the remote background, one colour
        // The blurred edge keeps the single background colour within the tolerance, so the blur
        // fades it rather than darkening it.
        int halo = blurred.getPixel(x, y); // half see-through, not darker
        assertNearColour(background, halo);

        // Progress 25, the maximum: the top eighth of the drawn view at a tenth of its width must
        // match the background on every row.
        pip.blurIntensitySeekbar.setProgress(25); // the bar's maximum: away from the frame, only the background
        Bitmap screen = drawn(pip.saveView);
        for (y = 0; y < screen.getHeight() / 8; y++) { // no stripe of the sharp photo beneath comes through
            assertNearColour(background, screen.getPixel(screen.getWidth() / 10, y));
        }

        // For a 400 by 200 photo and a 300 by 400 target, a uniform cover scale of max(300/400,
        // 400/200) = 2 would give 800 by 400; the assertion only requires both sides to reach the
        // target.
        pip.sourceBitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888); // a wide photo, a tall mask
        Bitmap scaled = pip.scaleSourceBitmap(300, 400);
        assertTrue(scaled.getWidth() >= 300 && scaled.getHeight() >= 400); // covers the whole mask
    }

    @Test
    public void theForegroundPhotoMovesWithTouch() {
        ImageStore.imageBitmap = null;
        // A file Uri is the other way to hand over a photo; its decoded bitmap, 300 pixels wide,
        // ends up in ImageStore.imageBitmap.
        Intent start = new Intent().setData(Uri.fromFile(new java.io.File(photos.get(0))));
        PipCameraEditActivity pip = Robolectric.buildActivity(PipCameraEditActivity.class, start).setup().get();
        Host.runUntil(() -> pip.editorForegroundImage.getDrawable() != null && pip.editorForegroundImage.getWidth() > 0);
        assertEquals(300, ImageStore.imageBitmap.getWidth()); // the photo handed over
        Matrix before = new Matrix(pip.editorForegroundImage.getImageMatrix());
        android.graphics.RectF fitted = new android.graphics.RectF(0, 0, 300, 200);
        // Mapping the photo's rectangle through the image matrix gives where it is drawn: full
        // view height, centred horizontally.
        before.mapRect(fitted); // centre-cropped: fills the view's height, centred
        assertEquals(pip.editorForegroundImage.getHeight(), fitted.height(), 1f);
        assertEquals(pip.editorForegroundImage.getWidth() / 2f, fitted.centerX(), 1f);
        long now = SystemClock.uptimeMillis();
        // Through the layers above it (blurred surround, frame, stickers) to the photo in the window.
        pip.saveView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 300, 0));
        pip.saveView.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 340, 320, 0));
        float[] values = new float[9];
        pip.editorForegroundImage.getImageMatrix().getValues(values);
        float[] old = new float[9];
        before.getValues(old);
        assertEquals(old[Matrix.MTRANS_X] + 40, values[Matrix.MTRANS_X], 0.01f);
        assertEquals(old[Matrix.MTRANS_Y] + 20, values[Matrix.MTRANS_Y], 0.01f);
    }

    @Test
    public void aRemoteBackgroundAndAStickerGoIntoTheSavedPicture() {
        PipCameraEditActivity pip = openWithPhoto();
        useRemoteBackground(pip);
        // The first page holds seven backgrounds, and the tapped first one is marked selected.
        assertEquals(7, pip.backgroundImages.size());
        assertTrue(pip.backgroundSelections.get(0));

        Host.click(pip.findViewById(R.id.ll_sticker));
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        RecyclerView stickers = sheet.findViewById(R.id.sticker_recyclerview);
        Host.runUntil(() -> stickers.getChildCount() == 6);
        // ll_stickers switches the sheet to its first category; the wait ends when that list
        // starts with sticker1.png.
        sheet.findViewById(R.id.ll_stickers).performClick();
        Host.runUntil(() -> pip.stickers.get(0).getImage().endsWith("sticker1.png"));
        stickers.getChildAt(0).findViewById(R.id.imageView).performClick();
        Host.runUntil(() -> pip.stickerViews.size() == 1);
        sheet.dismiss();
        StickerView sticker = (StickerView) pip.stickerViews.get(0);
        Host.runUntil(() -> sticker.getWidth() > 0);

        // With write permission denied, saving only requests it and savedFile stays null.
        shadowOf(pip.getApplication()).denyPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        Host.click(pip.findViewById(R.id.txt_save_image)); // no permission: asked, nothing written
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", shadowOf(pip).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(null, pip.savedFile);
        shadowOf(pip.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // The blur is at its maximum, so the surround in the saved picture is pure background.
        pip.blurIntensitySeekbar.setProgress(25);
        Host.click(pip.findViewById(R.id.txt_save_image));
        assertEquals(pip.getString(R.string.toast_image_saved), ShadowToast.getTextOfLatestToast());
        Bitmap saved = BitmapFactory.decodeFile(pip.savedFile.getPath());
        assertEquals(pip.saveView.getWidth(), saved.getWidth());
        android.graphics.RectF bounds = sticker.bounds();
        // At the centre of the sticker's bounds, the saved picture shows the sticker bitmap's
        // centre pixel, so stickers are drawn on top.
        assertEquals(sticker.bitmap.getPixel(sticker.bitmap.getWidth() / 2, sticker.bitmap.getHeight() / 2),
                saved.getPixel((int) bounds.centerX(), (int) bounds.centerY()));
        int x = saved.getWidth() / 2, y = saved.getHeight() * 3 / 4; // in the window, below the sticker
        assertFalse(bounds.contains(x, y));
        // The saved picture is built from the layers: below the sticker it matches the drawn
        // foreground, and at (5, 5) the drawn mask image.
        assertEquals(drawn(pip.editorForegroundImage).getPixel(x, y), saved.getPixel(x, y)); // the window's middle: the sharp photo handed over
        assertEquals(drawn(pip.editorMaskImage).getPixel(5, 5), saved.getPixel(5, 5)); // around it: the background over it

        Host.click(pip.findViewById(R.id.back));
        assertTrue(pip.isFinishing());
    }
}
