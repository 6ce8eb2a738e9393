package n6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import id.co.quaremex.brinesia.joho.R;

/** View binding of fragment_reimbursement_maternity_form, the maternity claim form. */
public final class FormBinding extends app.databinding.FormBinding {
    private FormBinding(LinearLayout rootView) {
        super(rootView);
    }

    public static FormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_reimbursement_maternity_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FormBinding bind(View rootView) {
        return new FormBinding((LinearLayout) rootView);
    }
}
