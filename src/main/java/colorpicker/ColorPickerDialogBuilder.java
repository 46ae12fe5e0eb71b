/*
 * Sets up a vertical container holding the colour wheel, padded on the top and sides by half the
 * default slider height but not at the bottom. create builds an AlertDialog around that container
 * from the title, button texts and listeners in params. Because create reads params only when it
 * is called, params must be filled in first. The lightness and alpha bar fields are not set here.
 */
package colorpicker;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import colorview.ColorWheelView;
import compat.DialogParams;
import slider.AlphaBar;
import slider.LightnessBar;

/**
 * Builds the colour picker dialog: the wheel, and below it whatever bars the caller adds to the
 * picker container.
 */
public class ColorPickerDialogBuilder {
    public final DialogParams params;
    public final LinearLayout pickerContainer;
    public final ColorWheelView pickerView;
    /** The colours the wheel may start from; the caller starts from the middle filled one. */
    public final Integer[] initialColors = {0xFFFFFFFF, null, null, null, null};
    public LightnessBar lightnessSlider;
    public AlphaBar alphaSlider;

    public ColorPickerDialogBuilder(Context context) {
        params = new DialogParams(context);
        int padding = dimensionToPx(context, com.renvezo.scrapbook.R.dimen.default_slider_height) / 2;
        pickerContainer = new LinearLayout(context);
        pickerContainer.setOrientation(LinearLayout.VERTICAL);
        pickerContainer.setPadding(padding, padding, padding, 0);
        pickerView = new ColorWheelView(context);
        // Height 0 with weight 1 lets the wheel take whatever height is left after the views added
        // below it.
        pickerContainer.addView(pickerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public static int dimensionToPx(Context context, int dimensionId) {
        // Converts a dimension resource to whole pixels for this device's density.
        return context.getResources().getDimensionPixelSize(dimensionId);
    }

    public AlertDialog create() {
        return new AlertDialog.Builder(params.context)
                .setTitle(params.title)
                .setView(pickerContainer)
                .setPositiveButton(params.positiveText, params.positiveListener)
                .setNegativeButton(params.negativeText, params.negativeListener)
                .create();
    }
}
