/*
 * Hands a tap on a panel photo to the main screen's background handler, passing its position as
 * the option code and the regular-size URL from the item's urls.
 */
package app.ui.click.listener;

import android.view.View;

import com.renvezo.scrapbook.dashboard.MainActivity;
import com.renvezo.scrapbook.modelClass.BackgroundImagesList;

/** A photo of the photo panel: it becomes the canvas background. */
public class UrlImageClickListener implements View.OnClickListener {
    public final BackgroundImagesList item;
    public final MainActivity activity;
    public final int position;

    public UrlImageClickListener(BackgroundImagesList item, MainActivity activity, int position) {
        this.item = item;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        activity.handleBackgroundOption(position, item.getUrls().getRegular());
    }
}
