/*
 * One listener class serves several editor buttons, chosen by the kind passed in. Each kind acts
 * on MainActivity's shared sticker lists, sticker dialog, colour picker or mode.
 */
package com.renvezo.scrapbook.dashboard;

import android.graphics.Bitmap;
import android.view.View;

/**
 * The editor's buttons: 0 cancels the sticker dialog and its choice, 1 puts the chosen stickers on the canvas,
 * 2 and 3 pick the text's colour and background colour, 4 is done (save), 5 is back.
 */
public class ClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public ClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Both lists are cleared so that a reopened dialog starts with nothing chosen.
                activity.stickerBitmaps.clear();
                activity.selectedStickerList.clear();
                activity.stickerDialog.dismiss();
                break;
            case 1:
                for (Object bitmap : activity.stickerBitmaps) {
                    // Each chosen bitmap is put on the canvas before the lists are cleared;
                    // clearing first would add nothing.
                    activity.stickerHolder.addSticker((Bitmap) bitmap);
                }
                activity.stickerBitmaps.clear();
                activity.selectedStickerList.clear();
                activity.stickerDialog.dismiss();
                break;
            case 2:
                activity.showColorPicker(2);
                break;
            case 3:
                activity.showColorPicker(3);
                break;
            case 4:
                activity.setMode(4);
                break;
            case 5:
                activity.onBackPressed();
                break;
            default:
                break;
        }
    }
}
