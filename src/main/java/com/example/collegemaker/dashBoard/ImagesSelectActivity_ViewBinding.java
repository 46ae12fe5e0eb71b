/*
 * Binds the views of an image-picking screen's layout onto fields of an ImagesSelectActivity and
 * later detaches them. The constructor looks up each required view in the given source view by id,
 * casts it to the expected widget type and stores it on the activity. unbind then clears those
 * same fields so the activity no longer holds the views. The constructor must run before the
 * activity uses the fields, and unbind may be called only once.
 */
package com.example.collegemaker.dashBoard;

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

public class ImagesSelectActivity_ViewBinding implements Unbinder {
    public ImagesSelectActivity target;

    /**
     * Each lookup throws with a message naming its field if the id is absent from source or the
     * view has another type. The layout must therefore contain all eleven ids, including the
     * container that is only checked.
     */
    public ImagesSelectActivity_ViewBinding(ImagesSelectActivity target, View source) {
        this.target = target;

        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
        target.spinnerAlbum = Utils.findRequiredViewAsType(source, R.id.sp_album_name, "field 'spinnerAlbum'", Spinner.class);
        target.imageListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_image_list, "field 'imageListRecyclerView'", RecyclerView.class);
        target.countImage = Utils.findRequiredViewAsType(source, R.id.no_selected_image, "field 'countImage'", TextView.class);
        target.txtBack = Utils.findRequiredViewAsType(source, R.id.iv_Back, "field 'txtBack'", ImageView.class);
        target.done = Utils.findRequiredViewAsType(source, R.id.iv_done, "field 'done'", ImageView.class);
        // Only checked for presence; the view is not kept
        Utils.findRequiredViewAsType(source, R.id.action_btn_contianer, "field 'selectImageListLinearLayout'", LinearLayout.class);
        target.tv_selected_title = Utils.findRequiredViewAsType(source, R.id.tv_selected_title, "field 'tv_selected_title'", TextView.class);
        target.rc_selected_photos = Utils.findRequiredViewAsType(source, R.id.rc_selected_photos, "field 'rc_selected_photos'", RecyclerView.class);
        target.mSelectedImageEmptyMessage = Utils.findRequiredViewAsType(source, R.id.selected_photos_empty, "field 'mSelectedImageEmptyMessage'", TextView.class);
        target.view_selected_photos_container = Utils.findRequiredViewAsType(source, R.id.view_selected_photos_container, "field 'view_selected_photos_container'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local and then nulling the field makes a second call throw
        // IllegalStateException instead of clearing again. After that, the ten stored views are
        // reset to null.
        ImagesSelectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.adView = null;
        target.spinnerAlbum = null;
        target.imageListRecyclerView = null;
        target.countImage = null;
        target.txtBack = null;
        target.done = null;
        target.tv_selected_title = null;
        target.rc_selected_photos = null;
        target.mSelectedImageEmptyMessage = null;
        target.view_selected_photos_container = null;
    }
}
