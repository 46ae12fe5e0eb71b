/*
 * Switches the PIP sticker sheet to its emoji tab: the tab is highlighted, the sheet's progress
 * bar shown, and the activity asked to load the emoji list.
 */
package app.core.common.activity;

import android.view.View;

import com.example.collegemaker.dashBoard.PipCameraEditActivity;

/** The PIP sticker sheet's emoji tab: marks it and lists the emoji. */
public class EmojiTabClickListener implements View.OnClickListener {
    public final PipCameraEditActivity activity;

    public EmojiTabClickListener(PipCameraEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.highlightSheetTab(activity.emojiTabIcon, activity.emojiTabText);
        // The bar is shown first so it is visible while loadStickers runs.
        activity.stickerProgressBar.setVisibility(View.VISIBLE);
        activity.loadStickers();
    }
}
