/*
 * Holds a sticker row with a close button, looking up the SimpleDraweeView image and the close
 * ImageView once by id for reuse while binding.
 */
package app.sticker.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvezo.scrapbook.R;

public final class StickerCloseViewHolder extends RecyclerView.ViewHolder {

    public final SimpleDraweeView image;
    public final ImageView closeButton;

    /**
     * A layout without either id leaves that field null.
     */
    public StickerCloseViewHolder(View itemView) {
        super(itemView);
        image=itemView.findViewById(R.id.sticker_image);
        closeButton=itemView.findViewById(R.id.iv_close);
    }

}
