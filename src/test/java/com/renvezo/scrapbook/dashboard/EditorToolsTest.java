/*
 * Exercises the editor's tools, each starting from openEditor with three photo stickers already on
 * the canvas. It covers adding and re-editing a text sticker, the colour wheel with its lightness
 * and alpha bars, and cancelling or confirming the canvas colour picker. It also covers the
 * sticker and emoji dialogs that load from the server, with a tap lock and a limit of six, the
 * single message bar, and a server error reported in it. Sticker counts are checked as 3 plus
 * whatever was added, and small helpers find the dialogs, the wheel, the bars and the bar's text
 * in the view tree.
 */
package com.renvezo.scrapbook.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.renvezo.scrapbook.Host;
import com.renvezo.scrapbook.R;
import com.renvezo.scrapbook.sticker.StickerHolderView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import colorview.ColorWheelView;
import messagebar.MessageBarManager;
import slider.AlphaBar;
import slider.LightnessBar;
import stickerdata.ImageType;

/** The editor's text, colour picker, emoji and stickers, and message bar, from the start. */
public class EditorToolsTest extends EditorFixture {

    /**
     * Returns the most recent dialog shown in the process, so callers must read it right after the
     * action that opens it.
     */
    private static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Sends a single event whose down time equals its event time. The wheel gets a down and an up,
     * while the bars get only a down.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void aTextGoesOnTheCanvasAndTappingItEditsItsStyle() {
        MainActivity editor = openEditor();
        editor.bottomNav.setSelectedItemId(R.id.action_text);
        Dialog dialog = latestDialog();
        assertEquals(Color.WHITE, editor.editorTextColor);
        editor.textEditor.setText("Summer");
        dialog.findViewById(R.id.done).performClick();
        assertFalse(dialog.isShowing());

        StickerHolderView canvas = editor.stickerHolder;
        // A new sticker is appended, so the last element is the one just added.
        StickerHolderView.Sticker text = canvas.stickers.get(canvas.stickers.size() - 1);
        assertEquals(ImageType.TEXT, text.info.type);
        assertTrue(text.info.index > 100);
        assertEquals("Summer", text.style.text);

        // The bitmap centre is mapped through the sticker's matrix to canvas coordinates, so the
        // tap lands on the text wherever it was placed.
        float[] centre = {text.bitmap.getWidth() / 2f, text.bitmap.getHeight() / 2f};
        text.matrix.mapPoints(centre);
        tap(canvas, centre[0], centre[1]);
        assertEquals("Summer", editor.textValue);
        assertEquals(View.GONE, editor.imageEditNav.getVisibility()); // not a photo: no filter bar
        assertTrue(editor.isEditingText);
        assertEquals("Summer", editor.textEditor.getText().toString());

        editor.textEditor.setText("Winter");
        latestDialog().findViewById(R.id.done).performClick();
        // Editing changes the style of the same sticker rather than adding one: 3 photos plus 1
        // text gives 4.
        assertEquals("Winter", canvas.stickers.get(canvas.stickers.size() - 1).style.text);
        assertEquals(4, canvas.stickers.size());
    }

    @Test
    public void theColourPickerMapsATouchToAColourAndOkAppliesIt() {
        MainActivity editor = openEditor();
        editor.showTextDialog(1);
        editor.textEditor.setText("Hi");
        latestDialog().findViewById(R.id.open_color).performClick();
        AlertDialog picker = (AlertDialog) latestDialog();
        // The custom view is inflated after the dialog is shown, so the wheel can only be searched
        // for once it exists.
        Host.runUntil(() -> picker.findViewById(android.R.id.custom) != null);

        ColorWheelView wheel = findWheel(picker.getWindow().getDecorView());
        Host.runUntil(() -> wheel.getWidth() > 0);
        // Right of the centre, at the rim: hue 0 (red), full saturation.
        float cx = wheel.getWidth() / 2f;
        float cy = wheel.getHeight() / 2f;
        // 0.45 of the width from the centre stays inside the rim: on a 300 px wheel, that is 135
        // px to the right.
        touch(wheel, MotionEvent.ACTION_DOWN, cx + wheel.getWidth() * 0.45f, cy);
        touch(wheel, MotionEvent.ACTION_UP, cx + wheel.getWidth() * 0.45f, cy);
        assertEquals(Color.RED, wheel.getSelectedColor());
        // Touches at the middle of the lightness and alpha bars halve both.
        for (View bar : new View[]{findBar(wheel, LightnessBar.class), findBar(wheel, AlphaBar.class)}) {
            touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, bar.getHeight() / 2f);
        }
        int chosen = wheel.getSelectedColor();
        assertEquals(128, Color.alpha(chosen));
        // Halving 255 gives 127.5, which may round either way, so red is allowed a difference of
        // 1.
        assertEquals(128, Color.red(chosen), 1);
        assertEquals(0, Color.green(chosen));

