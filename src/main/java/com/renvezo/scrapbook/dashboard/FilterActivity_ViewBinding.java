/*
 * Links FilterActivity's layout, background image and filter list to their views, and wires an
 * apply control and a back control. Apply draws the current contents of mainLayout into a bitmap
 * and writes it as a PNG to a fixed file name in the storage output directory. It then stores that
 * path on the activity and returns it to the caller with result code 9 before finishing. Back
 * finishes without setting any result, and unbind clears all fields and listeners once.
 */
package com.renvezo.scrapbook.dashboard;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvezo.scrapbook.R;

import app.scrapbook.core.util.AppUtils;
import app.storage.file.util.StorageUtils;

import java.io.FileOutputStream;
import java.io.IOException;

public class FilterActivity_ViewBinding implements Unbinder
{
    public FilterActivity activity;
    /**
     * Both click views are held here only so unbind can detach their listeners.
     */
    public View applyView;
    
    public View backView;
    
    public FilterActivity_ViewBinding(FilterActivity filterActivity, View view) {
        this.activity = filterActivity;
        filterActivity.mainLayout = Utils.findRequiredViewAsType(view, R.id.rl_background_recy, "field 'mainLayout'", RelativeLayout.class);
        filterActivity.bgImage = Utils.findRequiredViewAsType(view, R.id.iv_bg_image, "field 'bgImage'", ImageView.class);
        filterActivity.filterRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv_filter, "field 'filterRecyclerView'", RecyclerView.class);
        applyView = Utils.findRequiredView(view, R.id.rl_apply, "method 'onClickApply'");
        applyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Renders the filtered layout into a PNG and returns its path to the caller.
                filterActivity.savedImagePath = StorageUtils.getOutputDirectory(filterActivity) + "filter.png";
                // The stream is closed once the PNG is written. If the file cannot be written, the
                // error is logged and the screen stays open with no result.
                try (FileOutputStream fOutputStream = new FileOutputStream(filterActivity.savedImagePath)) {
                    RelativeLayout mainLayout = filterActivity.mainLayout;
                    // The bitmap takes mainLayout's current size. The layout must already have
                    // non-zero dimensions, because createBitmap rejects a width or height of zero.
                    Bitmap bitmap = Bitmap.createBitmap(mainLayout.getWidth(), mainLayout.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    // Calling layout with the view's own current bounds keeps its position and
                    // size before it is drawn onto the canvas.
                    mainLayout.layout(mainLayout.getLeft(), mainLayout.getTop(), mainLayout.getRight(), mainLayout.getBottom());
                    mainLayout.draw(canvas);
                    // PNG is lossless, so the quality value of 100 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOutputStream);
                } catch (IOException e) {
                    // Only IOException is caught here; the early return skips setting the result
                    // and finishing.
                    Log.d("MainActivity", "File not written: " + e.getMessage());
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra(AppUtils.KEY_IMAGE_PATH, filterActivity.savedImagePath);
                // The caller reads the saved path from the extra under AppUtils.KEY_IMAGE_PATH,
                // alongside result code 9.
                filterActivity.setResult(9, intent);
                filterActivity.finish();
            }
        });
        backView = Utils.findRequiredView(view, R.id.rl_back, "method 'onClickBack'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // No result is set, so the caller receives the default result with no image path.
                filterActivity.finish();
            }
        });
    }
    
    @Override
    public void unbind() {
        FilterActivity filterActivity = this.activity;
        // A null activity means bindings were already cleared, and that case ends in the exception
        // below.
        if (filterActivity != null) {
            this.activity = null;
            filterActivity.mainLayout = null;
            filterActivity.bgImage = null;
            filterActivity.filterRecyclerView = null;
            applyView.setOnClickListener(null);
            applyView = null;
            backView.setOnClickListener(null);
            backView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
