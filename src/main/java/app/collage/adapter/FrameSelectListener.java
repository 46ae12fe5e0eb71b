/*
 * Callback through which the frame list reports the tapped template.
 */
package app.collage.adapter;

import model.FrameTemplate;

/** Told the frame template tapped in the frame list. */
public interface FrameSelectListener {
    void onFrameSelected(FrameTemplate frame);
}
