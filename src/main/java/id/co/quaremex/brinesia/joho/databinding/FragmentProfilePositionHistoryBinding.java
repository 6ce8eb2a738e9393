/*
 * Holds the views of the position-history profile tab. inflate builds the view tree from
 * fragment_profile_position_history and passes it to bind, which finds the close button,
 * empty-state image, list and refresh layout by id and keeps them in final fields for the caller.
 */
package id.co.quaremex.brinesia.joho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import id.co.quaremex.brinesia.joho.R;

/** View binding of fragment_profile_position_history: a profile tab with a refreshable list. */
public final class FragmentProfilePositionHistoryBinding {
    private final LinearLayout rootView;
    public final Button buttonClose;
    public final ImageView imageViewNoData;
    public final RecyclerView recyclerViewPositionHistory;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public FragmentProfilePositionHistoryBinding(LinearLayout rootView, Button buttonClose, ImageView imageViewNoData, RecyclerView recyclerViewPositionHistory, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.imageViewNoData = imageViewNoData;
        this.recyclerViewPositionHistory = recyclerViewPositionHistory;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is always inflated unattached, with parent only giving layout parameters. When
     * attachToParent is true the root is added to parent afterwards, so parent must not be null in
     * that case.
     */
    public static FragmentProfilePositionHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_position_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentProfilePositionHistoryBinding bind(View rootView) {
        // Each view is looked up by id under rootView. findViewById returns null for an id the
        // layout lacks, and nothing here checks for that, so a field can end up null. A root that
        // is not a LinearLayout makes the cast throw.
        return new FragmentProfilePositionHistoryBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.buttonClose),
                rootView.findViewById(R.id.imageViewNoData),
                rootView.findViewById(R.id.recyclerViewPositionHistory),
                rootView.findViewById(R.id.swipeRefreshLayout));
    }
}
