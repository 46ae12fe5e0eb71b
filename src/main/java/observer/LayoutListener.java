/*
 * Waits for the first layout pass in which the container has a nonzero width, then builds the
 * selected frame once.
 */
package observer;

import android.view.ViewTreeObserver;

import com.example.collegemaker.dashBoard.PhotoCollageActivity;

/** Builds the collage once its container has been laid out and has a size. */
public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PhotoCollageActivity activity;

    public LayoutListener(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // isLoaded stops a second build if another layout pass arrives before the listener is
        // removed.
        if (activity.isLoaded || activity.containerLayout.getWidth() == 0) {
            return;
        }
        activity.isLoaded = true;
        // Removed before building, so layout passes caused by buildLayout do not call back in.
        activity.containerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        activity.buildLayout(activity.selectedFrame);
    }
}
