/*
 * Binds fragment_dashboard. inflate creates the tree, and bind looks up the picture container, the
 * user name text and the included header, then builds the binding through its public constructor.
 */
package id.co.quaremex.brinesia.joho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.quaremex.brinesia.joho.R;

/** View binding of fragment_dashboard: the start page with the welcome line. */
public final class FragmentDashboardBinding {
    private final LinearLayout rootView;
    public final IncludeHeaderGeneralBinding includeHeaderGeneral;
    /**
     * Typed as RelativeLayout, so the view under relativeLayoutPicture must be one, or the
     * implicit cast in bind throws ClassCastException.
     */
    public final RelativeLayout relativeLayoutPicture;
    public final TextView textViewUserName;

    public FragmentDashboardBinding(LinearLayout rootView, IncludeHeaderGeneralBinding includeHeaderGeneral, RelativeLayout relativeLayoutPicture, TextView textViewUserName) {
        this.rootView = rootView;
        this.includeHeaderGeneral = includeHeaderGeneral;
        this.relativeLayoutPicture = relativeLayoutPicture;
        this.textViewUserName = textViewUserName;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false here returns the layout root, which bind needs; parent, when given, still
        // supplies the layout params.
        View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDashboardBinding bind(View rootView) {
        return new FragmentDashboardBinding((LinearLayout) rootView,
                IncludeHeaderGeneralBinding.bind(rootView.findViewById(R.id.includeHeaderGeneral)),
                rootView.findViewById(R.id.relativeLayoutPicture),
                rootView.findViewById(R.id.textViewUserName));
    }
}
