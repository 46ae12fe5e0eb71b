/*
 * Sets the collage text dialog's input text to the colour at the tapped position of the adapter's
 * colour array.
 */
package app.collage.ui.common;

import android.view.View;

import com.example.collegemaker.adapter.ColourAdapter;
import com.example.collegemaker.dashBoard.PhotoCollageActivity;

/** A colour of the collage's text dialog: colours the typed text. */
public class ColourClickListener implements View.OnClickListener {
    public final ColourAdapter adapter;
    public final int position;

    public ColourClickListener(ColourAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * The adapter's context must be the PhotoCollageActivity, since it is cast.
     */
    @Override
    public void onClick(View view) {
        ((PhotoCollageActivity) adapter.context).inputText.setTextColor(adapter.colours[position]);
    }
}
