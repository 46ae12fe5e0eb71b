/*
 * Keeps one sticker at a time in edit mode on a collage screen, and removes a sticker when its
 * delete handle is tapped. On the PIP editor it also tracks the current sticker in a static field
 * and keeps the activity's sticker list up to date.
 */
package app.collage.core.activity;

import android.app.Activity;
import android.view.ViewGroup;

import app.collage.core.sticker.StickerView;

import com.example.collegemaker.dashBoard.PipCameraEditActivity;

/**
 * A sticker of a collage screen: touching it makes it the one in edit mode, its delete handle
 * takes it off the picture.
 */
public class StickerOperationListener implements StickerView.OperationListener {
    public final Activity activity;
    public final StickerView stickerView;

    public StickerOperationListener(Activity activity, StickerView stickerView) {
        this.activity = activity;
        this.stickerView = stickerView;
    }

    @Override
    public void onEdit(StickerView view) {
        // Only siblings in the same parent are scanned, so stickers in other containers keep their
        // state; children that are not stickers are skipped.
        ViewGroup parent = (ViewGroup) view.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof StickerView) {
                ((StickerView) parent.getChildAt(i)).setInEdit(parent.getChildAt(i) == view);
            }
        }
        if (activity instanceof PipCameraEditActivity) {
            // Being static, this field is shared by every PipCameraEditActivity instance rather
            // than held per screen.
            PipCameraEditActivity.currentSticker = view;
        }
    }

    @Override
    public void onDeleteClick() {
        ((ViewGroup) stickerView.getParent()).removeView(stickerView);
        // On other screens the sticker only leaves the view tree; no list is touched here.
        if (activity instanceof PipCameraEditActivity) {
            ((PipCameraEditActivity) activity).stickerViews.remove(stickerView);
            // The current sticker is cleared only when it is the one deleted, so deleting another
            // sticker keeps the current reference.
            if (PipCameraEditActivity.currentSticker == stickerView) {
                PipCameraEditActivity.currentSticker = null;
            }
        }
    }
}
