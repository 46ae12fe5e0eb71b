/*
 * Looks up the card_colour view in a ColourAdapter row and stores it in the holder's cardColour
 * field. unbind clears that field and the stored target, after which the holder no longer refers
 * to the row view.
 */
package com.example.collegemaker.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvezo.scrapbook.R;

public class ColourAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ColourAdapter.ViewHolder target;

    public ColourAdapter$ViewHolder_ViewBinding(ColourAdapter.ViewHolder target, View source) {
        this.target = target;

        target.cardColour = Utils.findRequiredViewAsType(source, R.id.card_colour, "field 'cardColour'", CardView.class);
    }

    @Override
    public void unbind() {
        ColourAdapter.ViewHolder target = this.target;
        // Calling unbind a second time throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardColour = null;
    }
}
