/*
 * Binds ImageDisplayActivity's pager, counter, ad views and arrow images, and wires navigation and
 * sharing controls. The left and right arrows move the pager one page back or forward with smooth
 * scrolling, and back finishes the activity. The four share controls each need canPerformAction to
 * be true and a network connection, or they show a no-internet toast. Each then shares the file at
 * the activity's imagePath, three through shareWithApp with a fixed package name and one through
 * the system chooser. unbind clears every field and listener and may run only once.
 */
package com.renvezo.scrapbook.dashboard;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.renvezo.scrapbook.R;

import app.scrapbook.core.util.AppUtils;

import java.io.File;

public class ImageDisplayActivity_ViewBinding implements Unbinder
{
    public ImageDisplayActivity activity;
    public View backView;
    
    public View facebookView;
    
    public View instaView;
    public View leftSideView;
    
    public View rightSideView;
    
    public View shareMoreView;
    
    public View whatsAppView;
    
    public ImageDisplayActivity_ViewBinding(ImageDisplayActivity imageDisplayActivity, View view) {
        this.activity = imageDisplayActivity;
        imageDisplayActivity.viewPager = Utils.findRequiredViewAsType(view, R.id.viewPager_imageList, "field 'viewPager'", ViewPager.class);
        imageDisplayActivity.countNumber = Utils.findRequiredViewAsType(view, R.id.countNumber, "field 'countNumber'", TextView.class);
        imageDisplayActivity.adView = Utils.findRequiredViewAsType(view, R.id.adView, "field 'adView'", AdView.class);
        // The left arrow is both a bound field and a click target. The view is found once, cast
        // for the field, and kept for unbind.
        View leftView = Utils.findRequiredView(view, R.id.left_side, "field 'leftSide' and method 'onClickLeftSide'");
        imageDisplayActivity.leftSide = Utils.castView(leftView, R.id.left_side, "field 'leftSide'", ImageView.class);
        leftSideView = leftView;
        leftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // ViewPager clamps the target index to its range, so on page 0 the index -1 leaves
                // the pager on page 0.
                imageDisplayActivity.viewPager.setCurrentItem(imageDisplayActivity.viewPager.getCurrentItem() - 1, true);
            }
        });
        View rightView = Utils.findRequiredView(view, R.id.right_side, "field 'rightSide' and method 'onClickRightSide'");
        imageDisplayActivity.rightSide = Utils.castView(rightView, R.id.right_side, "field 'rightSide'", ImageView.class);
        rightSideView = rightView;
        rightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // On the last page the index one past the end is clamped back, so the pager stays
                // where it is.
                imageDisplayActivity.viewPager.setCurrentItem(imageDisplayActivity.viewPager.getCurrentItem() + 1, true);
            }
        });
        View backIconView = Utils.findRequiredView(view, R.id.iv_back, "field 'back' and method 'onClickBackIcon'");
        // The cast only checks that the back view is an ImageView; its result is not stored on the
        // activity.
        Utils.castView(backIconView, R.id.iv_back, "field 'back'", ImageView.class);
        backView = backIconView;
        backIconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                imageDisplayActivity.finish();
            }
        });
        imageDisplayActivity.adContainer = Utils.findRequiredViewAsType(view, R.id.banner_container, "field 'adContainer'", LinearLayout.class);
        whatsAppView = Utils.findRequiredView(view, R.id.iv_whatsapp, "method 'OnClickWhatsApp'");
        whatsAppView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (imageDisplayActivity.canPerformAction()) {
                    if (AppUtils.isNetworkAvailable(imageDisplayActivity)) {
                        // The File is built from the activity's current imagePath at tap time, so
                        // it follows whichever path the activity holds when tapped.
                        imageDisplayActivity.shareWithApp("com.whatsapp", new File(imageDisplayActivity.imagePath));
                    } else {
                        imageDisplayActivity.showToast(imageDisplayActivity.getString(R.string.toast_no_internet));
                    }
                }
            }
        });
        instaView = Utils.findRequiredView(view, R.id.img_insta, "method 'onClickInsta'");
        instaView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (imageDisplayActivity.canPerformAction()) {
                    if (AppUtils.isNetworkAvailable(imageDisplayActivity)) {
                        imageDisplayActivity.shareWithApp("com.instagram.android", new File(imageDisplayActivity.imagePath));
                    } else {
                        imageDisplayActivity.showToast(imageDisplayActivity.getString(R.string.toast_no_internet));
                    }
                }
            }
        });
        shareMoreView = Utils.findRequiredView(view, R.id.img_more, "method 'onClickMore'");
        shareMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (imageDisplayActivity.canPerformAction()) {
                    if (AppUtils.isNetworkAvailable(imageDisplayActivity)) {
                        // Any exception raised while building the URI or starting the chooser is
                        // caught and ignored, so the tap then has no visible effect.
                        File file = new File(imageDisplayActivity.imagePath);
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_SEND);
                            // The FileProvider authority is the package name plus ".provider";
                            // getUriForFile needs it to match a provider declared for the app.
                            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(imageDisplayActivity,
                                    imageDisplayActivity.getPackageName() + ".provider", file));
                            intent.setType("image/*");
                            // The read grant lets the receiving app open the content URI without
                            // holding storage permission itself.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            imageDisplayActivity.startActivity(Intent.createChooser(intent, "Share with.."));
                        } catch (Exception e) {}
                    } else {
                        imageDisplayActivity.showToast(imageDisplayActivity.getString(R.string.toast_no_internet));
                    }
                }
            }
        });
        facebookView = Utils.findRequiredView(view, R.id.img_facebook, "method 'onClickFaceBook'");
        facebookView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (imageDisplayActivity.canPerformAction()) {
                    if (AppUtils.isNetworkAvailable(imageDisplayActivity)) {
                        imageDisplayActivity.shareWithApp("com.facebook.katana", new File(imageDisplayActivity.imagePath));
                    } else {
                        imageDisplayActivity.showToast(imageDisplayActivity.getString(R.string.toast_no_internet));
                    }
                }
            }
        });
    }
    
    @Override
    public void unbind() {
        ImageDisplayActivity imageDisplayActivity = this.activity;
        // A null activity means bindings were already cleared, so a second unbind ends in the
        // exception.
        if (imageDisplayActivity != null) {
            this.activity = null;
            imageDisplayActivity.viewPager = null;
            imageDisplayActivity.countNumber = null;
            imageDisplayActivity.adView = null;
            imageDisplayActivity.leftSide = null;
            imageDisplayActivity.rightSide = null;
            imageDisplayActivity.adContainer = null;
            leftSideView.setOnClickListener(null);
            leftSideView = null;
            rightSideView.setOnClickListener(null);
            rightSideView = null;
            backView.setOnClickListener(null);
            backView = null;
            whatsAppView.setOnClickListener(null);
            whatsAppView = null;
            instaView.setOnClickListener(null);
            instaView = null;
            shareMoreView.setOnClickListener(null);
            shareMoreView = null;
            facebookView.setOnClickListener(null);
            facebookView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
