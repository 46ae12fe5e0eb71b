/*
 * Puts a sticker from the collage sticker sheet on the collage. StickerLoadTask loads its image,
 * and in the callback the bitmap is wrapped in a new StickerView that fills the sticker frame and
 * is added to the activity's sticker list.
 */
package app.collage.ui.common;

import android.view.View;
import android.widget.FrameLayout;

import com.example.collegemaker.adapter.StickerAdapter;
import com.example.collegemaker.dashBoard.PhotoCollageActivity;

import app.collage.core.activity.StickerOperationListener;
import app.collage.core.sticker.StickerView;
import loaders.StickerLoadTask;

/** A sticker of the collage's sticker sheet: put on the collage as a movable sticker. */
public class CollageStickerClickListener implements View.OnClickListener {
    public final StickerAdapter adapter;
    public final int position;

    public CollageStickerClickListener(StickerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        PhotoCollageActivity activity = (PhotoCollageActivity) adapter.context;
        // Everything in this callback runs only once the load hands back a bitmap.
        new StickerLoadTask(bitmap -> {
            StickerView sticker = new StickerView(activity);
            // setBitmap runs before addView, so the view has no width yet and centring waits for
            // its first layout.
            sticker.setBitmap(bitmap);
            sticker.setOperationListener(new StickerOperationListener(activity, sticker));
            activity.stickerFrame.addView(sticker, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            activity.stickerItems.add(sticker);
            // The new sticker is put in edit mode; other stickers keep their mode until one is
            // touched.
            sticker.setInEdit(true);
        }).execute(adapter.stickers.get(position).getImage());
    }
}
