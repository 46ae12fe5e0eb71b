/*
 * Holds one list row's inner CardView, looked up once by id so adapters can style the card without
 * searching the view tree on each bind.
 */
package app.sticker.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.renvezo.scrapbook.R;

public final class CardViewHolder extends RecyclerView.ViewHolder {

    public final CardView cardView;

    public CardViewHolder(View itemView) {
        super(itemView);
        RelativeLayout selectionLayout=itemView.findViewById(R.id.selection_shape);
        cardView=itemView.findViewById(R.id.cv_inner_card);
    }

}
