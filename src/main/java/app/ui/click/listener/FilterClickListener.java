/*
 * On a tap, clears every thumbnail's selection flag except the tapped one, redraws the list and
 * asks the filter screen to apply the thumbnail's effect.
 */
package app.ui.click.listener;

import android.view.View;

import com.renvezo.scrapbook.adapter.FilterAdapter;
import com.renvezo.scrapbook.dashboard.FilterActivity;

import photofilter.ThumbnailItem;

/**
 * Marks the tapped thumbnail as the only selected one and applies its filter to the photo.
 */
public class FilterClickListener implements View.OnClickListener {
    public final FilterAdapter adapter;
    public final int position;
    public final ThumbnailItem effect;

    public FilterClickListener(FilterAdapter adapter, int position, ThumbnailItem effect) {
        this.adapter = adapter;
        this.position = position;
        this.effect = effect;
    }

    @Override
    public void onClick(View view) {
        // Every flag is rewritten, so exactly one stays true when position is in range. With
        // position 2 of four, the flags become false, false, true, false.
        for (int i = 0; i < adapter.selections.size(); i++) {
            adapter.selections.set(i, i == position);
        }
        adapter.notifyDataSetChanged();
        ((FilterActivity) adapter.context).applyFilter(effect);
    }
}
