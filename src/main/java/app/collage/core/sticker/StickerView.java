/*
 * Draws one sticker bitmap through its own matrix and changes that matrix from touches: one finger
 * drags, and a second finger scales about the sticker's centre. In edit mode it draws a frame and
 * a red delete circle at the top-left corner. Touching the sticker reports onEdit and touching the
 * circle reports onDeleteClick; handling other stickers and removal is left to the listener.
 * Touches outside the bitmap are declined so views underneath get them, and the first placement
 * waits until the view has a width.
 */
package app.collage.core.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * A sticker over a picture: its bitmap moves with one finger and zooms with two; in edit mode it
 * shows a frame and a delete handle at its top left corner.
 */
public class StickerView extends View {
    /** Told when the sticker is touched (to edit it) and when its delete handle is tapped. */
    public interface OperationListener {
        void onEdit(StickerView stickerView);

        void onDeleteClick();
    }

    /**
     * Both the drawn radius of the delete handle and its touch radius, in pixels.
     */
    public static final float HANDLE_RADIUS = 24f;
    public Bitmap bitmap;
    /**
     * Maps bitmap pixels to view pixels; drawing, hit tests and gestures all go through it.
     */
    public final Matrix matrix = new Matrix();
    public boolean inEdit;
    private OperationListener operationListener;
    /**
     * Set once the first centring is done, so a later size change does not undo the user's moves.
     */
    private boolean placed;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Position of the last drag event and finger distance of the last pinch event, the reference
     * for the next step.
     */
    private float lastX, lastY, lastSpan;
    private boolean dragging;

    public StickerView(Context context) {
        super(context);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3f);
        framePaint.setColor(Color.WHITE);
        handlePaint.setColor(Color.rgb(229, 57, 53));
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Clearing placed centres a new bitmap again; if the view has no size yet, onSizeChanged
        // does it later.
        placed = false;
        place();
        invalidate();
    }

    public void setOperationListener(OperationListener listener) {
        operationListener = listener;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    /** The bitmap's corners on the view, left, top, right, bottom. */
    public RectF bounds() {
        // The mapped box is axis-aligned; with only scaling and translation applied, it fits the
        // bitmap exactly.
        RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(bounds);
        return bounds;
    }

    /** Centres the bitmap at a third of the view's width. */
    private void place() {
        // A width of 0 means no layout yet, and centring then would work with zero sizes.
        if (placed || bitmap == null || getWidth() == 0) {
            return;
        }
        // The longer side becomes a third of the width: in a 900-wide view a 600x300 bitmap gets
        // scale 900/3/600 = 0.5, which makes it 300x150.
        float scale = getWidth() / 3f / Math.max(bitmap.getWidth(), bitmap.getHeight());
        matrix.setScale(scale, scale);
        // Then it is moved so its centre meets the view's: in a 900x1200 view the 300x150 sticker
        // lands at (300, 525).
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        placed = true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stickers created before layout get their first real size here.
        place();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, null);
        if (inEdit) {
            RectF bounds = bounds();
            canvas.drawRect(bounds, framePaint);
            // The handle sits on the top-left corner of the mapped box, the same point the delete
            // hit test uses.
            canvas.drawCircle(bounds.left, bounds.top, HANDLE_RADIUS, handlePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a bitmap the view takes no touches, so they reach the views below.
        if (bitmap == null) {
            return false;
        }
        // Bounds are taken once per event, before any change, so a pinch scales about the centre
        // as it stood at the start of that event.
        RectF bounds = bounds();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The handle is checked first and only in edit mode, so a tap on it deletes even
                // where the circle reaches outside the bitmap; a tap 20 pixels right of the corner
                // and 10 below is about 22.4 away, inside 24.
                if (inEdit && Math.hypot(event.getX() - bounds.left, event.getY() - bounds.top) <= HANDLE_RADIUS) {
                    if (operationListener != null) {
                        operationListener.onDeleteClick();
                    }
                    return true;
                }
                if (!bounds.contains(event.getX(), event.getY())) {
                    return false; // the touch goes to what lies under the sticker
                }
                // Only a down inside the bitmap starts a gesture; otherwise later moves are
                // ignored.
                dragging = true;
                lastX = event.getX();
                lastY = event.getY();
                if (operationListener != null) {
                    operationListener.onEdit(this);
                }
                return true;
            // Records the starting distance between the two fingers, so the first pinch move has a
            // reference.
            case MotionEvent.ACTION_POINTER_DOWN:
                lastSpan = span(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    return false;
                }
                // With two or more fingers the sticker only scales; the first two pointers define
                // the span.
                if (event.getPointerCount() > 1) {
                    float span = span(event);
                    // Scaling is skipped while no reference span exists, which avoids dividing by
                    // zero.
                    if (lastSpan > 0) {
                        // The scale factor is the ratio of spans: fingers going from 200 to 300
                        // apart grow the sticker 1.5 times around its centre.
                        matrix.postScale(span / lastSpan, span / lastSpan, bounds.centerX(), bounds.centerY());
                    }
                    lastSpan = span;
                } else {
                    // Moves the sticker by the finger's shift since the last event.
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                }
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            // Up, cancel and a second finger lifting (ACTION_POINTER_UP) all end the gesture;
            // moves are then ignored until a new down inside the sticker.
            default:
                dragging = false;
                return true;
        }
    }

    private static float span(MotionEvent event) {
        // Distance between pointers 0 and 1; it needs two pointers, which ACTION_POINTER_DOWN and
        // the pointer count check ensure.
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
