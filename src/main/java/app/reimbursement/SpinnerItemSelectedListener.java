/*
 * Turns spinner selections on the pre-maternity form into the fragment's childNumberType and
 * usgType. Action 0 serves the child-number spinner, and any other code serves the ultrasound-type
 * spinner. In both, the selected position indexes both the adapter and the fragment's item list,
 * so the two must list the same items in the same order.
 */
package app.reimbursement;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import app.list.SpinnerAdapter;
import app.claim.ChildOrder;
import app.claim.UltrasoundType;
import kotlin.jvm.internal.Intrinsics;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int action;
    public final ReimbursementPreMaternityFragment fragment;

    public SpinnerItemSelectedListener(ReimbursementPreMaternityFragment reimbursementPreMaternityFragment, int action) {
        this.action = action;
        this.fragment = reimbursementPreMaternityFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (action) {
            case 0: {
                int item = position;
                ReimbursementPreMaternityFragment fragment = this.fragment;
                SpinnerAdapter spinnerAdapter = fragment.adapterSpinnerChildNumber;
                if (spinnerAdapter != null) {
                    // A position whose adapter value is null falls back to FirstChild without
                    // reading childNumberItems.
                    if (spinnerAdapter.getItemValue(item) == null) {
                        fragment.childNumberType = ChildOrder.FirstChild;
                    } else {
                        ArrayList childNumberItems = fragment.childNumberItems;
                        // Picking Limit opens the child-limit dialog, and Limit is still stored as
                        // the selection. For example, if position 3 holds Limit, the dialog shows
                        // and childNumberType becomes Limit.
                        if (childNumberItems.get(item) == ChildOrder.Limit) {
                            fragment.showChildLimitDialog();
                        }
                        fragment.childNumberType = (ChildOrder) childNumberItems.get(item);
                    }
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("_adapterSpinnerReimbursementChildNumber");
                    throw null;
                }
            }
            default: {
                int item = position;
                ReimbursementPreMaternityFragment fragment = this.fragment;
                SpinnerAdapter spinnerAdapter = fragment.adapterSpinnerUsgType;
                if (spinnerAdapter != null) {
                    // A null adapter value gives TwoDimension. Otherwise the usgTypeItems entry at
                    // the same position is used, and a null adapter throws
                    // UninitializedPropertyAccessException.
                    fragment.usgType = spinnerAdapter.getItemValue(item) == null ? UltrasoundType.TwoDimension : (UltrasoundType) fragment.usgTypeItems.get(item);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("_adapterSpinnerReimbursementUSGType");
                    throw null;
                }
            }
        }
    }

    /**
     * Leaves childNumberType and usgType at their last values.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
