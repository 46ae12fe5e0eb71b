/*
 * Binds StickerListAdapter's row holder field stickerImg to the sticker_image ImageView and nulls
 * it on unbind.
 */
package com.renvezo.scrapbook.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvezo.scrapbook.R;

public class StickerListAdapter$ListViewHolder_ViewBinding implements Unbinder {
    public StickerListAdapter.ListViewHolder target;

    public StickerListAdapter$ListViewHolder_ViewBinding(StickerListAdapter.ListViewHolder target, View source) {
        this.target = target;

        // Throws if item_sticker_list lacks sticker_image or that view is not an ImageView.
        target.stickerImg = Utils.findRequiredViewAsType(source, R.id.sticker_image, "field 'stickerImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        StickerListAdapter.ListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A second unbind throws above because target is already null.
        this.target = null;

        target.stickerImg = null;
    }
}
