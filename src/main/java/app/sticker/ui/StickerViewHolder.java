/*
 * Holds a sticker row's SimpleDraweeView, found once by id so StickerAdapter can set its image on
 * every bind.
 */
package app.sticker.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvezo.scrapbook.R;

public final class StickerViewHolder extends RecyclerView.ViewHolder {

    public final SimpleDraweeView image;

    public StickerViewHolder(View itemView) {
        super(itemView);
        image=itemView.findViewById(R.id.sticker_image);
    }

}
