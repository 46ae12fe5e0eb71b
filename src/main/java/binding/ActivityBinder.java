/*
 * Pairs an editor screen with the EditorCallback its canvas reports to. The callback stays null
 * until it is set.
 */
package binding;

import android.app.Activity;

import stickerdata.EditorCallback;

/**
 * Ties an editor screen to the callback its canvas reports to.
 */
public class ActivityBinder {
    public final Activity activity;
    public EditorCallback callback;

    public ActivityBinder(Activity activity) {
        this.activity = activity;
    }
}
