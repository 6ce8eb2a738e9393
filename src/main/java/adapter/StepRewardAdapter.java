package adapter;

import androidx.recyclerview.widget.RecyclerView;

/** A claim list's adapter under the name the post-maternity list's search redraws it by. */
public final class StepRewardAdapter {
    private final RecyclerView.Adapter adapter;

    public StepRewardAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    /** The list was emptied: redraw it. */
    public final void clearItems() {
        adapter.notifyDataSetChanged();
    }
}
