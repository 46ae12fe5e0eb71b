/*
 * Adds no drawing or touch handling to View; only its constructor is defined.
 */
package overlay;

import android.content.Context;
import android.view.View;

/**
 * The layer over the collage's photos. It draws nothing and lets every touch through to them.
 */
public class OverlayView extends View {
    public OverlayView(Context context) {
        super(context);
    }
}
