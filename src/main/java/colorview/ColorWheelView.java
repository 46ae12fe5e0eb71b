/*
 * Keeps the current colour as an HSV triple plus a separate alpha. It draws that colour through an
 * optional WheelRenderer, with a marker at the chosen point, and updates hue and saturation from
 * touch. The linked LightnessBar and AlphaBar get a back reference through setLightnessSlider and
 * setAlphaSlider, and they send value and alpha back through setLightness and setAlphaValue. Each
 * touch invalidates both bars so they redraw from the new hue. Listeners hear the colour only when
 * a touch ends.
 */
package colorview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import compat.WheelRenderer;
import slider.AlphaBar;
import slider.LightnessBar;

/**
 * A colour wheel: a touch picks the hue by its angle and the saturation by its distance from the
 * centre; the lightness and alpha bars set the rest.
 */
public class ColorWheelView extends View {
    /** Told each colour that a touch picks. */
    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    public final List<OnColorSelectedListener> selectedListeners = new ArrayList<>();
    public Integer[] initialColors;
    public int initialColorIndex;
    private WheelRenderer renderer;
    /**
     * The radius is divided by this to size the marker; setDensity keeps it at 2 or more.
     */
    private int density = 10;
    private boolean showBorder;
    /**
     * Holds hue in degrees and saturation and value in 0..1; it starts at value 1 with no
     * saturation.
     */
    private final float[] hsv = {0f, 0f, 1f};
    private float alpha = 1f;
    private LightnessBar lightnessSlider;
    private AlphaBar alphaSlider;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorWheelView(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.GRAY);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(4f);
    }

    public void setRenderer(WheelRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public void setInitialColor(int color, boolean updateBars) {
        Color.colorToHSV(color, hsv);
        // Alpha is kept in 0..1, so an opaque colour gives 255 / 255 = 1.
        alpha = Color.alpha(color) / 255f;
        if (updateBars) {
            if (lightnessSlider != null) {
                lightnessSlider.setColor(color);
            }
            if (alphaSlider != null) {
                alphaSlider.setColor(color);
            }
        }
        invalidate();
    }

    public void setLightnessSlider(LightnessBar slider) {
        lightnessSlider = slider;
        slider.wheel = this;
    }

    public void setAlphaSlider(AlphaBar slider) {
        alphaSlider = slider;
        slider.wheel = this;
    }

    public void setLightness(float lightness) {
        hsv[2] = lightness;
        invalidate();
    }

    public void setAlphaValue(float alpha) {
        this.alpha = alpha;
        invalidate();
    }

    /** The colour the wheel and the bars show now. */
    public int getSelectedColor() {
        // Alpha goes back to 0..255 by rounding, so 0.5 gives 128.
        return Color.HSVToColor(Math.round(alpha * 255), hsv);
    }

    /** The colour without the lightness and alpha of the bars, for them to draw their range. */
    public int getHueColor() {
        // Keeps hue and saturation but forces value 1 and full opacity, so the bars always get the
        // brightest colour of the current hue.
        return Color.HSVToColor(new float[]{hsv[0], hsv[1], 1f});
    }

    private float radius() {
        // The radius is 90% of half the shorter side, which leaves a margin; a 400 pixel square
        // gives 180.
        return Math.min(getWidth(), getHeight()) / 2f * 0.9f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height is always set to the offered width, so the wheel stays square.
        setMeasuredDimension(width, width);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = radius();
        if (renderer != null) {
            renderer.draw(canvas, getWidth() / 2f, getHeight() / 2f, radius, density, hsv[2], alpha);
        }
        if (showBorder) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, borderPaint);
        }
        double angle = Math.toRadians(hsv[0]);
        float distance = hsv[1] * radius;
        // The marker is black on a bright wheel (value above 0.5) and white on a dark one, so it
        // stays visible.
        markPaint.setColor(hsv[2] > 0.5f ? Color.BLACK : Color.WHITE);
        // Screen y grows downward, so the sine is subtracted to put 90 degrees above the centre.
        // With radius 180 and density 10, the marker's radius is 9.
        canvas.drawCircle(getWidth() / 2f + (float) (distance * Math.cos(angle)),
                getHeight() / 2f - (float) (distance * Math.sin(angle)), radius / density / 2, markPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f;
        // dy runs from the centre to the touch with up as positive, so touch angles match the
        // drawing in onDraw.
        float dy = getHeight() / 2f - event.getY();
        float hue = (float) Math.toDegrees(Math.atan2(dy, dx));
        // atan2 gives -180..180 degrees, and negative values are moved into 0..360; for example,
        // -90 (straight down) becomes 270.
        hsv[0] = hue < 0 ? hue + 360 : hue;
        // Touches outside the wheel are clamped to full saturation: a touch 270 pixels out on a
        // radius of 180 still gives 1.
        hsv[1] = Math.min(1f, (float) Math.hypot(dx, dy) / radius());
        if (lightnessSlider != null) {
            lightnessSlider.invalidate();
        }
        if (alphaSlider != null) {
            alphaSlider.invalidate();
        }
        invalidate();
        // Listeners are told only when the finger lifts, not on every move.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            for (OnColorSelectedListener listener : selectedListeners) {
                listener.onColorSelected(getSelectedColor());
            }
        }
        // Always consumes the event, so the moves and the lift keep arriving.
        return true;
    }
}
