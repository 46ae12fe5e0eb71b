/*
 * Turns the corner bar's progress into the activity's cornerValue, then calls
 * SpaceSeekListener.apply on every change; fromUser is not checked, so changes made in code count
 * too.
 */
package seek;

import com.example.collegemaker.dashBoard.PhotoCollageActivity;
import com.warkiz.widget.IndicatorSeekBar;

import callbacks.SpaceSeekListener;

/** The corner bar: 0-100 sets the corner radius of every slot, up to cornerScale / 2 pixels. */
public class CornerSeekListener implements IndicatorSeekBar.OnSeekChangeListener {
    public final PhotoCollageActivity activity;

    public CornerSeekListener(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSeeking(IndicatorSeekBar seekBar, int progress, boolean fromUser) {
        // The inverse of buildLayout's progress = corner * 200 / cornerScale.
        activity.cornerValue = progress * activity.cornerScale / 200f;
        // With cornerScale 100, progress 50 gives 25 px and progress 100 gives 50 px; the value is
        // stored on the activity first because apply receives only the activity.
        SpaceSeekListener.apply(activity);
    }
}
