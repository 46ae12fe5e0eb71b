/*
 * Click handler shared by the discard dialog's two buttons. The dialog always closes first, and
 * only kind 0 also finishes MainActivity.
 */
package com.renvezo.scrapbook.dashboard;

import android.view.View;

/** The discard dialog's buttons: 0 (yes) leaves the editor, 1 (cancel) stays. */
public class SaveDialogListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public SaveDialogListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.exitDialog.dismiss();
        if (kind == 0) {
            activity.finish();
        }
    }
}
