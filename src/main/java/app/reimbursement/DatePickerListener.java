/*
 * Date-set listener shared by four reimbursement forms; the index picks which fragment it was
 * built for and which date field it fills. Index 0 is the maternity form, 1 the general form, 2
 * the post-maternity form and any other index the pre-maternity form. Every branch writes only the
 * first callback value, the year, as text; the month and day arguments are never read.
 */
package app.reimbursement;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;
import base.BaseFragment;
import id.co.quaremex.brinesia.joho.databinding.FragmentReimbursementGeneralBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final int index;
    /**
     * Held as the base type and cast in each branch, so the index must match the fragment's real
     * class or the cast throws ClassCastException.
     */
    public final BaseFragment fragment;

    public DatePickerListener(BaseFragment baseFragment, int i) {
        this.index = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        EditText editText;
        int index = this.index;
        BaseFragment baseFragment = this.fragment;
        switch (index) {
            case 0: {
                MaternityReimbursementFragment maternityReimbursementFragment = (MaternityReimbursementFragment) baseFragment;
                int defaultPosition = MaternityReimbursementFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(maternityReimbursementFragment, "this$0");
                // The binding must be non-null; its field e is cast to EditText, so the cast fails
                // if that field holds another view type.
                com.bumptech.glide.l_2 binding = maternityReimbursementFragment.binding;
                Intrinsics.checkNotNull(binding);
                editText = (EditText) binding.e;
                editText.setText(String.valueOf(i));
                return;
            }
            case 1: {
                ReimbursementGeneralFragment reimbursementGeneralFragment = (ReimbursementGeneralFragment) baseFragment;
                int defaultValue = ReimbursementGeneralFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(reimbursementGeneralFragment, "this$0");
                FragmentReimbursementGeneralBinding binding2 = reimbursementGeneralFragment.binding;
                Intrinsics.checkNotNull(binding2);
                editText = binding2.editTextDate;
                // String.valueOf turns the year int into plain digits with no padding or
                // separators.
                editText.setText(String.valueOf(i));
                return;
            }
            case 2: {
                ReimbursementPostMaternityFragment3 postMaternityFormFragment = (ReimbursementPostMaternityFragment3) baseFragment;
                int zero = ReimbursementPostMaternityFragment3.ZERO;
                Intrinsics.checkNotNullParameter(postMaternityFormFragment, "this$0");
                com.bumptech.glide.l_2 binding3 = postMaternityFormFragment.binding;
                Intrinsics.checkNotNull(binding3);
                editText = (EditText) binding3.e;
                editText.setText(String.valueOf(i));
                return;
            }
            default: {
                ReimbursementPreMaternityFragment2 preMaternityFormFragment = (ReimbursementPreMaternityFragment2) baseFragment;
                int initialValue = ReimbursementPreMaternityFragment2.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(preMaternityFormFragment, "this$0");
                com.bumptech.glide.l_2 binding4 = preMaternityFormFragment.binding;
                Intrinsics.checkNotNull(binding4);
                editText = (EditText) binding4.e;
                editText.setText(String.valueOf(i));
                return;
            }
        }
    }
}
