/*
 * Takes each editor test from the home screen to the editor, with a running server, storage
 * permissions and four photos on the device. Before each test it resets the file provider, starts
 * the server from stubs/server, grants read and write storage, and writes 300x200 photos coloured
 * red, green, blue and yellow. After each test it stops the server. The next helper follows the
 * intent an activity last started, openEditor chains home, gallery and editor through it, and tap
 * and pinch send synthetic touches. Native graphics at a 360x640 dp xhdpi size give the bitmaps
 * real pixels and give views a real layout.
 */
package com.renvezo.scrapbook.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.renvezo.scrapbook.Host;
import com.renvezo.scrapbook.R;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/** From the start to the editor: server, permissions and photos on the device, as the host gives them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class EditorFixture {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    public StubServer server;
    public List<String> photos;

    @Before
    public void setUp() throws Exception {
        Host.resetFileProvider();
        server = Host.startServer(new File("stubs/server"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // The list keeps the colour order given here, and openEditor picks the first three.
        photos = Host.addPhotos(new File(folder.getRoot(), "Camera"), 300, 200, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Starts the activity that the given one started last. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // Reading the next started intent consumes it, so one call per start: a second call for
        // the same start would return null and fail the assertion.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built with the exact intent that was started, so the extras passed
        // between screens carry over.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // A non-zero decor width means a layout pass has run, so callers can use view sizes and
        // positions.
        Host.runUntil(() -> activity.getWindow().getDecorView().getWidth() > 0);
        return activity;
    }

    /** Home -> gallery -> the first three photos chosen -> done: the editor with them on its canvas. */
    public MainActivity openEditor() {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        Host.click(home.findViewById(R.id.ll_gallery));
        ImageSelectActivity picker = next(home, ImageSelectActivity.class);
        // Paths are toggled directly rather than by tapping grid cells, so the choice does not
        // depend on the picker's layout.
        picker.toggleSelection(photos.get(0));
        picker.toggleSelection(photos.get(1));
        picker.toggleSelection(photos.get(2));
        Host.click(picker.done);
        MainActivity editor = next(picker, MainActivity.class);
        // The canvas must have a width before stickers are placed, because tests map sticker
        // bitmaps through their matrices to get tap points.
        Host.runUntil(() -> editor.stickerHolder.getWidth() > 0);
        return editor;
    }

    public static void tap(View view, float x, float y) {
        // Both events share one down time, and the up event is stamped 50 ms later, inside a
        // normal tap.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Host.runUntil(() -> true);
    }

    /** Two fingers on the view, at x - from and x + from, spread to x - to and x + to. */
    public static void pinch(View view, float x, float y, float from, float to) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x - from, y, 0));
        // ACTION_POINTER_DOWN with index 1 shifted into the index bits tells the view that the
        // second pointer has gone down.
        view.dispatchTouchEvent(twoFingers(now, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, from));
        view.dispatchTouchEvent(twoFingers(now, MotionEvent.ACTION_MOVE, x, y, to));
        view.dispatchTouchEvent(twoFingers(now, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, to));
        // The first finger lifts at x - to, where the move left it, so the gesture ends where the
        // spread did.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x - to, y, 0));
    }

    /**
     * Builds an event with pointer ids 0 and 1, placed at x - half and x + half on the same y.
     */
    private static MotionEvent twoFingers(long time, int action, float x, float y, float half) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = i == 0 ? x - half : x + half;
            coords[i].y = y;
        }
        // Pointer count 2, then metaState and buttonState 0, precision 1 on both axes, and zero
        // device, edge flags, source and flags. Down and event time are the same.
        return MotionEvent.obtain(time, time, action, 2, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }
}
