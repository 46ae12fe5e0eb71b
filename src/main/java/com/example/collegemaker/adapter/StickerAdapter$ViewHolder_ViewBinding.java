/*
 * Looks up the imageView view in a StickerAdapter row and stores it in the holder's imageView
 * field. unbind clears that field and the target, and it may run once.
 */
package com.example.collegemaker.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvezo.scrapbook.R;

public class StickerAdapter$ViewHolder_ViewBinding implements Unbinder {
    public StickerAdapter.ViewHolder target;

    public StickerAdapter$ViewHolder_ViewBinding(StickerAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        StickerAdapter.ViewHolder target = this.target;
        // A second unbind sees target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
    }
}
