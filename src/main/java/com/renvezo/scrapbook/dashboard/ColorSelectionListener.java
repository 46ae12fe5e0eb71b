/*
 * Has an empty body, so touches on the wheel change nothing outside the picker.
 */
package com.renvezo.scrapbook.dashboard;

import colorview.ColorWheelView;

/** Told each colour touched on the wheel; the colour counts only when "ok" is pressed. */
public class ColorSelectionListener implements ColorWheelView.OnColorSelectedListener {
    @Override
    public void onColorSelected(int color) {
    }
}
