/*
 * Makes position the only true flag in the adapter's selection list and redraws the list; a
 * position out of range clears every mark.
 */
package app.collage.ui.common;

import com.example.collegemaker.adapter.BackgroundImageListAdapter;

/** Marks one background of a collage screen's list as the chosen one. */
public class BackgroundMarks {
    public static void mark(BackgroundImageListAdapter adapter, int position) {
        for (int i = 0; i < adapter.selected.size(); i++) {
            adapter.selected.set(i, i == position);
        }
        adapter.notifyDataSetChanged();
    }
}
