/*
 * Binds twelve of ImageSelectActivity's view fields, covering the banner, album spinner, image
 * list, count text, selected-photo list and their containers. No click listeners are set here, so
 * txtBack and done are only bound as fields, and unbind has no listeners to detach. unbind nulls
 * all twelve fields and may run only once.
 */
package com.renvezo.scrapbook.dashboard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.renvezo.scrapbook.R;

public class ImageSelectActivity_ViewBinding implements Unbinder
{
    /**
     * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
     */
    public ImageSelectActivity target;
    
    public ImageSelectActivity_ViewBinding(ImageSelectActivity imageSelectActivity, View view) {
        this.target = imageSelectActivity;
        imageSelectActivity.bannerView = Utils.findRequiredViewAsType(view, R.id.av_banner_view, "field 'bannerView'", AdView.class);
        imageSelectActivity.spinnerAlbum = Utils.findRequiredViewAsType(view, R.id.sp_album_name, "field 'spinnerAlbum'", Spinner.class);
        imageSelectActivity.imageListRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv_image_list, "field 'imageListRecyclerView'", RecyclerView.class);
        imageSelectActivity.countImage = Utils.findRequiredViewAsType(view, R.id.no_selected_image, "field 'countImage'", TextView.class);
        // The back image is looked up by R.id.iv_Back and must be an ImageView, or the lookup
        // throws.
        imageSelectActivity.txtBack = Utils.findRequiredViewAsType(view, R.id.iv_Back, "field 'txtBack'", ImageView.class);
        imageSelectActivity.done = Utils.findRequiredViewAsType(view, R.id.iv_done, "field 'done'", ImageView.class);
        imageSelectActivity.selectImageListLinearLayout = Utils.findRequiredViewAsType(view, R.id.action_btn_contianer, "field 'selectImageListLinearLayout'", LinearLayout.class);
        imageSelectActivity.tv_selected_title = Utils.findRequiredViewAsType(view, R.id.tv_selected_title, "field 'tv_selected_title'", TextView.class);
        imageSelectActivity.rc_selected_photos = Utils.findRequiredViewAsType(view, R.id.rc_selected_photos, "field 'rc_selected_photos'", RecyclerView.class);
        imageSelectActivity.mSelectedImageEmptyMessage = Utils.findRequiredViewAsType(view, R.id.selected_photos_empty, "field 'mSelectedImageEmptyMessage'", TextView.class);
        imageSelectActivity.view_selected_photos_container = Utils.findRequiredViewAsType(view, R.id.view_selected_photos_container, "field 'view_selected_photos_container'", FrameLayout.class);
        imageSelectActivity.adContainer = Utils.findRequiredViewAsType(view, R.id.banner_container, "field 'adContainer'", LinearLayout.class);
    }
    
    @Override
    public void unbind() {
        ImageSelectActivity imageSelectActivity = this.target;
        if (imageSelectActivity != null) {
            this.target = null;
            imageSelectActivity.bannerView = null;
            imageSelectActivity.spinnerAlbum = null;
            imageSelectActivity.imageListRecyclerView = null;
            imageSelectActivity.countImage = null;
            imageSelectActivity.txtBack = null;
            imageSelectActivity.done = null;
            imageSelectActivity.selectImageListLinearLayout = null;
            imageSelectActivity.tv_selected_title = null;
            imageSelectActivity.rc_selected_photos = null;
            imageSelectActivity.mSelectedImageEmptyMessage = null;
            imageSelectActivity.view_selected_photos_container = null;
            imageSelectActivity.adContainer = null;
            // Returning here means the exception below is reached only when target was already
            // null.
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
