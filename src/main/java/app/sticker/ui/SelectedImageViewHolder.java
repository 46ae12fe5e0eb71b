/*
 * Holds the two views of a selected-strip row. They are found by id once, when the row is made, so
 * binding does not search the layout again.
 */
package app.sticker.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvezo.scrapbook.R;

/** A row of the picker's selected strip: the image and the layout that takes the tap. */
public final class SelectedImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final View itemLayout;

    public SelectedImageViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.selected_photo);
        itemLayout = itemView.findViewById(R.id.rl_selected_item);
    }
}
