/*
 * Handles keys on the sticker dialog, acting only on back.
 */
package com.renvezo.scrapbook.dashboard;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** The back key closes the sticker dialog and drops its choice. */
public class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final MainActivity activity;

    public DialogKeyListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Acting only when the key is released means one back press clears and dismisses once, not
        // twice.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            activity.stickerBitmaps.clear();
            activity.selectedStickerList.clear();
            dialog.dismiss();
            // True consumes the key; other keys return false and keep their usual handling.
            return true;
        }
        return false;
    }
}
