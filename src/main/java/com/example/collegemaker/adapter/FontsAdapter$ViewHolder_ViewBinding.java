/*
 * Looks up the font_tv and card_font views in a FontsAdapter row and stores them in the holder's
 * tvFont and cardFont fields. unbind clears both fields and the stored target, and it may succeed
 * only once.
 */
package com.example.collegemaker.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvezo.scrapbook.R;

public class FontsAdapter$ViewHolder_ViewBinding implements Unbinder {
    public FontsAdapter.ViewHolder target;

    public FontsAdapter$ViewHolder_ViewBinding(FontsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvFont = Utils.findRequiredViewAsType(source, R.id.font_tv, "field 'tvFont'", TextView.class);
        target.cardFont = Utils.findRequiredViewAsType(source, R.id.card_font, "field 'cardFont'", CardView.class);
    }

    @Override
    public void unbind() {
        FontsAdapter.ViewHolder target = this.target;
        // A repeated unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFont = null;
        target.cardFont = null;
    }
}
