/*
 * Looks up the selected_photo and iv_close views in a SelectedImageAdapter row and stores them in
 * the holder fields of the same names. unbind nulls both fields and the stored target, and a
 * second call is rejected.
 */
package com.example.collegemaker.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvezo.scrapbook.R;

public class SelectedImageAdapter$SelectedPhotoHolder_ViewBinding implements Unbinder {
    public SelectedImageAdapter.SelectedPhotoHolder target;

    public SelectedImageAdapter$SelectedPhotoHolder_ViewBinding(SelectedImageAdapter.SelectedPhotoHolder target,
            View source) {
        this.target = target;

        target.selected_photo = Utils.findRequiredViewAsType(source, R.id.selected_photo, "field 'selected_photo'", ImageView.class);
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    }

    @Override
    public void unbind() {
        SelectedImageAdapter.SelectedPhotoHolder target = this.target;
        // target is null after the first unbind, so a repeated call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selected_photo = null;
        target.iv_close = null;
    }
}
