/*
 * Links a filter thumbnail holder's image and selection-overlay fields to the views found by id in
 * its row, each lookup failing if the view is missing or of another type. unbind nulls both fields
 * after dropping the target, so a second call throws IllegalStateException instead of running
 * again.
 */
package com.renvezo.scrapbook.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvezo.scrapbook.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class FilterAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public FilterAdapter.MyViewHolder target;

  public FilterAdapter$MyViewHolder_ViewBinding(FilterAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.effectImage = Utils.findRequiredViewAsType(source, R.id.effect_image, "field 'effectImage'", RoundedImageView.class);
    target.selectedLayout = Utils.findRequiredViewAsType(source, R.id.rl_selected_layout, "field 'selectedLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FilterAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.effectImage = null;
    target.selectedLayout = null;
  }
}
