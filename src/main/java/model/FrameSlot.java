/*
 * Slot indexes follow file order from FrameLoader; imagePath stays null until a photo is put in.
 */
package model;

import android.graphics.RectF;

/**
 * One photo slot of a frame template: its bounds as fractions (0 to 1) of the frame, its index,
 * and the photo put in it.
 */
public class FrameSlot {
    public final RectF bound;
    public final int index;
    public String imagePath;

    public FrameSlot(RectF bound, int index) {
        this.bound = bound;
        this.index = index;
    }
}
