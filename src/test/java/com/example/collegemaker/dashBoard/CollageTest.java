/*
 * Robolectric tests of the collage editor, each started through openCollage, which drives the
 * image picker to choose three of the fixture's photos and follows it into PhotoCollageActivity.
 * The photos list, next and pinch come from EditorFixture. Loading, layout and rebuilding finish
 * asynchronously, so each step waits with Host.runUntil, which pumps the main looper until a
 * condition holds. Host.click is used where a debounced listener needs its posted reset to run.
 * The tests cover frame choice and slot sizes, touch on a slot, swapping, the space and corner
 * bars, background, sticker, text and saving, gallery cropping, and recreation.
 */
package com.example.collegemaker.dashBoard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.renvezo.scrapbook.Host;
import com.renvezo.scrapbook.R;
import com.renvezo.scrapbook.dashboard.EditorFixture;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import com.yalantis.ucrop.UCropActivity;

import app.collage.core.sticker.StickerView;
import collage.FramePhotoView;
import model.FrameTemplate;

/** The collage from its picker, as another app opens it. */
public class CollageTest extends EditorFixture {

    /** Picker -> the first three photos -> done: the collage with them in a three-slot frame. */
    private PhotoCollageActivity openCollage() {
        // setup() runs the picker through create, start and resume; its gallery list fills
        // asynchronously, so the taps wait for four cells.
        ImagesSelectActivity picker = Robolectric.buildActivity(ImagesSelectActivity.class).setup().get();
        Host.runUntil(() -> picker.imageListRecyclerView.getChildCount() == 4);
        // Taps the thumbnail of each of the first three cells; the counter then reads "3/6",
        // selected over the limit.
        for (int i = 0; i < 3; i++) {
            picker.imageListRecyclerView.getChildAt(i).findViewById(R.id.iv_gallery).performClick();
        }
        Host.runUntil(() -> picker.rc_selected_photos.getChildCount() == 3);
        assertEquals("3/6", picker.countImage.getText().toString());
        picker.done.performClick();
        // The collage is usable only once frameLayout exists and holds one FramePhotoView per
        // picked photo.
        PhotoCollageActivity collage = next(picker, PhotoCollageActivity.class);
        Host.runUntil(() -> collage.frameLayout != null && collage.frameLayout.photoViews.size() == 3);
        return collage;
    }

