/*
 * Binds the single image field of a background-list row holder to the ImageView with id bg_image
 * in the row, failing if it is missing or of another type. unbind clears that field and throws
 * IllegalStateException if called after the bindings were already cleared.
 */
package com.renvezo.scrapbook.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvezo.scrapbook.R;

public class BackgroundImagesListAdapter$ListViewHolder_ViewBinding implements Unbinder {
  public BackgroundImagesListAdapter.ListViewHolder target;

  public BackgroundImagesListAdapter$ListViewHolder_ViewBinding(
      BackgroundImagesListAdapter.ListViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    BackgroundImagesListAdapter.ListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
