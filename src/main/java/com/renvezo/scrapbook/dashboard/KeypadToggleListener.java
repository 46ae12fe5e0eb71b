package com.renvezo.scrapbook.dashboard;

import android.view.View;

/** The text dialog's keypad button: shows the soft keyboard, or hides it when shown. */
public class KeypadToggleListener implements View.OnClickListener {
    public final MainActivity activity;

    public KeypadToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.inputMethodManager != null) {
            activity.inputMethodManager.toggleSoftInput(2, 0);
        }
    }
}
