/*
 * Custom View that keeps an ordered list of stickers, each a bitmap drawn through its own Matrix,
 * and handles touch to move, pinch-scale and select them. List order is drawing order, and hit
 * testing walks it backwards so the topmost sticker wins. Photos keep the index of their
 * LoadedImage, while stickers and texts take rising indices from nextStickerIndex. Text stickers
 * also keep their TextStyle so they can be redrawn. Placement waits until the view has a width, so
 * stickers added before layout are placed in onSizeChanged.
 */
package com.renvezo.scrapbook.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.renvezo.scrapbook.dashboard.MainActivity;

import java.util.ArrayList;
import java.util.List;

import stickerdata.EditorCallback;
import stickerdata.ImageType;
import stickerdata.LoadedImage;
import stickerdata.TextStyle;

/**
 * The scrapbook's canvas: photos, stickers and texts as stickers that a finger moves and two
 * fingers resize. A tap selects the sticker under it and tells the callback; a tap on empty canvas
 * ends the selection.
 */
public class StickerHolderView extends View {
    /** Stickers and texts get indices above this, so the image-edit bar stays hidden for them. */
    public static final int STICKER_INDEX_BASE = 101;
    /**
     * Counts photos added, not stickers or texts; nothing here decreases it.
     */
    public int imageCount;
    /**
     * Drawing order, bottom first; the last entry is on top.
     */
    public final List<Sticker> stickers = new ArrayList<>();
    /**
     * The sticker drawn with the border; set by select and cleared by deselectAll.
     */
    public Sticker selected;
    public EditorCallback callback;
    /**
     * Starts at the base and only rises, so every sticker or text gets its own index for the life
     * of this view.
     */
    private int nextStickerIndex = STICKER_INDEX_BASE;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * Target of the current gesture, fixed at ACTION_DOWN; it can differ from selected until the
     * gesture ends as a tap.
     */
    private Sticker touched;
    /**
     * Previous pointer position and two-finger distance, used for deltas between move events.
     */
    private float lastX, lastY, lastSpan;
    /**
     * Whether the gesture changed a sticker; a gesture that moved nothing counts as a tap.
     */
    private boolean moved;

    /** One sticker: its bitmap, where the matrix puts it, and what it was made from. */
    public static class Sticker {
        public Bitmap bitmap;
        public final Matrix matrix = new Matrix();
        public final LoadedImage info;
        public TextStyle style;
        /**
         * Set once placed, so a later size change does not reset a sticker the user has moved.
         */
        boolean placed;

        Sticker(Bitmap bitmap, LoadedImage info) {
            this.bitmap = bitmap;
            this.info = info;
        }

        /** Whether the canvas point falls on the sticker. */
        boolean contains(float x, float y) {
            // Maps the point back into bitmap space and tests it against the bitmap bounds. With
            // scale 0.5 and a move of (100,100), the point (150,150) maps to (100,100), a hit on a
            // 200-wide bitmap.
            Matrix inverse = new Matrix();
            matrix.invert(inverse);
            float[] point = {x, y};
            inverse.mapPoints(point);
            return point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth() && point[1] <= bitmap.getHeight();
        }
    }

