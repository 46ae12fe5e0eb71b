/*
 * Runs the app once on Robolectric's host, at a 360 by 640 dp xhdpi screen with native graphics.
 * The order matters: the server URL and granted permissions must be in place, and the photos
 * registered with the fake MediaStore, before the activity is built. The screen is chosen from
 * system properties and given three seconds of looper time. Its decor view is then measured and
 * laid out at the display size, drawn to a PNG, and its visible texts are printed depth-first
 * before the server stops.
 */
package com.renvezo.scrapbook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/**
 * The program's start on its host: starts the server stand-in, grants the app's permissions, puts
 * a few photos on the device, launches the launcher activity (or the one the property
 * start.activity names, with the Uri in start.data as its data), lays it out at a phone's size, writes target/start.png and prints the
 * texts the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        StubServer server = Host.startServer(new File("stubs/server"));
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        // Grants every permission the manifest requests, so the screen finds them held and shows
        // no prompt.
        shadowOf(app).grantPermissions(info.requestedPermissions);
        // Three 300 by 200 photos in the Camera album; the newest, at index 0, is the blue one.
        Host.addPhotos(new File("target/photos/Camera"), 300, 200, Color.RED, Color.GREEN, Color.BLUE);

        String name = System.getProperty("start.activity");
        // Without start.activity the launcher activity starts; with it, the named class.
        Intent intent = name == null ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        if (System.getProperty("start.data") != null) {
            intent.setData(Uri.parse(System.getProperty("start.data"))); // a photo handed to the screen
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // The condition only checks the clock, so runUntil pumps the looper for three seconds,
        // within its ten-second cap.
        long settle = System.currentTimeMillis() + 3000;
        Host.runUntil(() -> System.currentTimeMillis() > settle);

        View root = activity.getWindow().getDecorView();
        // At xhdpi, 2 pixels per dp: 720 by 1280 pixels.
        int width = app.getResources().getDisplayMetrics().widthPixels;
        int height = app.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Fresco's images fade in from their first frame: draw, let a second pass, draw again.
        root.draw(new Canvas(bitmap));
        // Idles the main looper over one second of its clock before the second draw.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + screen.getName() + " -> " + png.getAbsolutePath());
        printTexts(root);
        server.stop();
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Non-empty TextViews, buttons included, print in depth-first order of the view tree.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
