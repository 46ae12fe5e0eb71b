/*
 * The left end is the hue colour with its alpha byte cleared (same RGB, fully clear); the right
 * end is that colour as given.
 */
package slider;

import android.content.Context;
import android.graphics.Color;

import colorview.ColorWheelView;

/** The colour picker's alpha bar: clear on the left, opaque on the right. */
public class AlphaBar extends SliderBar {
    public AlphaBar(Context context) {
        super(context);
    }

    @Override
    protected float valueOf(int color) {
        // An alpha of 128 maps to 128/255 ≈ 0.5, the handle's middle position.
        return Color.alpha(color) / 255f;
    }

    @Override
    protected int[] ends(int hueColor) {
        return new int[]{hueColor & 0x00FFFFFF, hueColor};
    }

    @Override
    protected void apply(ColorWheelView wheel, float value) {
        wheel.setAlphaValue(value);
    }
}
