/*
 * Binds ImageListActivity's image list, its no-data text and its ad views, and makes the back view
 * finish the activity. unbind nulls those fields and detaches the back listener, and it throws if
 * called a second time.
 */
package com.renvezo.scrapbook.dashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.renvezo.scrapbook.R;

public class ImageListActivity_ViewBinding implements Unbinder
{
    public ImageListActivity activity;
    public View backView;
    
    public ImageListActivity_ViewBinding(ImageListActivity imageListActivity, View view) {
        this.activity = imageListActivity;
        imageListActivity.rvImageList = Utils.findRequiredViewAsType(view, R.id.image_list, "field 'rvImageList'", RecyclerView.class);
        imageListActivity.NoDataFoundText = Utils.findRequiredViewAsType(view, R.id.txt_no_data, "field 'NoDataFoundText'", TextView.class);
        imageListActivity.adView = Utils.findRequiredViewAsType(view, R.id.adView, "field 'adView'", AdView.class);
        imageListActivity.adContainer = Utils.findRequiredViewAsType(view, R.id.banner_container, "field 'adContainer'", LinearLayout.class);
        // Only the back view is kept as a field, because it is the one view with a listener to
        // remove in unbind.
        backView = Utils.findRequiredView(view, R.id.iv_back, "method 'onClickBack'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                imageListActivity.finish();
            }
        });
    }
    
    @Override
    public void unbind() {
        // A null activity means bindings were already cleared, and that case ends in the
        // exception.
        ImageListActivity imageListActivity = this.activity;
        if (imageListActivity != null) {
            this.activity = null;
            imageListActivity.rvImageList = null;
            imageListActivity.NoDataFoundText = null;
            imageListActivity.adView = null;
            imageListActivity.adContainer = null;
            backView.setOnClickListener(null);
            backView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
