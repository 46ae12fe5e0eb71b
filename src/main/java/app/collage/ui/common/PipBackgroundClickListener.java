/*
 * Handles a tap on a remote background in the PIP editor: the entry is marked, the progress bar
 * shown, and the image downloaded and handed to the activity's onBackgroundSelected.
 */
package app.collage.ui.common;

import android.view.View;

import com.example.collegemaker.adapter.BackgroundImageListAdapter;
import com.example.collegemaker.dashBoard.PipCameraEditActivity;

import loaders.StickerLoadTask;

/** A remote background of the PIP editor: marks it and makes it the photo in the frame. */
public class PipBackgroundClickListener implements View.OnClickListener {
    public final BackgroundImageListAdapter adapter;
    public final int position;

    public PipBackgroundClickListener(BackgroundImageListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        BackgroundMarks.mark(adapter, position);
        PipCameraEditActivity activity = (PipCameraEditActivity) adapter.context;
        // The bar is shown before the load starts; nothing in this class hides it again.
        activity.simpleProgressBar.setVisibility(View.VISIBLE);
        // Backslashes in the address are changed to forward slashes before loading.
        new StickerLoadTask(activity::onBackgroundSelected).execute(adapter.images.get(position).getImage().replace("\\", "/"));
    }
}