    @Test
    public void thePickedPhotosFillAThreeSlotFrameAndAnotherFrameCanBeChosen() {
        PhotoCollageActivity collage = openCollage();
        // Only templates with exactly three slots are offered, matching the three photos.
        assertEquals(3, collage.filteredFrames.size());
        for (Object frame : collage.filteredFrames) {
            assertEquals(3, ((FrameTemplate) frame).photoItems.size());
        }
        FramePhotoView first = collage.frameLayout.photoViews.get(0);
        assertEquals(photos.get(0), first.photoItem.imagePath);
        assertNotNull(first.image);
        // The first frame has three equal columns, so a 1080-pixel container gives 360-pixel
        // slots; the 1.5 tolerance absorbs integer rounding in layout.
        assertEquals(collage.containerLayout.getWidth() / 3f, first.viewWidth, 1.5f); // three columns

        Host.runUntil(() -> collage.collegeList.getChildCount() == 3);
        // Choosing another frame replaces photoViews, so the wait checks selectedFrame as well as
        // the count before reading the new views.
        collage.collegeList.getChildAt(1).performClick();
        Host.runUntil(() -> collage.frameLayout.photoViews.size() == 3 && collage.selectedFrame == collage.filteredFrames.get(1));
        FramePhotoView big = collage.frameLayout.photoViews.get(0);
        // The first slot of this frame is half the width, the other two a quarter each; the first
        // photo stays in the first slot.
        assertEquals(collage.containerLayout.getWidth() / 2f, big.viewWidth, 1.5f); // one half and two quarters
        assertEquals(photos.get(0), big.photoItem.imagePath);

        // A photo moves with a finger and zooms with two in its slot.
        float[] start = new float[9];
        big.imageMatrix.getValues(start);
        long now = android.os.SystemClock.uptimeMillis();
        // One finger down at (50, 50) and moved to (70, 60) must shift the image matrix by exactly
        // the 20-pixel x movement.
        big.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 50, 50, 0));
        big.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 20, android.view.MotionEvent.ACTION_MOVE, 70, 60, 0));
        big.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 40, android.view.MotionEvent.ACTION_UP, 70, 60, 0));
        float[] moved = new float[9];
        big.imageMatrix.getValues(moved);
        assertEquals(start[android.graphics.Matrix.MTRANS_X] + 20, moved[android.graphics.Matrix.MTRANS_X], 0.01f);
        // The assertion expects this pinch to triple the horizontal scale from the start matrix.
        pinch(big, 60, 60, 10, 30);
        float[] zoomed = new float[9];
        big.imageMatrix.getValues(zoomed);
        assertEquals(start[android.graphics.Matrix.MSCALE_X] * 3, zoomed[android.graphics.Matrix.MSCALE_X], 0.01f);

        // A photo dragged onto another slot swaps the two.
        FramePhotoView second = collage.frameLayout.photoViews.get(1);
        // Swapping exchanges the two views' photo items, so the paths trade places and the views
        // stay where they are.
        collage.frameLayout.swap(big, second);
        assertEquals(photos.get(1), big.photoItem.imagePath);
        assertEquals(photos.get(0), second.photoItem.imagePath);
    }

    @Test
    public void spaceAndCornerBarsChangeEverySlot() {
        PhotoCollageActivity collage = openCollage();
        // Host.click idles the looper, so the panel's visibility has already changed when it is
        // checked.
        Host.click(collage.controlButton);
        assertEquals(View.VISIBLE, collage.seekbarControlLayout.getVisibility());
        collage.spaceSeekBar.setProgress(90);
        collage.cornerSeekBar.setProgress(100);
        for (FramePhotoView view : collage.frameLayout.photoViews) {
            // Space is progress times spaceScale over 300, so progress 90 gives 0.3 times
            // spaceScale; corner progress 100 gives half of cornerScale, on every slot alike.
            assertEquals(90 * collage.spaceScale / 300f, view.space, 0.01f);
            assertEquals(collage.cornerScale / 2f, view.corner, 0.01f);
        }
        Host.click(collage.backImage);
        assertTrue(collage.isFinishing());
    }

    @Test
    public void aBackgroundAStickerAndATextGoIntoTheSavedCollage() throws Exception {
        PhotoCollageActivity collage = openCollage();
        Host.click(collage.backgroundButton);
        Host.runUntil(() -> collage.backgroundList.getChildCount() > 0);
        // Backgrounds arrive in pages of seven: the first page on opening, the second after
        // scrolling past the end, for 14 in all.
        assertEquals(7, collage.backgroundImages.size());
        collage.backgroundList.scrollBy(10_000, 0); // the next page at the list's end
        Host.runUntil(() -> collage.backgroundImages.size() == 14);
        // After scrolling back, child 0 is only clicked once it is bound to adapter position 0,
        // because recycled children can hold other positions.
        collage.backgroundList.scrollToPosition(0);
        Host.runUntil(() -> collage.backgroundList.getChildAt(0) != null
                && collage.backgroundList.getChildAdapterPosition(collage.backgroundList.getChildAt(0)) == 0);
        collage.backgroundList.getChildAt(0).findViewById(R.id.imageView).performClick();
        Host.runUntil(() -> collage.bgImage.getDrawable() != null);
        // The adapter's selected list marks the chosen index, here the first.
        assertTrue(collage.backgroundAdapter.selected.get(0));

        Host.click(collage.stickerButton);
        // The sticker button opens a bottom sheet, found as the latest dialog; its list is loaded
        // once six cells show and the spinner is gone.
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        RecyclerView stickers = sheet.findViewById(R.id.sticker_recyclerview);
        Host.runUntil(() -> stickers.getChildCount() == 6);
        assertEquals(android.view.View.GONE, sheet.findViewById(R.id.sticker_progressBar).getVisibility()); // loaded: no spinner
        stickers.getChildAt(0).findViewById(R.id.imageView).performClick();
        // One tapped sticker adds one child to stickerFrame.
        Host.runUntil(() -> collage.stickerFrame.getChildCount() == 1);
        sheet.dismiss();

        Host.click(collage.textButton);
        Dialog text = ShadowDialog.getLatestDialog();
        // inputText belongs to the activity but is edited inside the text dialog.
        collage.inputText.setText("Holiday");
        RecyclerView colours = text.findViewById(R.id.colour_recyclerview);
        text.findViewById(R.id.open_color).performClick();
        Host.runUntil(() -> colours.getChildCount() > 2);
        // The third swatch sets the text colour to #F44336.
        colours.getChildAt(2).performClick();
        assertEquals(Color.parseColor("#F44336"), collage.inputText.getCurrentTextColor());
        text.findViewById(R.id.text_done).performClick();
        // Done adds the text as a second StickerView after the image sticker; it must have a width
        // before the save draws it.
        assertEquals(2, collage.stickerFrame.getChildCount());
        StickerView textSticker = (StickerView) collage.stickerFrame.getChildAt(1);
        Host.runUntil(() -> textSticker.getWidth() > 0);

        Host.click(collage.saveText);
        // Saving runs within Host.click: savedFile is a real file whose picture is as wide as
        // mainSave, with an opaque centre.
        File saved = collage.savedFile;
        assertTrue(saved.isFile());
        Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(collage.mainSave.getWidth(), picture.getWidth());
        assertNotEquals(0, Color.alpha(picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2)));
    }

    @Test
    public void aGalleryBackgroundIsCroppedSquareAndSetBehindTheFrame() throws Exception {
        PhotoCollageActivity collage = openCollage();
        Host.click(collage.galleryImage);
        // The gallery button starts a pick with request code 1; the answered Uri is the newest
        // photo served by Host.addPhotos's provider.
        ShadowActivity.IntentForResult pick = shadowOf(collage).getNextStartedActivityForResult();
        assertEquals(1, pick.requestCode);
        shadowOf(collage).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/0")));

        // The pick result starts UCrop with request code 69, and the cropper's result is fed back
        // to the collage.
        ShadowActivity.IntentForResult crop = shadowOf(collage).getNextStartedActivityForResult();
        assertEquals(69, crop.requestCode);
        // The test expects UCropActivity to finish with RESULT_OK once set up.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(collage).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        Uri output = shadowOf(cropper).getResultIntent().getParcelableExtra("com.yalantis.ucrop.OutputUri");
        Bitmap cropped = BitmapFactory.decodeFile(output.getPath());
        // A square crop of the 300 by 200 photo keeps the shorter side, 200 by 200; the background
        // then shows a square bitmap.
        assertEquals(200, cropped.getWidth()); // the 300 x 200 photo, cut square
        assertEquals(200, cropped.getHeight());
        Bitmap background = ((BitmapDrawable) collage.bgImage.getDrawable()).getBitmap();
        assertEquals(background.getWidth(), background.getHeight());

        // A photo from a provider that has no file path column is cropped all the same.
        File copy = new File(collage.getFilesDir(), "picked.png");
        Files.copy(new File(photos.get(1)).toPath(), copy.toPath());
        Uri picked = FileProvider.getUriForFile(collage, "com.renvezo.scrapbook.provider", copy);
        Host.click(collage.galleryImage);
        // The second pick's request code is not checked; only the crop it leads to is.
        shadowOf(collage).receiveResult(shadowOf(collage).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        crop = shadowOf(collage).getNextStartedActivityForResult();
        assertEquals(69, crop.requestCode);
        assertEquals(picked, crop.intent.getParcelableExtra("com.yalantis.ucrop.InputUri"));
    }

    @Test
    public void aRecreatedCollageKeepsTheSizesOfItsSlots() {
        // Starts the collage directly with three paths in imageList and rebuilds it with
        // recreate(); the new instance must still lay slots out in thirds and give each view the
        // layout's outputScale.
        Intent start = new Intent().putStringArrayListExtra("imageList", new java.util.ArrayList<>(photos.subList(0, 3)));
        PhotoCollageActivity collage = Robolectric.buildActivity(PhotoCollageActivity.class, start).setup().recreate().get();
        Host.runUntil(() -> collage.frameLayout != null && collage.frameLayout.photoViews.size() == 3);
        FramePhotoView first = collage.frameLayout.photoViews.get(0);
        assertEquals(collage.containerLayout.getWidth() / 3f, first.viewWidth, 1.5f);
        assertEquals(collage.frameLayout.outputScale, first.outputScale, 0.001f);
    }
}
