package n6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import id.co.quaremex.brinesia.joho.R;

/** View binding of fragment_reimbursement_prematernity_form, the pre-maternity claim form. */
public final class FormBinding3 extends app.databinding.FormBinding3 {
    private FormBinding3(LinearLayout rootView) {
        super(rootView);
    }

    public static FormBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FormBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_reimbursement_prematernity_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FormBinding3 bind(View rootView) {
        return new FormBinding3((LinearLayout) rootView);
    }
}
