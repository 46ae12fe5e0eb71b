/*
 * Applies the PIP frame at a tapped position: it becomes the only true entry in the activity's
 * selection flags, its mask and frame resources are applied, and the strip redraws.
 */
package app.collage.core.activity;

import com.example.collegemaker.dashBoard.PipCameraEditActivity;

/** A frame tapped in the PIP editor's frame strip: it and its mask are applied and it is marked. */
public class FrameSelectListener {
    public final PipCameraEditActivity activity;

    public FrameSelectListener(PipCameraEditActivity activity) {
        this.activity = activity;
    }

    public void onFrameSelected(int position) {
        // frameSelections, pipMasks and pipFrames are indexed alike, so position has to be valid
        // in all three.
        for (int i = 0; i < activity.frameSelections.size(); i++) {
            activity.frameSelections.set(i, i == position);
        }
        activity.applyFrame(activity.pipMasks.get(position).getImageID(), activity.pipFrames.get(position).getImageID());
        activity.FrameRecyclerView.getAdapter().notifyDataSetChanged();
    }
}
