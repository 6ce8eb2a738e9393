/*
 * Binds fragment_brinsstep_reward. inflate builds the views and hands the root to bind, which
 * finds the no-data image, the reward list, the points text and the header, then calls the private
 * constructor. The root SwipeRefreshLayout is passed for both rootView and swipeRefreshLayout. A
 * second, public constructor takes the same six values plus an int and forwards them to the
 * private one.
 */
package id.co.quaremex.brinesia.joho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import id.co.quaremex.brinesia.joho.R;

/** View binding of fragment_brinsstep_reward: the points and the reward list. */
public final class FragmentBrinsstepRewardBinding {
    private final SwipeRefreshLayout rootView;
    /**
     * Held next to the list; nothing in this class changes its visibility or the list's contents.
     */
    public final ImageView imageViewNoData;
    public final IncludeHeaderGeneralBinding includeHeaderGeneral;
    public final RecyclerView recyclerViewQuaremexStepReward;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView textViewPoint;

    private FragmentBrinsstepRewardBinding(SwipeRefreshLayout rootView, ImageView imageViewNoData, IncludeHeaderGeneralBinding includeHeaderGeneral, RecyclerView recyclerViewQuaremexStepReward, SwipeRefreshLayout swipeRefreshLayout, TextView textViewPoint) {
        this.rootView = rootView;
        this.imageViewNoData = imageViewNoData;
        this.includeHeaderGeneral = includeHeaderGeneral;
        this.recyclerViewQuaremexStepReward = recyclerViewQuaremexStepReward;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textViewPoint = textViewPoint;
    }

    /** The rewards page builds the binding from its looked-up views; [kind] only told merged bindings apart. */
    public FragmentBrinsstepRewardBinding(SwipeRefreshLayout rootView, ImageView imageViewNoData, IncludeHeaderGeneralBinding includeHeaderGeneral, RecyclerView recyclerViewQuaremexStepReward, SwipeRefreshLayout swipeRefreshLayout, TextView textViewPoint, int kind) {
        // Forwarding keeps the field assignments in the private constructor only, so adding a
        // field means editing that one body and its callers.
        this(rootView, imageViewNoData, includeHeaderGeneral, recyclerViewQuaremexStepReward, swipeRefreshLayout, textViewPoint);
    }

    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static FragmentBrinsstepRewardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns the layout root, which bind then casts to
        // SwipeRefreshLayout.
        View root = inflater.inflate(R.layout.fragment_brinsstep_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBrinsstepRewardBinding bind(View rootView) {
        // Uses the private six-argument constructor; the int overload plays no part in this path.
        return new FragmentBrinsstepRewardBinding((SwipeRefreshLayout) rootView,
                rootView.findViewById(R.id.imageViewNoData),
                IncludeHeaderGeneralBinding.bind(rootView.findViewById(R.id.includeHeaderGeneral)),
                rootView.findViewById(R.id.recyclerViewQuaremexStepReward),
                (SwipeRefreshLayout) rootView,
                rootView.findViewById(R.id.textViewPoint));
    }
}
