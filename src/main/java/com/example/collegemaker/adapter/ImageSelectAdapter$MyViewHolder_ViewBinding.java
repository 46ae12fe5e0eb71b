/*
 * Looks up the iv_gallery and iv_selection_dark views in an ImageSelectAdapter row and stores them
 * in the holder's selectedImageView and selectionImageView fields. unbind clears both fields and
 * drops the target, so it can run only once.
 */
package com.example.collegemaker.adapter;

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
        target.selectionImageView = Utils.findRequiredViewAsType(source, R.id.iv_selection_dark, "field 'selectionImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImageSelectAdapter.MyViewHolder target = this.target;
        // Throws if bindings were already cleared by an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectedImageView = null;
        target.selectionImageView = null;
    }
}
