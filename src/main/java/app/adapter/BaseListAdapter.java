package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

/** A claim list's adapter under the name the maternity list's search redraws it by. */
public final class BaseListAdapter {
    private final RecyclerView.Adapter adapter;

    public BaseListAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public final void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }
}
