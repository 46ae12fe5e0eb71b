/*
 * Binds HomeScreenActivity's ad banner and its container, and turns five home tiles into actions.
 * Each tile does nothing unless canPerformAction returns true. When it does, the tile stores a
 * BaseActivity.PendingAction in the activity's pendingAction field and calls performPendingAction,
 * which reads that field. The album and gallery tiles first check the two storage permissions and,
 * when both are missing, only request them. unbind detaches all five listeners and may run once.
 */
package com.renvezo.scrapbook.dashboard;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.renvezo.scrapbook.R;

import app.scrapbook.core.ui.BaseActivity;

public class HomeScreenActivity_ViewBinding implements Unbinder
{
    public HomeScreenActivity activity;
    /**
     * The five click views are held so unbind can detach their listeners.
     */
    public View albumView;
    
    public View galleryView;
    
    public View moreView;
    public View rateView;
    public View shareView;
    
    public HomeScreenActivity_ViewBinding(HomeScreenActivity homeScreenActivity, View view) {
        this.activity = homeScreenActivity;
        homeScreenActivity.bannerView = Utils.findRequiredViewAsType(view, R.id.av_banner_view, "field 'bannerView'", AdView.class);
        homeScreenActivity.adContainer = Utils.findRequiredViewAsType(view, R.id.banner_container, "field 'adContainer'", LinearLayout.class);
        albumView = Utils.findRequiredView(view, R.id.ll_album, "method 'onClickAlbum'");
        albumView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Storage permissions are requested only when both are missing.
                if (ContextCompat.checkSelfPermission(homeScreenActivity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(homeScreenActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1 identifies this request in the permission result. This tap
                    // sets no pending action, so opening the image list needs another tap after
                    // the permissions are granted.
                    ActivityCompat.requestPermissions(homeScreenActivity,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } else if (homeScreenActivity.canPerformAction()) {
                    // performPendingAction takes no argument, so the chosen action travels through
                    // the pendingAction field and must be set before the call.
                    homeScreenActivity.pendingAction = BaseActivity.PendingAction.OPEN_IMAGE_LIST;
                    homeScreenActivity.performPendingAction();
                }
            }
        });
        galleryView = Utils.findRequiredView(view, R.id.ll_gallery, "method 'onClickGallery'");
        galleryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This is the same permission rule as the album tile; only the action it sets
                // differs.
                if (ContextCompat.checkSelfPermission(homeScreenActivity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(homeScreenActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(homeScreenActivity,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } else if (homeScreenActivity.canPerformAction()) {
                    homeScreenActivity.pendingAction = BaseActivity.PendingAction.OPEN_IMAGE_SELECTION_SCREEN;
                    homeScreenActivity.performPendingAction();
                }
            }
        });
        shareView = Utils.findRequiredView(view, R.id.ll_share, "method 'onClickShareModule'");
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The share, more and rate tiles check no permissions and depend only on
                // canPerformAction.
                if (homeScreenActivity.canPerformAction()) {
                    homeScreenActivity.pendingAction = BaseActivity.PendingAction.SHARE;
                    homeScreenActivity.performPendingAction();
                }
            }
        });
        moreView = Utils.findRequiredView(view, R.id.ll_more, "method 'onClickMoreModule'");
        moreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (homeScreenActivity.canPerformAction()) {
                    homeScreenActivity.pendingAction = BaseActivity.PendingAction.OPEN_MORE_APP_SCREEN;
                    homeScreenActivity.performPendingAction();
                }
            }
        });
        rateView = Utils.findRequiredView(view, R.id.ll_rate_as, "method 'onClickRateUsView'");
        rateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (homeScreenActivity.canPerformAction()) {
                    homeScreenActivity.pendingAction = BaseActivity.PendingAction.RATE;
                    homeScreenActivity.performPendingAction();
                }
            }
        });
    }
    
    @Override
    public void unbind() {
        // A null activity means bindings were already cleared, so a second unbind ends in the
        // exception.
        HomeScreenActivity homeScreenActivity = this.activity;
        if (homeScreenActivity != null) {
            this.activity = null;
            homeScreenActivity.bannerView = null;
            homeScreenActivity.adContainer = null;
            albumView.setOnClickListener(null);
            albumView = null;
            galleryView.setOnClickListener(null);
            galleryView = null;
            shareView.setOnClickListener(null);
            shareView = null;
            moreView.setOnClickListener(null);
            moreView = null;
            rateView.setOnClickListener(null);
            rateView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
