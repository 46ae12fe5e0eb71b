/*
 * Updates the PIP editor as its blur bar moves: the numeric value is shown, and the mask image is
 * replaced by a blurred copy of the activity's mask bitmap.
 */
package app.collage.core.activity;

import com.example.collegemaker.dashBoard.BlurHelper;
import com.example.collegemaker.dashBoard.PipCameraEditActivity;
import com.warkiz.widget.IndicatorSeekBar;

/** The PIP editor's blur bar: blurs the masked photo by the bar's value and shows the value. */
public class BlurSeekListener implements IndicatorSeekBar.OnSeekChangeListener {
    public final PipCameraEditActivity activity;

    public BlurSeekListener(PipCameraEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSeeking(IndicatorSeekBar seekBar, int progress, boolean fromUser) {
        activity.seekBarValue.setText(String.valueOf(progress));
        // Each step blurs the original maskBitmap again rather than the last result, so the blur
        // does not build up while dragging.
        activity.editorMaskImage.setImageBitmap(BlurHelper.blur(activity.maskBitmap, progress));
    }
}
