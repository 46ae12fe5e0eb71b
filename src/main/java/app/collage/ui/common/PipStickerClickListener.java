/*
 * Handles a tap on a sticker in the PIP sticker sheet: the progress bar is shown, and the sticker
 * image is loaded and passed to the activity's addSticker.
 */
package app.collage.ui.common;

import android.view.View;

import com.example.collegemaker.adapter.StickerAdapter;
import com.example.collegemaker.dashBoard.PipCameraEditActivity;

import loaders.StickerLoadTask;

/** A sticker of the PIP editor's sticker sheet: put on the picture as a movable sticker. */
public class PipStickerClickListener implements View.OnClickListener {
    public final StickerAdapter adapter;
    public final int position;

    public PipStickerClickListener(StickerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        PipCameraEditActivity activity = (PipCameraEditActivity) adapter.context;
        activity.simpleProgressBar.setVisibility(View.VISIBLE);
        // Unlike the background path, the sticker address is passed as stored, with no slash
        // replacement.
        new StickerLoadTask(activity::addSticker).execute(adapter.stickers.get(position).getImage());
    }
}
