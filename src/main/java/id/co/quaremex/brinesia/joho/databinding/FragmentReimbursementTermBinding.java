/*
 * Binds the reimbursement terms screen: a type spinner and a search button above a pull-to-refresh
 * list, plus the shared header. bind finds each view in the inflated root and passes them in a
 * fixed order to the private constructor, which only stores them. inflate builds the layout first
 * and can add it to a parent. getRoot returns the LinearLayout in which every other view was
 * found.
 */
package id.co.quaremex.brinesia.joho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import id.co.quaremex.brinesia.joho.R;

/** View binding of fragment_reimbursement_term. */
public final class FragmentReimbursementTermBinding {
    private final LinearLayout rootView;
    public final Button buttonSearch;
    public final IncludeHeaderGeneralBinding includeHeaderGeneral;
    public final RecyclerView recyclerViewReimbursementTerm;
    public final Spinner spinnerReimbursementType;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Each findViewById call in bind takes its type from the parameter at the same position here.
     * Swapping two arguments in bind therefore still compiles and fails only at run time, with
     * ClassCastException.
     */
    private FragmentReimbursementTermBinding(LinearLayout rootView, Button buttonSearch, IncludeHeaderGeneralBinding includeHeaderGeneral, RecyclerView recyclerViewReimbursementTerm, Spinner spinnerReimbursementType, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.buttonSearch = buttonSearch;
        this.includeHeaderGeneral = includeHeaderGeneral;
        this.recyclerViewReimbursementTerm = recyclerViewReimbursementTerm;
        this.spinnerReimbursementType = spinnerReimbursementType;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentReimbursementTermBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentReimbursementTermBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_reimbursement_term, parent, false);
        // Needs a non-null parent when attachToParent is true. The view is added as its last
        // child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentReimbursementTermBinding bind(View rootView) {
        // The header argument is a nested binding built from the include's root. It throws
        // NullPointerException if the layout has no view with id includeHeaderGeneral.
        return new FragmentReimbursementTermBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.buttonSearch),
                IncludeHeaderGeneralBinding.bind(rootView.findViewById(R.id.includeHeaderGeneral)),
                rootView.findViewById(R.id.recyclerViewReimbursementTerm),
                rootView.findViewById(R.id.spinnerReimbursementType),
                rootView.findViewById(R.id.swipeRefreshLayout));
    }
}
