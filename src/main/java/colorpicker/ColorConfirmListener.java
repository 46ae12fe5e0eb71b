/*
 * Reads the wheel's selected colour only at the moment the positive button is pressed and passes
 * it straight to the target; no colour is held before that.
 */
package colorpicker;

import android.content.DialogInterface;

/** The colour picker's "ok": hands the chosen colour to its target. */
public class ColorConfirmListener implements DialogInterface.OnClickListener {
    /** Where a chosen colour goes. */
    public interface Target {
        void applyColor(int color);
    }

    public final ColorPickerDialogBuilder builder;
    public final Target target;

    public ColorConfirmListener(ColorPickerDialogBuilder builder, Target target) {
        this.builder = builder;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        target.applyColor(builder.pickerView.getSelectedColor());
    }
}
