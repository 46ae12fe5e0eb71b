// Stand-in for the ads SDK, which is not rebuilt: no ad is loaded or shown; the ad containers stay
// as the layouts leave them.
package com.renvezo.adssdk;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

public class RenveZoAds {

    public enum AdTemplate {
        NATIVE_300
    }

    public static void showBanner(Activity activity, ViewGroup container, int placement) {
    }

    public static void showNative(Activity activity, ViewGroup container, ImageView placeholder, int placement, AdTemplate template) {
    }
}
