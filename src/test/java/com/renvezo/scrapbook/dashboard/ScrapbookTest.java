/*
 * Drives the app under Robolectric from the home screen through the photo picker and the editor
 * canvas to the save screen, judging each screen by the intents it starts, the views it shows and
 * the fields it exposes. The helpers inherited from EditorFixture set up an editor and step
 * between screens: openEditor, next, tap, pinch and the photos list. Robolectric does not hand a
 * result from one activity to another by itself. So each picker is built from the exact intent the
 * editor started, and its result intent is fed back with receiveResult. Some checks read static
 * state that screens share: ImageSelectActivity.selectionConfig, AppStorage.capturedBitmap and the
 * single FirebaseAnalytics instance.
 */
package com.renvezo.scrapbook.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.renvezo.scrapbook.Host;
import com.renvezo.scrapbook.R;
import com.renvezo.scrapbook.sticker.StickerHolderView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import storage.AppStorage;

/** The scrapbook from the start: home, picking photos, the canvas. */
public class ScrapbookTest extends EditorFixture {
    @Test
    public void homeAsksForStoragePermissionAndOpensItsEntries() {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        // Both storage permissions are denied before the gallery click so that the click takes the
        // permission path. The next test denies nothing and gets the picker from the same click.
        shadowOf(home.getApplication()).denyPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        Host.click(home.findViewById(R.id.ll_gallery));
        assertEquals("android.permission.READ_EXTERNAL_STORAGE", shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric records a permission request as a started activity with this action, so it
        // must be taken off the queue before checking that nothing else was started.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).getNextStartedActivity().getAction());
        assertNull(shadowOf(home).getNextStartedActivity()); // no picker

        Host.click(home.findViewById(R.id.ll_share));
        // The share button wraps its text intent in a chooser, so the shared text is read from the
        // chooser's EXTRA_INTENT and not from the chooser itself.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("com.renvezo.scrapbook"));
        Host.click(home.findViewById(R.id.ll_more));
        assertEquals(AppStoreActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Host.click(home.findViewById(R.id.ll_rate_as));
        assertEquals("market://details?id=com.renvezo.scrapbook", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void thePickerGroupsByAlbumAndTogglesSelection() {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        Host.click(home.findViewById(R.id.ll_gallery));
        ImageSelectActivity picker = next(home, ImageSelectActivity.class);

        // Position 0 of the album spinner is the all-images entry, ahead of real albums such as
        // Camera.
        assertEquals(picker.getString(R.string.all_images), picker.spinnerAlbum.getItemAtPosition(0));
        assertEquals("Camera", picker.spinnerAlbum.getItemAtPosition(1));
        assertEquals(4, picker.imageListRecyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, picker.mSelectedImageEmptyMessage.getVisibility());

        // The picker fills the selected strip asynchronously, so the test waits for the child to
        // appear rather than checking at once.
        picker.imageListRecyclerView.getChildAt(0).findViewById(R.id.iv_gallery).performClick();
        Host.runUntil(() -> picker.rc_selected_photos.getChildCount() == 1);
        // The counter reads selected/limit, so one pick out of a limit of twelve shows 1/12.
        assertEquals("1/12", picker.countImage.getText().toString());
        assertEquals(View.GONE, picker.mSelectedImageEmptyMessage.getVisibility());
        assertEquals(View.VISIBLE, picker.imageListRecyclerView.getChildAt(0).findViewById(R.id.iv_selection_dark).getVisibility());

        // Clicking an item in the selected strip removes it, which undoes the grid click and
        // brings back the empty message.
        picker.rc_selected_photos.getChildAt(0).findViewById(R.id.rl_selected_item).performClick();
        Host.runUntil(() -> picker.rc_selected_photos.getChildCount() == 0);
        assertEquals("0/12", picker.countImage.getText().toString());
        assertEquals(View.VISIBLE, picker.mSelectedImageEmptyMessage.getVisibility());
    }

    @Test
    public void aNewScrapbookPutsThePickedPhotosOnTheCanvasToMoveAndSelect() {
        MainActivity editor = openEditor();
        StickerHolderView canvas = editor.stickerHolder;
        // openEditor leaves three photos on the canvas, each as one sticker, and imageCount
        // follows the same number.
        assertEquals(3, canvas.stickers.size());
        assertEquals(3, canvas.imageCount);
        assertEquals(1150, canvas.stickers.get(0).bitmap.getHeight()); // getImageSizeForCount(3)

        // The test treats index 2 as the sticker on top. Mapping the bitmap's middle through the
        // sticker's matrix gives its centre in canvas coordinates, where the tap must land.
        StickerHolderView.Sticker top = canvas.stickers.get(2);
        float[] centre = {top.bitmap.getWidth() / 2f, top.bitmap.getHeight() / 2f};
        top.matrix.mapPoints(centre);
        tap(canvas, centre[0], centre[1]);
        assertEquals(top, canvas.selected);
        // Selecting a sticker swaps the bottom navigation for the image-edit bar. Clearing the
        // selection later swaps them back.
        assertEquals(View.VISIBLE, editor.imageEditNav.getVisibility());
        assertEquals(View.GONE, editor.bottomNav.getVisibility());

        // A drag written out by hand: down, one move and up, all with the same downTime so they
        // form one gesture. The sticker should shift by exactly the finger's (30, 10).
        long now = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, centre[0], centre[1], 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, centre[0] + 30, centre[1] + 10, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, centre[0] + 30, centre[1] + 10, 0));
        float[] moved = {top.bitmap.getWidth() / 2f, top.bitmap.getHeight() / 2f};
        top.matrix.mapPoints(moved);
        // The half-pixel tolerance absorbs float rounding in the matrix.
        assertEquals(centre[0] + 30, moved[0], 0.5f);
        assertEquals(centre[1] + 10, moved[1], 0.5f);

        // mapRect gives the sticker's axis-aligned bounds on the canvas before and after the
        // pinch. Width is compared within one pixel, since scaling goes through floats.
        android.graphics.RectF before = new android.graphics.RectF(0, 0, top.bitmap.getWidth(), top.bitmap.getHeight());
        top.matrix.mapRect(before);
        pinch(canvas, moved[0], moved[1], 20, 40); // two fingers spread twice as far: twice the size
        android.graphics.RectF after = new android.graphics.RectF(0, 0, top.bitmap.getWidth(), top.bitmap.getHeight());
        top.matrix.mapRect(after);
        assertEquals(before.width() * 2, after.width(), 1f);

        // (2, 2) lies near the canvas corner where the test expects no sticker, so the tap clears
        // the selection.
        tap(canvas, 2, 2);
        assertEquals(null, canvas.selected);
        assertEquals(View.VISIBLE, editor.bottomNav.getVisibility());
        assertEquals(View.GONE, editor.imageEditNav.getVisibility());
    }

    @Test
    public void addOpensThePickerForMorePhotosAndTheyAppear() {
        MainActivity editor = openEditor();
        // Add in the bottom navigation starts the picker for a result, so the request is read from
        // the started-for-result queue.
        editor.bottomNav.setSelectedItemId(R.id.action_add);
        Intent request = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals("AddImages", request.getStringExtra("position"));
        assertEquals(12 - 3, ImageSelectActivity.selectionConfig.maxCount); // the room left beside the three photos

        // The picker is built from the very intent the editor sent, so it reads the same extras.
        // Its result is then passed back by hand with receiveResult.
        ImageSelectActivity picker = Robolectric.buildActivity(ImageSelectActivity.class, request).setup().get();
        picker.toggleSelection(photos.get(3));
        Host.click(picker.done);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals(4, editor.stickerHolder.stickers.size());
        assertEquals(50, editor.stickerHolder.stickers.get(3).info.index);
    }

    @Test
    public void backLeavesEditModeThenAsksToDiscard() {
        MainActivity editor = openEditor();
        // openEditor leaves the editor in edit mode, so the first back only leaves that mode and
        // shows no dialog.
        editor.onBackPressed();
        assertFalse(editor.inEditMode);
        assertFalse(editor.exitDialog.isShowing());

        editor.onBackPressed();
        assertTrue(editor.exitDialog.isShowing());
        // The no button closes the dialog and keeps the editor open. Only the save button below
        // finishes it.
        editor.exitDialog.findViewById(R.id.btn_no).performClick();
        assertFalse(editor.exitDialog.isShowing());
        assertFalse(editor.isFinishing());

        editor.onBackPressed();
        editor.exitDialog.findViewById(R.id.btn_save).performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void backgroundsComeFromTheServerPageByPage() {
        MainActivity editor = openEditor();
        // The list is complete for now once four leading entries plus one PAGE_SIZE page from the
        // server have arrived. The list fills asynchronously, hence the wait.
        Host.runUntil(() -> editor.backgroundImageList.size() == 4 + PhotosCallback.PAGE_SIZE);
        assertEquals(10, editor.extraBackgrounds.size()); // the first page of photos
        editor.bottomNav.setSelectedItemId(R.id.action_background);
        assertEquals(View.VISIBLE, editor.backgroundLayout.getVisibility());

        // Scrolled to its end, the list asks for the next page four entries back (offset 7, 14, ...)
        // until a short page ends the server's 30 backgrounds.
        Host.runUntil(() -> editor.recyclerView.getChildCount() > 0 && !editor.isLoadingPhotos);
        Host.click(editor.recyclerView.getChildAt(3).findViewById(R.id.bg_image)); // photo panel
        Host.click(editor.recyclerView.getChildAt(3).findViewById(R.id.bg_image)); // and closed
        // The panel toggle may start a load. Waiting until none is running keeps the progress
        // dialog check and the paging below from overlapping it.
        Host.runUntil(() -> !editor.isLoadingPhotos);
        assertFalse(editor.progressDialog.isShowing());
        // Worked sizes, each with four leading entries. Page 2 gives 4 + 14 = 18, page 3 gives 25
        // and page 4 gives 32. Page 5 is capped at 4 + 30 = 34, because the request from offset 28
        // returns only the server's entries 28 and 29.
        for (int pages = 2; pages <= 5; pages++) {
            // Scrolling far past the end brings the last items into view, which triggers the next
            // page load.
            editor.recyclerView.scrollBy(10_000, 0);
            int size = 4 + Math.min(30, 7 * pages);
            Host.runUntil(() -> editor.backgroundImageList.size() == size);
        }
        assertFalse(editor.hasMorePhotos);

        // The last child on screen is one of the server's backgrounds. Clicking it turns the
        // background image on and gives the image view a controller.
        View remote = editor.recyclerView.getChildAt(editor.recyclerView.getChildCount() - 1);
        remote.findViewById(R.id.bg_image).performClick();
        assertTrue(editor.showBackgroundImage);
        assertTrue(editor.backgroundImage.hasController());
        ViewGroup options = editor.findViewById(R.id.ll_background_options);
        // The first option drops the image and leaves a plain white ColorDrawable behind the
        // stickers.
        options.getChildAt(0).performClick(); // none
        assertEquals(Color.WHITE, ((ColorDrawable) editor.stickerHolder.getBackground()).getColor());
        options.getChildAt(1).performClick(); // gallery
        Intent request = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals("SelectBackground", request.getStringExtra("position"));
        // selectionConfig is static, so it holds the limit of the request started last. Here that
        // is one photo for the background, where the Add request earlier set twelve minus the
        // photos on the canvas.
        assertEquals(1, ImageSelectActivity.selectionConfig.maxCount);
        ImageSelectActivity picker = Robolectric.buildActivity(ImageSelectActivity.class, request).setup().get();
        picker.toggleSelection(photos.get(3));
        Host.click(picker.done);
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The picked photo is loaded into the background view asynchronously, so the check waits
        // until its hierarchy holds an image.
        assertTrue(Host.runUntil(() -> editor.backgroundImage.getHierarchy().hasImage()));
    }

    @Test
    public void doneCapturesTheCanvasAndTheSaveScreenWritesItToTheAlbum() {
        MainActivity editor = openEditor();
        editor.onBackPressed(); // leave edit mode
        // Done stores the canvas bitmap in the static AppStorage.capturedBitmap, which the save
        // screen later takes as its editedImage.
        Host.click(editor.doneButton);
        assertNotNull(AppStorage.capturedBitmap);
        // Moves the main looper one second forward so that the save screen has been started before
        // next looks for it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        SaveImageActivity save = next(editor, SaveImageActivity.class);
        assertEquals(AppStorage.capturedBitmap, save.editedImage);
        Host.click(save.findViewById(R.id.txtHome)); // unsaved: asks first
        assertTrue(save.saveConfirmDialog.isShowing());
        save.saveConfirmDialog.dismiss();

        // Saving writes imageFile and sets isSaved. The last event name is read from the in-memory
        // list that the FirebaseAnalytics class here keeps.
        Host.click(save.findViewById(R.id.img_save));
        assertTrue(save.isSaved);
        assertTrue(save.imageFile.isFile());
        assertEquals("Create ScrapBook", save.analytics.eventNames.get(save.analytics.eventNames.size() - 1));
        // With isSaved already set, a second save gives only the toast.
        Host.click(save.findViewById(R.id.img_save));
        assertEquals("Image is already saved", ShadowToast.getTextOfLatestToast());
        ViewGroup whatsApp = (ViewGroup) save.findViewById(R.id.iv_whatsapp).getParent();
        assertEquals("WhatsApp", ((android.widget.TextView) whatsApp.getChildAt(1)).getText().toString()); // a word under the icon
        Host.click(save.findViewById(R.id.iv_whatsapp));
        // The WhatsApp button aims its intent straight at the com.whatsapp package instead of
        // going through a chooser.
        assertEquals("com.whatsapp", shadowOf(save).getNextStartedActivity().getPackage());
        // Clicked after saving, Home starts HomeScreenActivity at once, where before the save it
        // opened the confirm dialog.
        Host.click(save.findViewById(R.id.txtHome));
        assertEquals(HomeScreenActivity.class.getName(), shadowOf(save).getNextStartedActivity().getComponent().getClassName());
    }
}
