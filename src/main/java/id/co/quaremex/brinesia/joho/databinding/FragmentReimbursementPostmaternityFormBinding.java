/*
 * Connects the post-maternity claim form layout to FormBinding2. This class looks up no views
 * itself. It only chooses the layout, casts the inflated root to LinearLayout and hands it to the
 * FormBinding2 constructor, with the same inflate and bind entry points as its sibling bindings.
 */
package id.co.quaremex.brinesia.joho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import app.binding.FormBinding2;
import id.co.quaremex.brinesia.joho.R;

/** View binding of fragment_reimbursement_postmaternity_form, the post-maternity claim form. */
public final class FragmentReimbursementPostmaternityFormBinding extends FormBinding2 {
    private FragmentReimbursementPostmaternityFormBinding(LinearLayout rootView) {
        super(rootView);
    }

    public static FragmentReimbursementPostmaternityFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentReimbursementPostmaternityFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the new root, which bind needs. Parent,
        // if given, only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_reimbursement_postmaternity_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentReimbursementPostmaternityFormBinding bind(View rootView) {
        return new FragmentReimbursementPostmaternityFormBinding((LinearLayout) rootView);
    }
}
