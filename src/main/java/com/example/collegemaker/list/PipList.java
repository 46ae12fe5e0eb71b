/*
 * Builds fresh lists of frame and mask drawables on each call. The two lists must keep the same
 * order and length, because the frame at an index goes with the mask at that index.
 */
package com.example.collegemaker.list;

import com.example.collegemaker.model.PipCollection;
import com.renvezo.scrapbook.R;

import java.util.ArrayList;

/**
 * The PIP editor's frames and the masks that go with them, paired by index.
 */
public class PipList {
    public ArrayList<PipCollection> getPipObjectFrameList() {
        ArrayList<PipCollection> frames = new ArrayList<>();
        // This order must match getPipObjectMaskList: circle, square, diamond.
        frames.add(new PipCollection(R.drawable.pip_frame_circle));
        frames.add(new PipCollection(R.drawable.pip_frame_square));
        frames.add(new PipCollection(R.drawable.pip_frame_diamond));
        return frames;
    }

    public ArrayList<PipCollection> getPipObjectMaskList() {
        ArrayList<PipCollection> masks = new ArrayList<>();
        masks.add(new PipCollection(R.drawable.pip_mask_circle));
        masks.add(new PipCollection(R.drawable.pip_mask_square));
        masks.add(new PipCollection(R.drawable.pip_mask_diamond));
        return masks;
    }
}
