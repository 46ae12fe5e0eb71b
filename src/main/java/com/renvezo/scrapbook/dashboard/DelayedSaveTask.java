package com.renvezo.scrapbook.dashboard;

import android.content.Intent;

/** Opens the save screen with the canvas captured in AppStorage. */
public class DelayedSaveTask implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public DelayedSaveTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, SaveImageActivity.class));
    }
}
