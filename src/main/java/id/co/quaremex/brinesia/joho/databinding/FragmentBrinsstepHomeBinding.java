/*
 * Wraps fragment_brinsstep_home, whose root is a SwipeRefreshLayout. inflate creates the tree;
 * bind looks up the button, the text views, the list, the progress bar and the header; and the
 * private constructor stores them. The root doubles as the swipeRefreshLayout field, since bind
 * passes the same cast view for both, so getRoot() and swipeRefreshLayout are one object.
 */
package id.co.quaremex.brinesia.joho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import id.co.quaremex.brinesia.joho.R;

/** View binding of fragment_brinsstep_home: the step home page. */
public final class FragmentBrinsstepHomeBinding {
    private final SwipeRefreshLayout rootView;
    public final Button buttonStartStep;
    public final TextView descriptionText;
    /**
     * An AndroidX RecyclerView; this class sets neither an adapter nor a layout manager on it.
     */
    public final RecyclerView historyList;
    public final IncludeHeaderGeneralBinding includeHeaderGeneral;
    public final TextView monthStepsText;
    public final TextView pointText;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentBrinsstepHomeBinding(SwipeRefreshLayout rootView, Button buttonStartStep, TextView descriptionText, RecyclerView historyList, IncludeHeaderGeneralBinding includeHeaderGeneral, TextView monthStepsText, TextView pointText, ProgressBar progressBar, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.buttonStartStep = buttonStartStep;
        this.descriptionText = descriptionText;
        this.historyList = historyList;
        this.includeHeaderGeneral = includeHeaderGeneral;
        this.monthStepsText = monthStepsText;
        this.pointText = pointText;
        this.progressBar = progressBar;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static FragmentBrinsstepHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Returns the layout root, not parent, because attach is false here. A root that isn't a
        // SwipeRefreshLayout makes bind throw ClassCastException.
        View root = inflater.inflate(R.layout.fragment_brinsstep_home, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBrinsstepHomeBinding bind(View rootView) {
        // rootView is cast twice, once for the root and once for swipeRefreshLayout, so neither of
        // them needs a findViewById call.
        return new FragmentBrinsstepHomeBinding((SwipeRefreshLayout) rootView,
                rootView.findViewById(R.id.buttonStartStep),
                rootView.findViewById(R.id.descriptionText),
                rootView.findViewById(R.id.historyList),
                IncludeHeaderGeneralBinding.bind(rootView.findViewById(R.id.includeHeaderGeneral)),
                rootView.findViewById(R.id.monthStepsText),
                rootView.findViewById(R.id.pointText),
                rootView.findViewById(R.id.progressBar),
                (SwipeRefreshLayout) rootView);
    }
}
