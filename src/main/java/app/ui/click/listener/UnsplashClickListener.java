/*
 * Hands a tap to the main screen's background handler as option code 3 with no image, whatever
 * position the tile is at.
 */
package app.ui.click.listener;

import android.view.View;

import com.renvezo.scrapbook.dashboard.MainActivity;

/** The background list's option tile for the photo panel (open or close). */
public class UnsplashClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int position;

    public UnsplashClickListener(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        activity.handleBackgroundOption(3, null);
    }
}
