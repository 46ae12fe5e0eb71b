/*
 * A Runnable that clears an adapter's click lock when posted: kind 1 clears
 * SelectedStickerListAdapter.selected, and any other kind clears StickerAdapter.clickLocked.
 */
package timing;

import app.sticker.ui.StickerAdapter;

import com.renvezo.scrapbook.adapter.SelectedStickerListAdapter;

/** Lifts a list's click lock: 1 the selected-sticker strip's, 2 the sticker grid's. */
public class DelayedResetTask implements Runnable {
    public final int kind;
    public final Object adapter;

    public DelayedResetTask(int kind, Object adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        // The adapter must be of the class matching kind, or the cast throws ClassCastException.
        if (kind == 1) {
            ((SelectedStickerListAdapter) adapter).selected = false;
        } else {
            ((StickerAdapter) adapter).clickLocked = false;
        }
    }
}
