/*
 * Binds MyViewHolder's two image fields to the iv_gallery and iv_selection_dark views of a row,
 * and clears both on unbind.
 */
package com.renvezo.scrapbook.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvezo.scrapbook.R;

public class ImageSelectAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public ImageSelectAdapter.MyViewHolder target;

    public ImageSelectAdapter$MyViewHolder_ViewBinding(ImageSelectAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.selectedImageView = Utils.findRequiredViewAsType(source, R.id.iv_gallery, "field 'selectedImageView'", ImageView.class);
        // Each lookup throws when its id is missing or not an ImageView, so adapter_image_select
        // must contain both.
        target.selectionImageView = Utils.findRequiredViewAsType(source, R.id.iv_selection_dark, "field 'selectionImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImageSelectAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second unbind call hits the null check
        // above and throws instead of running twice.
        this.target = null;

        target.selectedImageView = null;
        target.selectionImageView = null;
    }
}
