/*
 * Keeps the image view in matrix mode and, through CropMatrix, recomputes a centre-crop matrix
 * whenever the drawable is replaced or layout changes the view's bounds.
 */
package com.example.collegemaker.pipCollageView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.example.collegemaker.dashBoard.CropMatrix;

/**
 * The photo seen through the PIP frame's window; its image matrix is what touch moves and zooms.
 * A new photo, or a new size, starts centre-cropped to the view.
 */
public class PipCollageView extends AppCompatImageView {
    public PipCollageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX mode makes the view draw through the image matrix that fitPhoto sets.
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitPhoto();
    }

    @Override
    protected boolean setFrame(int left, int top, int right, int bottom) {
        boolean changed = super.setFrame(left, top, right, bottom);
        // Only a real change of bounds refits the photo; a layout pass that keeps the same frame
        // leaves the user's move and zoom alone.
        if (changed) {
            fitPhoto();
        }
        return changed;
    }

    private void fitPhoto() {
        Drawable photo = getDrawable();
        // Before the first layout the width is 0, so a drawable set early waits for setFrame.
        // Drawables with no intrinsic size are left unfitted, which also keeps CropMatrix from
        // dividing by zero.
        if (photo == null || getWidth() == 0 || photo.getIntrinsicWidth() <= 0 || photo.getIntrinsicHeight() <= 0) {
            return;
        }
        setImageMatrix(CropMatrix.centerCrop(getWidth(), getHeight(), photo.getIntrinsicWidth(), photo.getIntrinsicHeight()));
    }
}
