/*
 * Binds the ratio row holder's imageView to bg_image and ration_no to the ratio_no TextView, and
 * clears both on unbind.
 */
package com.renvezo.scrapbook.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvezo.scrapbook.R;

public class RatioListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RatioListAdapter.ViewHolder target;

    public RatioListAdapter$ViewHolder_ViewBinding(RatioListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'imageView'", ImageView.class);
        // Either lookup throws when its view is missing or of another type, so item_chnage_ratio
        // must contain both ids.
        target.ration_no = Utils.findRequiredViewAsType(source, R.id.ratio_no, "field 'ration_no'", TextView.class);
    }

    @Override
    public void unbind() {
        RatioListAdapter.ViewHolder target = this.target;
        // A second unbind call throws here because the first set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.ration_no = null;
    }
}
