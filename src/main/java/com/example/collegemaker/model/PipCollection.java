/*
 * Wraps a single drawable resource id, fixed at construction, for the frame and mask lists.
 */
package com.example.collegemaker.model;

/**
 * A drawable of the PIP editor: a frame, or the mask that shapes the photo under it.
 */
public class PipCollection {
    public final int imageID;

    public PipCollection(int imageID) {
        this.imageID = imageID;
    }

    public int getImageID() {
        return imageID;
    }
}
