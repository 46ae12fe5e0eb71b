/*
 * Marks the tapped font as the only selected one in the font list and sets the collage text
 * dialog's input text in that typeface.
 */
package app.collage.ui.common;

import android.graphics.Typeface;
import android.view.View;

import com.example.collegemaker.adapter.FontsAdapter;
import com.example.collegemaker.dashBoard.PhotoCollageActivity;

/** A font of the collage's text dialog: marks it and sets the typed text in it. */
public class FontClickListener implements View.OnClickListener {
    public final FontsAdapter adapter;
    public final Typeface typeface;
    public final int position;

    public FontClickListener(FontsAdapter adapter, Typeface typeface, int position) {
        this.adapter = adapter;
        this.typeface = typeface;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Every other flag is cleared so exactly one font stays marked, and the list then redraws
        // all rows.
        for (int i = 0; i < adapter.selected.size(); i++) {
            adapter.selected.set(i, i == position);
        }
        adapter.notifyDataSetChanged();
        ((PhotoCollageActivity) adapter.context).inputText.setTypeface(typeface);
    }
}
