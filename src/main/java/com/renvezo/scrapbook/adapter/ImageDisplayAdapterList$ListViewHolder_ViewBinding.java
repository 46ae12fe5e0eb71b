/*
 * Binds ListViewHolder's imageDisplay field to the selected_photo view inside an inflated row, and
 * clears it again on unbind.
 */
package com.renvezo.scrapbook.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvezo.scrapbook.R;

public class ImageDisplayAdapterList$ListViewHolder_ViewBinding implements Unbinder {
    public ImageDisplayAdapterList.ListViewHolder target;

    public ImageDisplayAdapterList$ListViewHolder_ViewBinding(ImageDisplayAdapterList.ListViewHolder target, View source) {
        this.target = target;

        // Throws if the row has no selected_photo view or that view is not an ImageView; the
        // quoted field name appears in the error message.
        target.imageDisplay = Utils.findRequiredViewAsType(source, R.id.selected_photo, "field 'imageDisplay'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImageDisplayAdapterList.ListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageDisplay = null;
    }
}
