/*
 * Holds the thumbnail and close-button views of one selected-photo row, looked up once by id when
 * the holder is built.
 */
package app.collage.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvezo.scrapbook.R;

public final class SelectedImageHolder extends RecyclerView.ViewHolder {
    public final ImageView photo;
    public final ImageView closeButton;

    public SelectedImageHolder(View itemView) {
        super(itemView);
        photo = itemView.findViewById(R.id.selected_photo);
        closeButton = itemView.findViewById(R.id.iv_close);
    }
}
