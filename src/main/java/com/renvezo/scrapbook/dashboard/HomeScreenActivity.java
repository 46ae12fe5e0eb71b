/*
 * Inflates the launcher layout and binds ButterKnife to the activity; beyond that setup it holds
 * only the two public ad-related view fields.
 */
package com.renvezo.scrapbook.dashboard;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.renvezo.scrapbook.R;

import app.scrapbook.core.ui.BaseActivity;

/**
 * The launcher: album, new scrapbook from the gallery, share, more apps and rate, as its binder
 * wires them.
 */
public class HomeScreenActivity extends BaseActivity {
    public AdView bannerView;
    public LinearLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        // bind needs the content view in place, so it must follow setContentView.
        ButterKnife.bind(this);
    }
}
