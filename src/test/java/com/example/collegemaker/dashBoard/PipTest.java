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

/** The PIP editor, as another app opens it: starts from the placeholder, a photo comes from the gallery. */
public class PipTest extends EditorFixture {

    private static Bitmap shown(android.widget.ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** The PIP editor with the first photo of the gallery, cropped square. */
    private PipCameraEditActivity openWithPhoto() {
        ImageStore.imageBitmap = null;
        PipCameraEditActivity pip = Robolectric.buildActivity(PipCameraEditActivity.class).setup().get();
        Host.runUntil(() -> pip.FrameRecyclerView.getChildCount() == 3);
        Host.click(pip.findViewById(R.id.img_gallery));
        ShadowActivity.IntentForResult pick = shadowOf(pip).getNextStartedActivityForResult();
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
        assertEquals(0xFF, centre >>> 24); // inside the circle: the photo
        assertEquals(0, masked.getPixel(1, 1) >>> 24); // outside: cut away

        pip.FrameRecyclerView.getChildAt(2).performClick(); // the diamond
        Host.runUntil(() -> pip.frameSelections.get(2));
        assertFalse(pip.frameSelections.get(0));
        assertNotSame(masked, pip.maskBitmap);
        int edge = pip.maskBitmap.getWidth() * 22 / 100; // inside the square mask, outside the diamond
        assertEquals(0, pip.maskBitmap.getPixel(edge, edge) >>> 24);

        pip.blurIntensitySeekbar.setProgress(0);
        Bitmap sharp = shown(pip.editorMaskImage);
        pip.blurIntensitySeekbar.setProgress(20);
        assertEquals("20", pip.seekBarValue.getText().toString());
        Bitmap blurred = shown(pip.editorMaskImage);
        int x = pip.maskBitmap.getWidth() / 2;
        int y = pip.maskBitmap.getHeight() * 9 / 100; // near the diamond's top tip
        assertNotEquals(sharp.getPixel(x, y), blurred.getPixel(x, y));
    }

    @Test
    public void theForegroundPhotoMovesWithTouch() {
        ImageStore.imageBitmap = BitmapFactory.decodeFile(photos.get(0));
        PipCameraEditActivity pip = Robolectric.buildActivity(PipCameraEditActivity.class).setup().get();
        Host.runUntil(() -> pip.editorForegroundImage.getDrawable() != null);
        Matrix before = new Matrix(pip.editorForegroundImage.getImageMatrix());
        long now = SystemClock.uptimeMillis();
        pip.editorForegroundImage.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        pip.editorForegroundImage.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 140, 120, 0));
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
        assertEquals(7, pip.backgroundImages.size());
        assertTrue(pip.backgroundSelections.get(0));

        Host.click(pip.findViewById(R.id.ll_sticker));
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        RecyclerView stickers = sheet.findViewById(R.id.sticker_recyclerview);
        Host.runUntil(() -> stickers.getChildCount() == 6);
        sheet.findViewById(R.id.ll_stickers).performClick();
        Host.runUntil(() -> pip.stickers.get(0).getImage().endsWith("sticker1.png"));
        stickers.getChildAt(0).findViewById(R.id.imageView).performClick();
        Host.runUntil(() -> pip.stickerViews.size() == 1);
        sheet.dismiss();
        StickerView sticker = (StickerView) pip.stickerViews.get(0);
        Host.runUntil(() -> sticker.getWidth() > 0);

        shadowOf(pip.getApplication()).denyPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        Host.click(pip.findViewById(R.id.txt_save_image)); // no permission: asked, nothing written
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", shadowOf(pip).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(null, pip.savedFile);
        shadowOf(pip.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        Host.click(pip.findViewById(R.id.txt_save_image));
        assertEquals(pip.getString(R.string.toast_image_saved), ShadowToast.getTextOfLatestToast());
        Bitmap saved = BitmapFactory.decodeFile(pip.savedFile.getPath());
        assertEquals(pip.saveView.getWidth(), saved.getWidth());
        android.graphics.RectF bounds = sticker.bounds();
        assertEquals(sticker.bitmap.getPixel(sticker.bitmap.getWidth() / 2, sticker.bitmap.getHeight() / 2),
                saved.getPixel((int) bounds.centerX(), (int) bounds.centerY()));

        Host.click(pip.findViewById(R.id.back));
        assertTrue(pip.isFinishing());
    }
}
