/*
 * Binds the placed-sticker holder's stickerImg to sticker_image and cancelSticker to iv_close, and
 * clears both on unbind. The close icon that the adapter wires up is therefore the iv_close view.
 */
package com.renvezo.scrapbook.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvezo.scrapbook.R;

public class SelectedStickerListAdapter$ListViewHolder_ViewBinding implements Unbinder {
    public SelectedStickerListAdapter.ListViewHolder target;

    public SelectedStickerListAdapter$ListViewHolder_ViewBinding(SelectedStickerListAdapter.ListViewHolder target,
            View source) {
        this.target = target;

        target.stickerImg = Utils.findRequiredViewAsType(source, R.id.sticker_image, "field 'stickerImg'", ImageView.class);
        // A missing or wrongly typed view makes the lookup throw, with the quoted field name in
        // the message.
        target.cancelSticker = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'cancelSticker'", ImageView.class);
    }

    @Override
    public void unbind() {
        SelectedStickerListAdapter.ListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stickerImg = null;
        target.cancelSticker = null;
    }
}
