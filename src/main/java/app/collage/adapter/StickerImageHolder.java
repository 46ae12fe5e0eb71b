/*
 * Holds the single Fresco drawee view that shows one sticker, found by id at construction.
 */
package app.collage.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvezo.scrapbook.R;

public final class StickerImageHolder extends RecyclerView.ViewHolder {
    public final SimpleDraweeView sticker;

    public StickerImageHolder(View v) {
        super(v);
        sticker = v.findViewById(R.id.imageView);
    }
}
