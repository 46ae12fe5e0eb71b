/*
 * Hands a tap to the main screen's background handler as option code 2 with no image, whatever
 * position the tile is at.
 */
package app.ui.click.listener;

import android.view.View;

import com.renvezo.scrapbook.dashboard.MainActivity;

/** The background list's option tile for a background colour. */
public class ColorClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int position;

    public ColorClickListener(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        activity.handleBackgroundOption(2, null);
    }
}
