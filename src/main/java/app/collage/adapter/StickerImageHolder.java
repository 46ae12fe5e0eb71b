package app.collage.adapter;

import android.view.View;

import androidx.recyclerview.widget.d1_2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvezo.scrapbook.R;

/**
 * Holds the single SimpleDraweeView found under R.id.imageView, where the sticker image is set.
 */
public final class StickerImageHolder extends d1_2 {
    public final SimpleDraweeView sticker;

    public StickerImageHolder(View v) {
        super(v);
        sticker = v.findViewById(R.id.imageView);
    }
}
