/*
 * Draws one collage slot's photo through imageMatrix over a background fill, clipped to a rounded
 * rectangle that is inset by space on every side. The photo is decoded from the slot's image path
 * when the view is built. Once touchHandler is set, it sees each touch event, and any move it
 * reports redraws the view. When two slots swap, setImage replaces the photo and both matrices
 * together. originalLayoutParams keeps its own copy of the layout the view started with.
 */
package collage;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import model.FrameSlot;
import model.TransformHelper;
import sampler.BitmapSampler;

/**
 * One slot of a collage: its photo, cut to the slot's rectangle less the space around it and with
 * rounded corners. The photo moves and zooms with touch; a long press starts a drag to swap it with
 * another slot's.
 */
public class FramePhotoView extends View {
    public final FrameSlot photoItem;
    public Bitmap image;
    public final Matrix imageMatrix = new Matrix();
    public final Matrix scaleMatrix = new Matrix();
    public TransformHelper touchHandler;
    public float viewWidth, viewHeight;
    public float outputScale = 1f;
    public float space;
    public float corner;
    /**
     * The value -1 means no colour was set, and onDraw then clears to 0, which is fully
     * transparent.
     */
    public int backgroundColor = -1;
    public RelativeLayout.LayoutParams originalLayoutParams;
    private final Path clip = new Path();

    public FramePhotoView(Context context, FrameSlot photoItem) {
        super(context);
        this.photoItem = photoItem;
        image = BitmapSampler.decode(photoItem.imagePath);
        // A long press starts a drag whose clip data carries this slot's index under the label
        // slot and whose local state is this view, so the drop side can read both.
        setOnLongClickListener(view -> startDragAndDrop(ClipData.newPlainText("slot", String.valueOf(photoItem.index)),
                new DragShadowBuilder(view), view, 0));
    }

    public void setSpaceAndCorner(float space, float corner) {
        this.space = space;
        this.corner = corner;
        invalidate();
    }

    public void setOriginalLayoutParams(RelativeLayout.LayoutParams params) {
        // Stores a new LayoutParams built from the given one, so later changes to the view's live
        // params do not reach this copy.
        originalLayoutParams = new RelativeLayout.LayoutParams(params);
    }

    /** Takes the other slot's photo and matrices, fitted to this slot. */
    public void setImage(Bitmap bitmap, Matrix fitted, Matrix fittedForOutput) {
        image = bitmap;
        imageMatrix.set(fitted);
        scaleMatrix.set(fittedForOutput);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(backgroundColor == -1 ? 0 : backgroundColor);
        if (image == null) {
            return;
        }
        clip.reset();
        // Example: a 300 by 200 view with space 10 gets a clip from (10,10) to (290,190), rounded
        // by corner on both axes. The path is rebuilt on every draw so that it follows changes to
        // the size, space and corner.
        clip.addRoundRect(new RectF(space, space, getWidth() - space, getHeight() - space), corner, corner, Path.Direction.CW);
        // Save and restore bracket the clip so that it does not stay on the canvas after this view
        // is drawn.
        canvas.save();
        canvas.clipPath(clip);
        canvas.drawBitmap(image, imageMatrix, null);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean moved = touchHandler != null && touchHandler.onTouch(event);
        if (moved) {
            // A move cancels the pending long press, so panning the photo inside the slot does not
            // also start a swap drag.
            cancelLongPress();
            invalidate();
        }
        // Returning true for ACTION_DOWN keeps the rest of the gesture coming to this view even
        // when neither the superclass nor the handler claimed the down event.
        return super.onTouchEvent(event) || moved || event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }
}
