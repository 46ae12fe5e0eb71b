/*
 * Binds the card background, icon and name fields of a popular-apps row holder to views found by
 * id in the source row. Each lookup fails if its view is missing or of another type. unbind nulls
 * the three fields and drops the target, so a second call throws IllegalStateException.
 */
package com.renvezo.scrapbook.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvezo.scrapbook.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AppStorePopularAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public AppStorePopularAdapter.MyViewHolder target;

  public AppStorePopularAdapter$MyViewHolder_ViewBinding(AppStorePopularAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.backgroundView = Utils.findRequiredViewAsType(source, R.id.cv_bg, "field 'backgroundView'", CardView.class);
    target.appImageView = Utils.findRequiredViewAsType(source, R.id.iv_app_icon, "field 'appImageView'", RoundedImageView.class);
    target.appNameTextView = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'appNameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AppStorePopularAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what lets the null check above reject repeat calls.
    this.target = null;

    target.backgroundView = null;
    target.appImageView = null;
    target.appNameTextView = null;
  }
}
