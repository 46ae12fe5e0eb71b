/*
 * Holds one list row with two SimpleDraweeView images, a background and a placeholder, looked up
 * once so binding code can reuse them.
 */
package app.sticker.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvezo.scrapbook.R;

public final class BackgroundImageViewHolder extends RecyclerView.ViewHolder {

    public final SimpleDraweeView backgroundImage;
    public final SimpleDraweeView placeholderImage;

    /**
     * Both views come from the row layout by id; a layout lacking either id leaves that field
     * null.
     */
    public BackgroundImageViewHolder(View itemView) {
        super(itemView);
        backgroundImage=itemView.findViewById(R.id.iv_back_ground_image);
        placeholderImage=itemView.findViewById(R.id.iv_placeholderImage);
    }

}
