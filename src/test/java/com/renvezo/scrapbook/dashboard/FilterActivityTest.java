package com.renvezo.scrapbook.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.renvezo.scrapbook.Host;
import com.renvezo.scrapbook.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.scrapbook.core.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private FilterActivity open() throws Exception {
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 40, 40));
        File file = folder.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterActivity.class)
                .putExtra(AppUtils.KEY_IMAGE_PATH, file.getAbsolutePath());
        FilterActivity activity = Robolectric.buildActivity(FilterActivity.class, intent).setup().get();
        Host.runUntil(() -> activity.filterRecyclerView.getChildCount() > 1);
        return activity;
    }

    private static boolean isGrey(int pixel) {
        return Color.red(pixel) == Color.green(pixel) && Color.green(pixel) == Color.blue(pixel);
    }

    @Test
    public void aTappedFilterRecoloursThePhotoAndApplyReturnsItsPng() throws Exception {
        FilterActivity activity = open();
        assertEquals(6, activity.effects.size());
        View original = activity.filterRecyclerView.getChildAt(0);
        assertEquals(View.VISIBLE, original.findViewById(R.id.rl_selected_layout).getVisibility());

        activity.filterRecyclerView.getChildAt(1).findViewById(R.id.effect_image).performClick(); // grey
        Host.runUntil(() -> activity.filterRecyclerView.getChildAt(1).findViewById(R.id.rl_selected_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.filterRecyclerView.getChildAt(0).findViewById(R.id.rl_selected_layout).getVisibility());
        Bitmap shown = ((BitmapDrawable) activity.bgImage.getDrawable()).getBitmap();
        assertTrue(isGrey(shown.getPixel(20, 20)));
        assertNotEquals(Color.rgb(200, 40, 40), shown.getPixel(20, 20));

        Host.click(activity.findViewById(R.id.rl_apply));
        assertTrue(activity.isFinishing());
        assertEquals(9, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra(AppUtils.KEY_IMAGE_PATH);
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertTrue(isGrey(saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2)));
    }

    @Test
    public void backFinishesWithoutAResult() throws Exception {
        FilterActivity activity = open();
        Host.click(activity.findViewById(R.id.rl_back));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
