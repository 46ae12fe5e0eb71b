/*
 * Binds SelectedPhotoHolder's selected_photo and iv_close fields to the views with the same ids in
 * a row, and nulls them on unbind.
 */
package com.renvezo.scrapbook.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvezo.scrapbook.R;

public class SelectedImageAdapter$SelectedPhotoHolder_ViewBinding implements Unbinder {
    public SelectedImageAdapter.SelectedPhotoHolder target;

    public SelectedImageAdapter$SelectedPhotoHolder_ViewBinding(SelectedImageAdapter.SelectedPhotoHolder target, View source) {
        this.target = target;

        target.selected_photo = Utils.findRequiredViewAsType(source, R.id.selected_photo, "field 'selected_photo'", ImageView.class);
        // Each lookup throws when its id is absent or not an ImageView, so selected_image_adapter
        // must hold both.
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    }

    @Override
    public void unbind() {
        SelectedImageAdapter.SelectedPhotoHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeat unbind throw at the check above.
        this.target = null;

        target.selected_photo = null;
        target.iv_close = null;
    }
}
