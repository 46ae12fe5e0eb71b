/*
 * A Runnable that starts SaveImageActivity with no extras whenever it is run.
 */
package com.renvezo.scrapbook.dashboard;

import android.content.Intent;

/** Opens the save screen with the canvas captured in AppStorage. */
public class DelayedSaveTask implements Runnable {
    public final MainActivity activity;

    public DelayedSaveTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, SaveImageActivity.class));
    }
}
