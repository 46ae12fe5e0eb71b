/*
 * The value is the V of HSV, not HSL lightness: pure red gives 1 and #808080 gives about 0.5.
 */
package slider;

import android.content.Context;
import android.graphics.Color;

import colorview.ColorWheelView;

/** The colour picker's lightness bar: black on the left, the wheel's colour on the right. */
public class LightnessBar extends SliderBar {
    public LightnessBar(Context context) {
        super(context);
    }

    @Override
    protected float valueOf(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv[2];
    }

    @Override
    protected int[] ends(int hueColor) {
        // The gradient runs from black at V = 0 to the wheel's colour at the right.
        return new int[]{Color.BLACK, hueColor};
    }

    @Override
    protected void apply(ColorWheelView wheel, float value) {
        wheel.setLightness(value);
    }
}
