/*
 * Binds the fragment_reimbursement_general layout: two buttons, a date field, an image, a nested
 * header binding, two radio buttons, a RecyclerView and a SwipeRefreshLayout. inflate builds the
 * tree and calls bind, which resolves each view by id and builds the nested header binding from
 * the includeHeaderGeneral view before calling the private constructor. That constructor first
 * hands the date field and the refresh layout to its superclass, then stores every reference.
 */
package id.co.quaremex.brinesia.joho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import id.co.quaremex.brinesia.joho.R;

/** View binding of fragment_reimbursement_general. */
public final class FragmentReimbursementGeneralBinding extends com.bumptech.glide.l_2 {
    private final LinearLayout rootView;
    public final Button buttonReset;
    public final Button buttonSearch;
    public final EditText editTextDate;
    public final ImageView imageViewNoData;
    /**
     * This is a binding, not a view: bind creates it with IncludeHeaderGeneralBinding.bind on the
     * view found under R.id.includeHeaderGeneral.
     */
    public final IncludeHeaderGeneralBinding includeHeaderGeneral;
    public final RadioButton radioButtonGeneral;
    public final RadioButton radioButtonOptic;
    public final RecyclerView recyclerViewReimbursementGeneral;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /** The same view as editTextDate, under the name the maternity list's search reads. */
    public final EditText yearEditText;

    /**
     * Private, so bind is the only way to build one, unlike the profile bindings, whose
     * constructors are public.
     */
    private FragmentReimbursementGeneralBinding(LinearLayout rootView, Button buttonReset, Button buttonSearch, EditText editTextDate, ImageView imageViewNoData, IncludeHeaderGeneralBinding includeHeaderGeneral, RadioButton radioButtonGeneral, RadioButton radioButtonOptic, RecyclerView recyclerViewReimbursementGeneral, SwipeRefreshLayout swipeRefreshLayout) {
        // Java requires the super call first, so the superclass receives editTextDate and
        // swipeRefreshLayout before any field of this class is set.
        super(editTextDate, swipeRefreshLayout);
        this.rootView = rootView;
        this.buttonReset = buttonReset;
        this.buttonSearch = buttonSearch;
        this.editTextDate = editTextDate;
        this.imageViewNoData = imageViewNoData;
        this.includeHeaderGeneral = includeHeaderGeneral;
        this.radioButtonGeneral = radioButtonGeneral;
        this.radioButtonOptic = radioButtonOptic;
        this.recyclerViewReimbursementGeneral = recyclerViewReimbursementGeneral;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.yearEditText = editTextDate;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for a root that is neither attached nor given parent layout params, since parent
     * is null.
     */
    public static FragmentReimbursementGeneralBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentReimbursementGeneralBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_reimbursement_general, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of arguments must match the constructor's, for example buttonReset before
     * buttonSearch. Both are Buttons, so a swap would still compile.
     */
    public static FragmentReimbursementGeneralBinding bind(View rootView) {
        return new FragmentReimbursementGeneralBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.buttonReset),
                rootView.findViewById(R.id.buttonSearch),
                rootView.findViewById(R.id.editTextDate),
                rootView.findViewById(R.id.imageViewNoData),
                IncludeHeaderGeneralBinding.bind(rootView.findViewById(R.id.includeHeaderGeneral)),
                rootView.findViewById(R.id.radioButtonGeneral),
                rootView.findViewById(R.id.radioButtonOptic),
                rootView.findViewById(R.id.recyclerViewReimbursementGeneral),
                rootView.findViewById(R.id.swipeRefreshLayout));
    }
}
