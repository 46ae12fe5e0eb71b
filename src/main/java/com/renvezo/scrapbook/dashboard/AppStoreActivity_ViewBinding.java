/*
 * Links AppStoreActivity's view fields to views found under a root view, and makes the back
 * control finish the activity. The constructor must run before those fields are used. unbind
 * reverses the work and may run only once, since a second call throws.
 */
package com.renvezo.scrapbook.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvezo.scrapbook.R;

public class AppStoreActivity_ViewBinding implements Unbinder {
    public AppStoreActivity activity;

    public View backView;

    public AppStoreActivity_ViewBinding(AppStoreActivity app, View view) {
        this.activity = app;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
        // quoted field name goes into that error message.
        app.popularListRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv_popular_list, "field 'popularListRecyclerView'", RecyclerView.class);
        app.newestListRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv_newest_list, "field 'newestListRecyclerView'", RecyclerView.class);
        app.newestTitle = Utils.findRequiredViewAsType(view, R.id.tv_newest_title, "field 'newestTitle'", TextView.class);
        app.popularTitle= Utils.findRequiredViewAsType(view, R.id.tv_popular_title, "field 'popularTitle'", TextView.class);
        app.noInternetText= Utils.findRequiredViewAsType(view, R.id.tv_no_internet, "field 'noInternetText'", TextView.class);
        // The back view is kept in a field so unbind can remove its click listener later.
        this.backView = Utils.findRequiredView(view, R.id.iv_Back, "method 'onClickBack'");
        // DebouncingOnClickListener ignores rapid repeat taps, so finish is reached once per burst
        // of clicks.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                app.finish();
            }

        });

    }


    @Override
    public void unbind() {
        AppStoreActivity app = activity;
        // A null activity means unbind already ran, so a second call fails loudly instead of
        // silently doing nothing.
        if (app == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        activity = null;

        app.popularListRecyclerView = null;
        app.newestListRecyclerView = null;
        app.newestTitle = null;
        app.popularTitle = null;
        app.noInternetText = null;

        backView.setOnClickListener(null);
        backView = null;

    }
}
