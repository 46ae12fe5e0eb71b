/*
 * Keeps two matrices in step from one touch stream: each move or zoom of the on-screen matrix is
 * applied to the scale matrix too, with distances and pivots multiplied by scale. Nothing changes
 * until setMatrices has been called and enabled is set. The last finger position and the last
 * finger span carry state from one event to the next.
 */
package model;

import android.graphics.Matrix;
import android.view.MotionEvent;

/**
 * Moves and zooms a slot's photo with touch: one finger moves it, two zoom it about their middle.
 * The image matrix places the photo on screen; the scale matrix places it in the saved picture,
 * {@link #scale} times larger.
 */
public class TransformHelper {
    public float scale = 1f;
    public boolean enabled;
    private Matrix imageMatrix;
    private Matrix scaleMatrix;
    private float lastX, lastY, lastSpan;

    public void setMatrices(Matrix imageMatrix, Matrix scaleMatrix) {
        this.imageMatrix = imageMatrix;
        this.scaleMatrix = scaleMatrix;
    }

    /** Applies the touch to both matrices; true when it changed them. */
    public boolean onTouch(MotionEvent event) {
        if (!enabled || imageMatrix == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return false;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The span when the second finger lands is the base for the first two-finger move.
                lastSpan = span(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    float span = span(event);
                    if (lastSpan > 0) {
                        // Fingers going from 100 to 120 px apart give a factor of 1.2; the
                        // lastSpan > 0 check skips the zoom when both fingers started on one
                        // point, so there is no division by zero.
                        float factor = span / lastSpan;
                        float midX = (event.getX(0) + event.getX(1)) / 2;
                        float midY = (event.getY(0) + event.getY(1)) / 2;
                        imageMatrix.postScale(factor, factor, midX, midY);
                        // The pivot is scaled too, so the zoom centres on the same photo point in
                        // the larger picture: with scale 2, a midpoint of (50, 80) becomes (100,
                        // 160).
                        scaleMatrix.postScale(factor, factor, midX * scale, midY * scale);
                    }
                    lastSpan = span;
                } else {
                    imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    // A 10 px drag with scale 2 moves the saved picture 20 px.
                    scaleMatrix.postTranslate((event.getX() - lastX) * scale, (event.getY() - lastY) * scale);
                }
                // Updated after two-finger moves as well, so a later one-finger move is measured
                // from pointer 0's last position.
                lastX = event.getX();
                lastY = event.getY();
                return true;
            default:
                return false;
        }
    }

    private static float span(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
