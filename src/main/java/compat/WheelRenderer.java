/*
 * Paints a disc of small dots ring by ring from the centre out, one shared Paint reused for every
 * dot. Each dot's hue comes from its angle and its saturation from its ring, at the lightness and
 * alpha passed in.
 */
package compat;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Draws a colour wheel: rings of dots, hue going round, saturation growing outward, all at the
 * given lightness and alpha.
 */
public class WheelRenderer {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void draw(Canvas canvas, float centerX, float centerY, float radius, int density, float lightness, float alpha) {
        float step = radius / density;
        float[] hsv = new float[3];
        hsv[2] = lightness;
        for (int ring = 0; ring < density; ring++) {
            float ringRadius = ring * step;
            // Ring 0 is one dot at the centre; ring n gets (int)(2πn) dots, so ring 3 holds 18
            // dots 20° apart.
            int dots = ring == 0 ? 1 : (int) (2 * Math.PI * ring);
            // Saturation goes from 0 at the centre to 1 on the outer ring: with density 10, ring 3
            // gets 3/9 ≈ 0.33.
            hsv[1] = ring / (float) (density - 1);
            for (int dot = 0; dot < dots; dot++) {
                double angle = 2 * Math.PI * dot / dots;
                hsv[0] = (float) Math.toDegrees(angle);
                paint.setColor(Color.HSVToColor((int) (alpha * 255), hsv));
                // y is subtracted because screen y grows downward, so hue rises counter-clockwise;
                // a dot radius of 0.45 step leaves a gap between rings.
                canvas.drawCircle(centerX + (float) (ringRadius * Math.cos(angle)),
                        centerY - (float) (ringRadius * Math.sin(angle)), step * 0.45f, paint);
            }
        }
    }
}
