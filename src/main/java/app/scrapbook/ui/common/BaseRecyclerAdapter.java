package app.scrapbook.ui.common;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A list adapter over {@link #items}: a subclass makes its rows in {@link #e} (or overrides
 * onCreateViewHolder) and fills them in {@link #g} or {@link #bindItem}.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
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
    public RecyclerView.ViewHolder e(RecyclerView parent) {
        throw new UnsupportedOperationException("no rows defined");
    }

    /** Shows the item at the position in the row. */
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
    }

    /** Binds a row: by default through {@link #bindItem}. */
    public void g(RecyclerView.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return e((RecyclerView) parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        g(holder, position);
    }
}
