/*
 * Turns the space bar's progress into the screen's spaceValue and pushes it, together with the
 * current corner value, to every photo slot of the collage frame.
 */
package callbacks;

import com.example.collegemaker.dashBoard.PhotoCollageActivity;
import com.warkiz.widget.IndicatorSeekBar;

import collage.FramePhotoView;

/** The space bar: 0-100 sets the gap around every slot's photo, up to spaceScale / 3 pixels. */
public class SpaceSeekListener implements IndicatorSeekBar.OnSeekChangeListener {
    public final PhotoCollageActivity activity;

    public SpaceSeekListener(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSeeking(IndicatorSeekBar seekBar, int progress, boolean fromUser) {
        // The inverse of buildLayout's progress = space * 300 / spaceScale.
        activity.spaceValue = progress * activity.spaceScale / 300f;
        // For spaceScale 30, progress 100 gives 10 pixels and progress 50 gives 5.
        apply(activity);
    }

    /** Gives every slot of the collage the screen's space and corner. */
    public static void apply(PhotoCollageActivity activity) {
        // Before a frame is built there are no slots, so nothing is applied.
        if (activity.frameLayout != null) {
            for (FramePhotoView view : activity.frameLayout.photoViews) {
                view.setSpaceAndCorner(activity.spaceValue, activity.cornerValue);
            }
        }
    }
}
