/*
 * Stores and shows a colour for one of three targets, fixed when the listener is built; any other
 * target number does nothing.
 */
package com.renvezo.scrapbook.dashboard;

import colorpicker.ColorConfirmListener;

/**
 * Puts a colour from the picker where it was asked for: 1 the canvas background, 2 the text, 3 the
 * text's background.
 */
public class ColorApplyListener implements ColorConfirmListener.Target {
    public final MainActivity activity;
    public final int target;

    public ColorApplyListener(MainActivity activity, int target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public void applyColor(int color) {
        if (target == 1) {
            // The background image is removed first, because it would otherwise cover the colour
            // behind it.
            activity.backgroundImage.setImageBitmap(null);
            activity.stickerHolder.setBackgroundColor(color);
        } else if (target == 2) {
            // The colour is kept on the activity as well as shown, so it is still known after this
            // call.
            activity.editorTextColor = color;
            activity.textEditor.setTextColor(color);
        } else if (target == 3) {
            activity.selectedBgColor = color;
            activity.textEditor.setBackgroundColor(color);
        }
    }
}
