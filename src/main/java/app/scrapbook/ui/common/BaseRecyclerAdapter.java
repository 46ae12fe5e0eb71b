/*
 * Routes the RecyclerView's create and bind calls to two hooks a subclass can override, and sizes
 * the list from items, which subclasses and callers edit directly.
 */
package app.scrapbook.ui.common;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A list adapter over {@link #items}: a subclass makes its rows in {@link #createHolder} (or
 * overrides onCreateViewHolder) and fills them in {@link #bindItem}.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Callers edit this list in place and the adapter is not told, so whoever changes it must call
     * a notify method afterwards.
     */
    public final ArrayList<T> items = new ArrayList<>();

    protected BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Makes a row of the list. */
    public RecyclerView.ViewHolder createHolder(RecyclerView parent) {
        // The default has no row to make, so a subclass must override this or onCreateViewHolder
        // before the list is shown.
        throw new UnsupportedOperationException("no rows defined");
    }

    /** Shows the item at the position in the row. */
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast holds because a RecyclerView passes itself as the parent when this adapter is
        // attached to it.
        return createHolder((RecyclerView) parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem(holder, position);
    }
}
