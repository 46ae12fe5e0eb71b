/*
 * Handles a tap on a remote background in the collage list: the entry is marked, then its image is
 * loaded with Glide into the collage activity's background view.
 */
package app.collage.ui.common;

import android.view.View;

import com.bumptech.glide.Glide;
import com.example.collegemaker.adapter.BackgroundImageListAdapter;
import com.example.collegemaker.dashBoard.PhotoCollageActivity;

/** A remote background of the collage: marks it and sets it behind the frame. */
public class CollageBackgroundClickListener implements View.OnClickListener {
    public final BackgroundImageListAdapter adapter;
    public final int position;

    public CollageBackgroundClickListener(BackgroundImageListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        BackgroundMarks.mark(adapter, position);
        // The adapter's context is cast, so this listener works only with adapters created by
        // PhotoCollageActivity.
        PhotoCollageActivity activity = (PhotoCollageActivity) adapter.context;
        // Backslashes in the stored address are turned into forward slashes before loading.
        Glide.with(activity).load(adapter.images.get(position).getImage().replace("\\", "/")).into(activity.bgImage);
    }
}
