/*
 * Passes the tapped tile's position to the adapter's onItemClick callback. The callback is read at
 * tap time, so one set after binding is still used, and with none set the tap does nothing.
 */
package app.ui.click.listener;

import android.view.View;

import com.renvezo.scrapbook.adapter.AppStorePopularAdapter;

/**
 * Hands a tap on a popular app's tile to the adapter's item-click callback, if one is set.
 */
public class PopularAppClickListener implements View.OnClickListener {
    public final AppStorePopularAdapter adapter;
    public final int position;

    public PopularAppClickListener(AppStorePopularAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.onItemClick != null) {
            adapter.onItemClick.onUrlClick(position);
        }
    }
}
