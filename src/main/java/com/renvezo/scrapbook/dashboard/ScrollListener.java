/*
 * Scroll listener for the horizontal background list. It requests more backgrounds once the last
 * item is visible while scrolling right, and never while the background panel is open.
 */
package com.renvezo.scrapbook.dashboard;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Loads the next page of remote backgrounds when the list is scrolled to its end. */
public class ScrollListener extends RecyclerView.OnScrollListener {
    public final MainActivity activity;
    public final LinearLayoutManager layoutManager;

    public ScrollListener(MainActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // dx > 0 limits this to rightward scrolling. Every such event at the end calls
        // loadBackgroundImages again, so repeat calls are left to that method.
        if (!activity.isBackgroundPanelOpen && dx > 0
                && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
            activity.loadBackgroundImages();
        }
    }
}
