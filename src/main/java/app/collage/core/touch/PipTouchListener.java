/*
 * Lets the PIP editor's foreground image be moved and zoomed. Touches go to a TransformHelper that
 * works on a matrix this listener owns, and that matrix is copied to the image whenever the helper
 * reports a change.
 */
package app.collage.core.touch;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.example.collegemaker.dashBoard.PipCameraEditActivity;

import model.TransformHelper;

/** Moves the PIP editor's foreground photo with one finger and zooms it with two. */
public class PipTouchListener implements View.OnTouchListener {
    public final PipCameraEditActivity activity;
    private final TransformHelper helper = new TransformHelper();
    private final Matrix matrix = new Matrix();
    private final Matrix unused = new Matrix();

    public PipTouchListener(PipCameraEditActivity activity) {
        this.activity = activity;
        helper.enabled = true;
        helper.setMatrices(matrix, unused);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ImageView image = (ImageView) view;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Each new gesture starts from the image's current matrix, so it continues from where
            // the photo now sits.
            matrix.set(image.getImageMatrix());
        }
        if (helper.onTouch(event)) {
            image.setImageMatrix(matrix);
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }
}
