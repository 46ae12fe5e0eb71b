/*
 * Subclasses supply how a colour maps to the value, the gradient's end colours and how the value
 * reaches the wheel; this base class draws the bar and maps touches. setColor pulls the value in
 * from a colour, and onDraw reads the wheel's current hue colour for the gradient each time. A
 * touch turns its x position into a value and pushes it to the wheel through apply.
 */
package slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import colorview.ColorWheelView;

/**
 * A horizontal bar from 0 on the left to 1 on the right, drawn as a gradient with a handle; a
 * touch sets its value and hands it to the wheel.
 */
public abstract class SliderBar extends View {
    /**
     * While null, the gradient uses red and touches only move the handle.
     */
    public ColorWheelView wheel;
    /**
     * Starts at 1, so the handle sits at the right end until a colour or a touch sets it.
     */
    public float value = 1f;
    private boolean showBorder;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected SliderBar(Context context) {
        super(context);
        handlePaint.setStyle(Paint.Style.STROKE);
        handlePaint.setStrokeWidth(4f);
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    /** Takes the bar's value from the colour; a null colour leaves it. */
    public void setColor(Integer color) {
        if (color != null) {
            value = valueOf(color);
            invalidate();
        }
    }

    /** The bar's value for a colour. */
    protected abstract float valueOf(int color);

    /** The colour at the bar's left and right ends, from the wheel's colour. */
    protected abstract int[] ends(int hueColor);

    /** Hands the value to the wheel. */
    protected abstract void apply(ColorWheelView wheel, float value);

    @Override
    protected void onDraw(Canvas canvas) {
        int hueColor = wheel == null ? Color.RED : wheel.getHueColor();
        // Half the height is kept free at each end, so the handle circle, 0.8 of that inset in
        // radius, stays inside the view at 0 and at 1.
        float inset = getHeight() / 2f;
        int[] ends = ends(hueColor);
        // The shader is rebuilt on every draw, so the gradient follows the wheel's current colour
        // and the view's size.
        barPaint.setShader(new LinearGradient(inset, 0, getWidth() - inset, 0, ends[0], ends[1], Shader.TileMode.CLAMP));
        // The bar fills the middle half of the height.
        canvas.drawRect(inset, getHeight() / 4f, getWidth() - inset, getHeight() * 3 / 4f, barPaint);
        handlePaint.setColor(showBorder ? Color.DKGRAY : Color.LTGRAY);
        canvas.drawCircle(inset + value * (getWidth() - 2 * inset), getHeight() / 2f, inset * 0.8f, handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float inset = getHeight() / 2f;
        // With width 300 and height 40, the track runs from x 20 to 280, and a touch at 150 gives
        // 130 / 260 = 0.5; touches past either end clamp to 0 or 1, and Math.max(1f, ...) keeps
        // the divisor positive when the view is no wider than it is tall.
        value = Math.max(0f, Math.min(1f, (event.getX() - inset) / Math.max(1f, getWidth() - 2 * inset)));
        if (wheel != null) {
            apply(wheel, value);
        }
        invalidate();
        // Down, move and up all set the value; returning true keeps the rest of the gesture coming
        // to this view.
        return true;
    }
}
