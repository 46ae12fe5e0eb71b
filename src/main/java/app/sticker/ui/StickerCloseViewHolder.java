package app.sticker.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.d1_2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvezo.scrapbook.R;

/**
 * Holds a sticker image and its close button, both looked up once when the holder is created.
 */
public final class StickerCloseViewHolder extends d1_2 {

    public final SimpleDraweeView image;
    public final ImageView closeButton;

    public StickerCloseViewHolder(View itemView) {
        super(itemView);
        image=itemView.findViewById(R.id.sticker_image);
        closeButton=itemView.findViewById(R.id.iv_close);
    }

}
