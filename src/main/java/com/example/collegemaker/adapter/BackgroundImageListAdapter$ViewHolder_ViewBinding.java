/*
 * Looks up the two views of a BackgroundImageListAdapter.ViewHolder in its inflated row and stores
 * them in the holder's imageView and selectedBg fields. findRequiredViewAsType fails at once if a
 * view is missing or has another type. unbind later clears both fields and the stored target.
 */
package com.example.collegemaker.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvezo.scrapbook.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class BackgroundImageListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public BackgroundImageListAdapter.ViewHolder target;

    public BackgroundImageListAdapter$ViewHolder_ViewBinding(BackgroundImageListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", RoundedImageView.class);
        target.selectedBg = Utils.findRequiredViewAsType(source, R.id.selectedBg, "field 'selectedBg'", ImageView.class);
    }

    @Override
    public void unbind() {
        BackgroundImageListAdapter.ViewHolder target = this.target;
        // The first unbind sets target to null, so any later call throws here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.selectedBg = null;
    }
}
