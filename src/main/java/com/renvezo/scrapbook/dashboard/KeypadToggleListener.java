/*
 * Click listener that toggles the soft keyboard through the activity's InputMethodManager and does
 * nothing when the activity has none.
 */
package com.renvezo.scrapbook.dashboard;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** The text dialog's keypad button: shows the soft keyboard, or hides it when shown. */
public class KeypadToggleListener implements View.OnClickListener {
    public final MainActivity activity;

    public KeypadToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.inputMethodManager != null) {
            // toggleSoftInput flips the keyboard's current state, so one button both opens and
            // closes it.
            activity.inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }
}