        Host.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(chosen, editor.editorTextColor);
        // OK applies the colour both to the editor's stored colour and to the text field.
        assertEquals(chosen, editor.textEditor.getCurrentTextColor());
    }

    @Test
    public void theCanvasColourPickerCancelsWithoutAChange() {
        MainActivity editor = openEditor();
        editor.showColorPicker(1);
        AlertDialog picker = (AlertDialog) latestDialog();
        Host.click(picker.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(picker.isShowing());
        // Cancel leaves the canvas without any background, and OK with an untouched wheel sets
        // white.
        assertNull(editor.stickerHolder.getBackground());

        editor.showColorPicker(1);
        Host.click(((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(Color.WHITE, ((ColorDrawable) editor.stickerHolder.getBackground()).getColor());
    }

    /**
     * Looks only among the wheel's siblings in its parent and returns the first child of the given
     * type, or null.
     */
    private static View findBar(ColorWheelView wheel, Class<?> type) {
        ViewGroup container = (ViewGroup) wheel.getParent();
        for (int i = 0; i < container.getChildCount(); i++) {
            if (type.isInstance(container.getChildAt(i))) {
                return container.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Depth-first search that returns the first wheel found in child order, or null when the tree
     * has none.
     */
    private static ColorWheelView findWheel(View view) {
        if (view instanceof ColorWheelView) {
            return (ColorWheelView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ColorWheelView found = findWheel(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The sticker dialog from the bottom bar, with the server's six stickers laid out. */
    private static RecyclerView stickerGrid(MainActivity editor) {
        editor.bottomNav.setSelectedItemId(R.id.action_sticker);
        // The dialog appears only after the sticker list arrives, so the wait is for it to be both
        // created and showing.
        Host.runUntil(() -> editor.stickerDialog != null && editor.stickerDialog.isShowing());
        RecyclerView grid = editor.stickerDialog.findViewById(R.id.rv_stickerList);
        // Waiting for six laid-out rows ensures that every getChildAt below finds a view.
        Host.runUntil(() -> grid.getChildCount() == 6);
        return grid;
    }

    @Test
    public void stickersFromTheServerAreChosenUpToSixAndPutOnTheCanvas() {
        MainActivity editor = openEditor();
        RecyclerView grid = stickerGrid(editor);

        grid.getChildAt(0).findViewById(R.id.sticker_image).performClick();
        grid.getChildAt(1).findViewById(R.id.sticker_image).performClick(); // within the lock
        // A tap during the lock gets the wait toast and adds nothing, so only the first sticker is
        // selected.
        assertEquals("Please wait", ShadowToast.getTextOfLatestToast());
        assertEquals(1, editor.selectedStickerList.size());
        for (int i = 1; i < 6; i++) {
            // Each second of looper time passes the lock before the next tap, so stickers 1 to 5
            // are all added.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            grid.getChildAt(i).findViewById(R.id.sticker_image).performClick();
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        grid.getChildAt(0).findViewById(R.id.sticker_image).performClick();
        // The seventh tap, after six are chosen, is refused with the limit toast.
        assertEquals("You have selected maximum stickers.", ShadowToast.getTextOfLatestToast());
        assertEquals(6, editor.selectedStickerList.size());
        // The count label keeps a trailing space after the number.
        assertEquals("6 ", ((TextView) editor.stickerDialog.findViewById(R.id.tv_selected_count)).getText().toString());
        Host.runUntil(() -> editor.stickerBitmaps.size() == 6);

        RecyclerView strip = editor.stickerDialog.findViewById(R.id.rc_selected_stickers);
        Host.runUntil(() -> strip.getChildCount() == 6);
        // Closing a row in the selected strip removes the sticker from both the selection and the
        // loaded bitmaps.
        strip.getChildAt(0).findViewById(R.id.iv_close).performClick();
        assertEquals(5, editor.selectedStickerList.size());
        assertEquals(5, editor.stickerBitmaps.size());

        editor.saveText.performClick();
        assertFalse(editor.stickerDialog.isShowing());
        // Saving adds the five remaining stickers after the three photos, so index 3 holds the
        // first sticker.
        assertEquals(3 + 5, editor.stickerHolder.stickers.size());
        assertEquals(ImageType.STICKER, editor.stickerHolder.stickers.get(3).info.type);
    }

    @Test
    public void aStickerRemovedWhileItsImageLoadsLeavesNoImageBehind() {
        MainActivity editor = openEditor();
        RecyclerView grid = stickerGrid(editor);
        grid.getChildAt(0).findViewById(R.id.sticker_image).performClick();
        Host.runUntil(() -> editor.stickerBitmaps.size() == 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        grid.getChildAt(1).findViewById(R.id.sticker_image).performClick(); // its image still on its way

        RecyclerView.Adapter strip = ((RecyclerView) editor.stickerDialog.findViewById(R.id.rc_selected_stickers)).getAdapter();
        // A row for position 1 is created and bound by hand, so its close button can be clicked
        // before the strip lays that row out.
        RecyclerView.ViewHolder second = strip.createViewHolder(grid, 0);
        strip.bindViewHolder(second, 1);
        second.itemView.findViewById(R.id.iv_close).performClick();
        assertEquals(1, editor.selectedStickerList.size());
        java.util.concurrent.atomic.AtomicBoolean loaded = new java.util.concurrent.atomic.AtomicBoolean();
        // A task on the serial executor runs after the tasks queued before it, so once it has run,
        // the earlier image load is done.
        android.os.AsyncTask.SERIAL_EXECUTOR.execute(() -> loaded.set(true)); // runs once the image is loaded
        Host.runUntil(loaded::get); // and the removed sticker's image arrives
        // The image that arrives for the removed sticker is not kept, so only the first sticker's
        // bitmap remains.
        assertEquals(1, editor.stickerBitmaps.size());

        editor.saveText.performClick();
        assertEquals(3 + 1, editor.stickerHolder.stickers.size());
    }

    @Test
    public void emojiComeFromTheServerAndCancelOrTheBackKeyDropsTheirChoice() {
        MainActivity editor = openEditor();
        // Round 0 closes with the cancel button and round 1 with the back key. Both rounds must
        // drop the choice.
        for (int way = 0; way < 2; way++) {
            editor.bottomNav.setSelectedItemId(R.id.action_emoji);
            Host.runUntil(() -> editor.stickerDialog != null && editor.stickerDialog.isShowing());
            assertEquals(6, editor.stickerList.size());
            assertTrue(((com.renvezo.scrapbook.modelClass.StickerList) editor.stickerList.get(0)).getImage().endsWith("emoji1.png"));
            RecyclerView grid = editor.stickerDialog.findViewById(R.id.rv_stickerList);
            Host.runUntil(() -> grid.getChildCount() == 6);
            grid.getChildAt(0).findViewById(R.id.sticker_image).performClick();
            Host.runUntil(() -> editor.stickerBitmaps.size() == 1);
            if (way == 0) {
                Host.click(editor.stickerDialog.findViewById(R.id.txtCancel));
            } else {
                // Only the key-up event is dispatched, and that alone must close the dialog.
                editor.stickerDialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            }
            assertFalse(editor.stickerDialog.isShowing());
            assertTrue(editor.selectedStickerList.isEmpty());
            assertTrue(editor.stickerBitmaps.isEmpty());
            // Advancing the clock keeps the next round's tap out of the selection lock.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        // Neither way of closing adds to the canvas, so only the three photos remain.
        assertEquals(3, editor.stickerHolder.stickers.size());
    }

    @Test
    public void theMessageBarShowsOneMessageAtATimeUntilItsTimeIsUp() {
        MainActivity editor = openEditor();
        ViewGroup content = editor.findViewById(android.R.id.content);
        // The message bar is expected as the view added at this index, after the existing
        // children.
        int children = content.getChildCount();
        editor.showSnackbar("First");
        Host.runUntil(() -> content.getChildCount() == children + 1);
        assertEquals("First", messageIn(content, children));

        editor.showSnackbar("Second");
        // The second message replaces the text in the single bar instead of adding a second bar.
        Host.runUntil(() -> "Second".equals(messageIn(content, children)));
        assertEquals(children + 1, content.getChildCount());
        assertNotNull(MessageBarManager.getInstance().currentRecord);

        // Five seconds of looper time runs past the bar's display time, after which the bar leaves
        // and the manager holds no record.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Host.runUntil(() -> content.getChildCount() == children);
        assertNull(MessageBarManager.getInstance().currentRecord);
    }

    @Test
    public void aFailedRequestIsReportedInTheMessageBar() {
        MainActivity editor = openEditor();
        // With the server stopped, the emoji request fails.
        server.stop();
        ViewGroup content = editor.findViewById(android.R.id.content);
        int children = content.getChildCount();
        editor.bottomNav.setSelectedItemId(R.id.action_emoji);
        Host.runUntil(() -> content.getChildCount() == children + 1);
        assertEquals(editor.getString(R.string.toast_server_error), messageIn(content, children));
        // The progress dialog is dismissed when the request fails, not left showing.
        assertFalse(editor.progressDialog.isShowing());
    }

    /**
     * Returns null while the bar has not been added yet, which lets the waits above poll this
     * method.
     */
    private static String messageIn(ViewGroup content, int index) {
        if (content.getChildCount() <= index) {
            return null;
        }
        ViewGroup bar = (ViewGroup) content.getChildAt(index);
        return ((SnackbarContentLayout) bar.getChildAt(0)).getMessageView().getText().toString();
    }
}
