package app.collage.adapter;

import android.net.Uri;
import android.view.View;

import app.sticker.ui.SelectedImagesAdapter;

/** A tap on an image of the picker's selected strip takes it out of the selection. */
public class SelectedImageClickListener implements View.OnClickListener {
    public final SelectedImagesAdapter adapter;
    public final Uri uri;
    public final int position;
    public final int kind;

    public SelectedImageClickListener(SelectedImagesAdapter adapter, Uri uri, int position, int kind) {
        this.adapter = adapter;
        this.uri = uri;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.toggleSelection(uri.getPath());
    }
}
