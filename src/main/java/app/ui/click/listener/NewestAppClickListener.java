/*
 * Passes the tapped row's position to the adapter's onItemClick callback. The callback is read at
 * tap time, so one set after the rows were bound is still used, and with none set the tap is
 * ignored.
 */
package app.ui.click.listener;

import android.view.View;

import com.renvezo.scrapbook.adapter.AppStoreNewestAdapter;

/**
 * Hands a tap on a newest app's row to the adapter's item-click callback, if one is set.
 */
public class NewestAppClickListener implements View.OnClickListener {
    public final AppStoreNewestAdapter adapter;
    public final int position;

    public NewestAppClickListener(AppStoreNewestAdapter adapter, int position) {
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
