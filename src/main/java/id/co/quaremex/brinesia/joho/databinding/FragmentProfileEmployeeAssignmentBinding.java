/*
 * Keeps typed references to the views of the fragment_profile_employee_assignment layout: a close
 * button, an image, a RecyclerView and the SwipeRefreshLayout. inflate builds the view tree and
 * passes it to bind, which finds each child by id and hands them to the constructor. getRoot then
 * returns the LinearLayout that a fragment shows.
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

/** View binding of fragment_profile_employee_assignment: a profile tab with a refreshable list. */
public final class FragmentProfileEmployeeAssignmentBinding {
    private final LinearLayout rootView;
    public final Button buttonClose;
    public final ImageView imageViewNoData;
    public final RecyclerView recyclerViewAssignment;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public FragmentProfileEmployeeAssignmentBinding(LinearLayout rootView, Button buttonClose, ImageView imageViewNoData, RecyclerView recyclerViewAssignment, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.imageViewNoData = imageViewNoData;
        this.recyclerViewAssignment = recyclerViewAssignment;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The parent is given to the inflater only so the root gets matching layout params. The root
     * is added by hand when attachToParent is true, so parent must then be non-null.
     */
    public static FragmentProfileEmployeeAssignmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_employee_assignment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentProfileEmployeeAssignmentBinding bind(View rootView) {
        // The cast fails if the layout root is not a LinearLayout, and a missing id leaves its
        // field null.
        return new FragmentProfileEmployeeAssignmentBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.buttonClose),
                rootView.findViewById(R.id.imageViewNoData),
                rootView.findViewById(R.id.recyclerViewAssignment),
                rootView.findViewById(R.id.swipeRefreshLayout));
    }
}
