/*
 * Fills a newest-apps row holder's five view fields from its row layout and clears them again. The
 * constructor looks each id up in the source view. A lookup fails if the view is missing or has
 * the wrong type.
 */
package com.renvezo.scrapbook.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvezo.scrapbook.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AppStoreNewestAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public AppStoreNewestAdapter.MyViewHolder target;

  public AppStoreNewestAdapter$MyViewHolder_ViewBinding(AppStoreNewestAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent from source, so a layout without that view fails here rather than later.
    target.separatorView = Utils.findRequiredView(source, R.id.separator, "field 'separatorView'");
    target.appImageView = Utils.findRequiredViewAsType(source, R.id.iv_app_icon, "field 'appImageView'", RoundedImageView.class);
    target.appNameTextView = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'appNameTextView'", TextView.class);
    target.downloadTextView = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'downloadTextView'", TextView.class);
    target.rateTextView = Utils.findRequiredViewAsType(source, R.id.app_rate, "field 'rateTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AppStoreNewestAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so any second call to unbind finds null
    // and throws instead of running twice.
    this.target = null;

    target.separatorView = null;
    target.appImageView = null;
    target.appNameTextView = null;
    target.downloadTextView = null;
    target.rateTextView = null;
  }
}
