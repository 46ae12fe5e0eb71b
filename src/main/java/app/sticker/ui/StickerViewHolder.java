package app.sticker.ui;

import android.view.View;

import androidx.recyclerview.widget.d1_2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvezo.scrapbook.R;

/**
 * Caches the sticker image view so binding never searches the row again.
 */
public final class StickerViewHolder extends d1_2 {

    public final SimpleDraweeView image;

    public StickerViewHolder(View itemView) {
        super(itemView);
        image=itemView.findViewById(R.id.sticker_image);
    }

}
