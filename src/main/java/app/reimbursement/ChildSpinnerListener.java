/*
 * Stores the value chosen in a reimbursement spinner on the owning fragment, and the kind picks
 * which spinner is served. Kinds 0 and 1 cast the owner to ReimbursementMaternityFragment and
 * handle child order and maternity type. Any other kind casts it to ReimbursementTermFragment and
 * handles the reimbursement type. In every branch, a position whose adapter value is null falls
 * back to a default enum value. The matching adapter field must already be set, or an
 * uninitialized-property exception is thrown.
 */
package app.reimbursement;

import android.view.View;
import android.widget.AdapterView;

import app.list.SpinnerAdapter;
import app.claim.BirthType;
import app.claim.ChildOrder;
import app.claim.ReimbursementFilter;
import base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ChildSpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * Chooses the spinner being handled and also fixes the concrete fragment class the owner is
     * cast to, so a mismatched pair throws ClassCastException on the first selection.
     */
    public final int kind;
    public final BaseFragment owner;

    public ChildSpinnerListener(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.owner = baseFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int i = this.kind;
        BaseFragment baseFragment = this.owner;
        switch (i) {
            case 0:
                ReimbursementMaternityFragment reimbursementMaternityFragment = (ReimbursementMaternityFragment) baseFragment;
                SpinnerAdapter spinnerAdapter = reimbursementMaternityFragment.childNumberAdapter;
                if (spinnerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_adapterSpinnerReimbursementChildNumber");
                    throw null;
                }
                ChildOrder childOrder;
                // A null item value, such as a placeholder row, maps to FirstChild. Otherwise the
                // value is read from childNumberValues at the same position, so that list must
                // stay index-aligned with the adapter.
                if (spinnerAdapter.getItemValue(position) == null) {
                    childOrder = ChildOrder.FirstChild;
                } else {
                    ArrayList list = reimbursementMaternityFragment.childNumberValues;
                    // Picking the Limit entry shows a dialog, but Limit is still stored as the
                    // selection because the assignment below runs either way.
                    if (list.get(position) == ChildOrder.Limit) {
                        reimbursementMaternityFragment.showChildLimitDialog();
                    }
                    childOrder = (ChildOrder) list.get(position);
                }
                reimbursementMaternityFragment.selectedChildNumber = childOrder;
                return;
            case 1:
                ReimbursementMaternityFragment reimbursementMaternityFragment2 = (ReimbursementMaternityFragment) baseFragment;
                SpinnerAdapter spinnerAdapter2 = reimbursementMaternityFragment2.maternityTypeAdapter;
                if (spinnerAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_adapterSpinnerReimbursementMaternityType");
                    throw null;
                }
                // Same null-to-default rule: a placeholder row gives NORMAL, and any other row
                // reads maternityTypes at the same index.
                reimbursementMaternityFragment2.selectedMaternityType = spinnerAdapter2.getItemValue(position) == null ? BirthType.NORMAL : (BirthType) reimbursementMaternityFragment2.maternityTypes.get(position);
                return;
            default:
                ReimbursementTermFragment reimbursementTermFragment = (ReimbursementTermFragment) baseFragment;
                SpinnerAdapter spinnerAdapter3 = reimbursementTermFragment._adapterSpinnerReimbursementType;
                if (spinnerAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_adapterSpinnerReimbursementType");
                    throw null;
                }
                // Placeholder rows default to OpticReimbursement, and real rows read
                // reimbursementTypes at the same index.
                reimbursementTermFragment.reimbursementType = spinnerAdapter3.getItemValue(position) == null ? ReimbursementFilter.OpticReimbursement : (ReimbursementFilter) reimbursementTermFragment.reimbursementTypes.get(position);
                return;
        }
    }

    /**
     * Clearing the selection leaves the previously stored value unchanged.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