    public StickerHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Border paint is a 4px stroke outline in a fixed color.
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4f);
        borderPaint.setColor(Color.rgb(255, 64, 129));
    }

    public void setTextStickerSelectionCallback(EditorCallback callback) {
        // With no callback, taps still select and draw the border, but nothing is reported.
        this.callback = callback;
    }

    /** Puts a photo on the canvas. */
    public void addImage(LoadedImage loadedImage) {
        imageCount++;
        // Photos keep the index that their LoadedImage brought.
        add(new Sticker(loadedImage.image, loadedImage));
    }

    /** Puts a sticker bitmap on the canvas. */
    public Sticker addSticker(Bitmap bitmap) {
        // The first sticker or text added gets 101, the next 102, and so on.
        Sticker sticker = new Sticker(bitmap, new LoadedImage(bitmap, nextStickerIndex++, ImageType.STICKER));
        add(sticker);
        return sticker;
    }

    /** Puts a text on the canvas, drawn in its style. */
    public void addText(TextStyle style) {
        Bitmap bitmap = drawText(style);
        Sticker sticker = new Sticker(bitmap, new LoadedImage(bitmap, nextStickerIndex++, ImageType.TEXT));
        // Keeps the style so that a tap on this sticker can reopen the text dialog with it.
        sticker.style = style;
        add(sticker);
    }

    /** Redraws the selected text sticker in a new style, keeping where it is and its text size. */
    public void replaceSelectedText(TextStyle style) {
        // Falls back to adding a new text when nothing is selected or the selected sticker is not
        // a text.
        if (selected == null || selected.style == null) {
            addText(style);
            return;
        }
        selected.style = style;
        // The matrix is kept while the bitmap size follows the new text, so a longer text draws
        // wider at the same scale.
        selected.bitmap = drawText(style);
        invalidate();
    }

    /** Replaces the selected sticker's bitmap, keeping its place and displayed width. */
    public void setEditImageOnSticker(Bitmap bitmap) {
        if (selected == null || bitmap == null) {
            return;
        }
        // The ratio of old to new width keeps the on-screen width: a 400-wide bitmap replaced by
        // an 800-wide one gets 0.5 and covers the same span.
        float factor = selected.bitmap.getWidth() / (float) bitmap.getWidth();
        // preScale acts in bitmap space, so the top-left corner stays where it was.
        selected.matrix.preScale(factor, factor);
        selected.bitmap = bitmap;
        invalidate();
    }

    public void deselectAll() {
        selected = null;
        invalidate();
    }

    private void add(Sticker sticker) {
        // Appended last, so a new sticker draws on top and wins hit tests.
        stickers.add(sticker);
        place(sticker);
        invalidate();
    }

    /** Scales a new sticker to fit half the canvas and centres it, shifted a little per sticker. */
    private void place(Sticker sticker) {
        // Before layout the width is 0; such stickers wait for onSizeChanged to place them.
        if (getWidth() == 0 || sticker.placed) {
            return;
        }
        // The scale never exceeds 1: on a 1080-wide view a 2000x1000 bitmap gets 540/2000 = 0.27,
        // while a 300x300 one stays at 1.
        float scale = Math.min(1f, getWidth() * 0.5f / Math.max(sticker.bitmap.getWidth(), sticker.bitmap.getHeight()));
        // The offset cycles through five slots by list position: positions 0 to 4 give -2 to +2
        // twelfths of the width, and position 5 lands where 0 did.
        float shift = (stickers.indexOf(sticker) % 5 - 2) * getWidth() / 12f;
        sticker.matrix.setScale(scale, scale);
        // Centres the scaled bitmap, then adds the same shift on both axes, so successive stickers
        // step along a diagonal.
        sticker.matrix.postTranslate((getWidth() - sticker.bitmap.getWidth() * scale) / 2 + shift,
                (getHeight() - sticker.bitmap.getHeight() * scale) / 2 + shift);
        sticker.placed = true;
    }

    private static Bitmap drawText(TextStyle style) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // Fixed 64px text size: the bitmap is sized to fit it, and the on-screen size comes from
        // the matrix.
        paint.setTextSize(64f);
        paint.setColor(style.textColor);
        if (style.typeface != null) {
            paint.setTypeface(style.typeface);
        }
        // A null text draws an empty box made only of padding.
        String text = style.text == null ? "" : style.text;
        int padding = 16;
        int width = (int) Math.ceil(paint.measureText(text)) + 2 * padding;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Height is ascent to descent plus padding on each side; ascent is negative, hence the
        // subtraction.
        int height = (int) Math.ceil(metrics.descent - metrics.ascent) + 2 * padding;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The background color fills the whole bitmap, padding included.
        canvas.drawColor(style.backgroundColor);
        // A baseline at padding minus ascent puts the top of the tallest glyphs on the padding
        // line.
        canvas.drawText(text, padding, padding - metrics.ascent, paint);
        return bitmap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Places stickers added before layout; stickers already placed are skipped because of
        // their flag.
        for (Sticker sticker : stickers) {
            place(sticker);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Sticker sticker : stickers) {
            // Draws in list order, so later stickers cover earlier ones.
            canvas.drawBitmap(sticker.bitmap, sticker.matrix, bitmapPaint);
        }
        if (selected != null) {
            // The border is the bitmap's bounds mapped through its matrix. It stays axis-aligned
            // because only scaling and translation are ever applied here.
            RectF bounds = new RectF(0, 0, selected.bitmap.getWidth(), selected.bitmap.getHeight());
            selected.matrix.mapRect(bounds);
            canvas.drawRect(bounds, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                // The target is fixed for the whole gesture, and is null when the down lands on
                // empty canvas.
                touched = topStickerAt(lastX, lastY);
                moved = false;
                // Returning true on down is what keeps the rest of the gesture coming to this
                // view.
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Starting distance for the pinch when a second finger lands.
                lastSpan = span(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touched != null) {
                    // With two or more fingers, the first two scale the sticker about their
                    // midpoint by the ratio of distances: moving from 200px apart to 300px gives a
                    // factor of 1.5.
                    if (event.getPointerCount() > 1) {
                        float span = span(event);
                        // A zero span, as with fewer than two pointers, would give a zero or
                        // infinite factor, so it is skipped.
                        if (lastSpan > 0 && span > 0) {
                            float factor = span / lastSpan;
                            touched.matrix.postScale(factor, factor, (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                        }
                        lastSpan = span;
                    } else {
                        // One finger moves the sticker by the change since the last event, using
                        // the first pointer's position.
                        touched.matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    }
                    moved = true;
                    invalidate();
                }
                // Updated even without a target, so the next delta always starts from the latest
                // event.
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                // A gesture without movement counts as a tap. It selects the touched sticker, or
                // passes null on empty canvas, which ends the selection.
                if (!moved) {
                    select(touched);
                }
                return true;
            default:
                return true;
        }
    }

    /** Selects the sticker and tells the callback, or ends the selection when there is none. */
    public void select(Sticker sticker) {
        selected = sticker;
        invalidate();
        if (callback == null) {
            return;
        }
        if (sticker == null) {
            callback.onEditFinished();
            return;
        }
        // The callback gets a fresh LoadedImage with the current bitmap but the sticker's original
        // index and type, so the index separates photos from stickers and texts.
        callback.addLoadedImage(new LoadedImage(sticker.bitmap, sticker.info.index, sticker.info.type));
        // Only text stickers carry a style. For them the callback also gets the style, and the
        // activity switches to editing that text and opens its dialog.
        if (sticker.style != null) {
            callback.applyTextStyle(sticker.style);
            // The context check lets the view run in other hosts, which then receive only the
            // callbacks.
            if (getContext() instanceof MainActivity) {
                ((MainActivity) getContext()).isEditingText = true;
                ((MainActivity) getContext()).showTextDialog(0);
            }
        }
    }

    private Sticker topStickerAt(float x, float y) {
        // Walks from the end so the topmost sticker wins when several overlap.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    private static float span(MotionEvent event) {
        // Fewer than two pointers gives 0, which the move handler treats as no pinch.
        if (event.getPointerCount() < 2) {
            return 0;
        }
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
