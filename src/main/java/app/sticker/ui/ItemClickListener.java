/*
 * Handles taps on sticker rows for two adapters, chosen by kind. Each path first applies a
 * debounce: if the adapter's flag is clear it sets it and posts a DelayedResetTask, and taps made
 * while the flag is set do nothing. Kind 0 removes a sticker from MainActivity's selection and its
 * loaded bitmap; other kinds start loading a sticker and add it, up to six.
 */
package app.sticker.ui;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.renvezo.scrapbook.adapter.SelectedStickerListAdapter;

import com.renvezo.scrapbook.dashboard.MainActivity;
import com.renvezo.scrapbook.modelClass.StickerList;

import loaders.StickerLoadTask;
import timing.DelayedResetTask;

public final class ItemClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Cast in onClick to SelectedStickerListAdapter for kind 0 and to StickerAdapter otherwise, so
     * a mismatched kind throws ClassCastException.
     */
    public final RecyclerView.Adapter<?> source;
    /**
     * The row position captured when the row was bound, used as the index into both lists.
     */
    public final int position;

    public ItemClickListener(RecyclerView.Adapter<?> source, int position, int kind) {
        this.kind = kind;
        this.source=source;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // kind 0 removes a selected sticker, any other kind adds one from the sticker list
        if(kind == 0){
            SelectedStickerListAdapter adapter=(SelectedStickerListAdapter)source;

            // Read before the flag is set so the first tap proceeds and later taps within the
            // delay are ignored.
            boolean availableToClick=!adapter.selected;
            if(!adapter.selected) {
                adapter.selected=Boolean.TRUE;
                new Handler().postDelayed(new DelayedResetTask(1, adapter), 1500);
            }
            if(availableToClick) {
                MainActivity activity=(MainActivity)adapter.context;
                // Removing by position shifts later stickers down one index.
                activity.selectedStickerList.remove(position);
                activity.updateSelectedStickers(activity.selectedStickerList.size());
                // stickerBitmaps is shorter than selectedStickers while images load, so the bitmap
                // is removed only when it has arrived; a later one is dropped by addBitmap.
                if (position < activity.stickerBitmaps.size()) {
                    activity.stickerBitmaps.remove(position);
                }
                 // Hides the save action when the last selected sticker is removed.
                 if(activity.selectedStickerList.size()==0){
                     activity.saveText.setVisibility(View.GONE);
                 }
            }
            return;
        }else{
            StickerAdapter adapter=(StickerAdapter)source;
            Context context=adapter.context;
            MainActivity activity = (MainActivity) context;

            // Same debounce as above, but with a 1000 ms delay and a "Please wait" toast for
            // ignored taps.
            boolean availableToClick=!adapter.clickLocked;
            String toastText="Please wait";
            if(!adapter.clickLocked) {
                adapter.clickLocked=true;
                new Handler().postDelayed(new DelayedResetTask(2, adapter), 1000);
            }
            if(availableToClick) {
                // The check is below 6, so with 5 selected a tap adds the sixth and with 6 the
                // toast reports the maximum.
                if(activity.selectedStickerList.size()<6){
                    activity.saveText.setVisibility(View.VISIBLE);
                    // Backslashes become forward slashes, so "stickers\cat.png" loads as
                    // "stickers/cat.png".
                    String stickerAssetPath=adapter.stickers.get(position).getImage().replace("\\","/");
                    new StickerLoadTask(activity).execute(stickerAssetPath);
                    activity.selectedStickerList.add(adapter.stickers.get(position));
                    activity.updateSelectedStickers(activity.selectedStickerList.size());

                    return;
                }
                toastText="You have selected maximum stickers.";
            }
            Toast.makeText(context, toastText, Toast.LENGTH_LONG).show();
        }

    }
}
