/*
 * Reacts to selections in three spinners of a ReimbursementPostMaternityFragment2, with the index
 * fixed at construction naming the spinner. The two year branches read the selected year text and
 * pass it, along with the selected position, to the fragment's day-updating methods. The
 * child-number branch maps the selected position to a ChildOrder and stores it in the fragment's
 * childOrder. onNothingSelected does nothing, so earlier values stay in place.
 */
package app.reimbursement;

import android.view.View;
import android.widget.AdapterView;

import app.list.SpinnerAdapter;
import binding.FormBinding2;
import kotlin.jvm.internal.Intrinsics;
import app.claim.ChildOrder;
import app.util.ParcelWriter;
import kotlin.text.StringsKt;

import java.util.ArrayList;

/**
 * Spinner selection handlers of {@link ReimbursementListFragment2}:
 * <ul>
 *   <li>index 0 → birth date year selected → updateBirthdayDays (falls back to "1900")
 *   <li>index 1 → receipt date year selected → updateReceiptDays (falls back to "1900")
 *   <li>other   → child number selected → update childOrder; selecting
 *               {@code ChildOrder.Limit} also shows the limit dialog
 * </ul>
 */
public final class SpinnerListener implements AdapterView.OnItemSelectedListener {

    public final int index;
    public final ReimbursementPostMaternityFragment2 fragment;

    public SpinnerListener(ReimbursementPostMaternityFragment2 fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        ReimbursementPostMaternityFragment2 $this = fragment;
        switch (index) {
            case 0: { // birth date year
                FormBinding2 binding = $this.binding;
                Intrinsics.checkNotNull(binding);
                String selectedYear = ParcelWriter.getTextOrNull(binding.spinnerAddClaimBirthDayYear);
                boolean isYearValid = true;
                // Non-blank text always has a length above 0, so this sets false and the selected
                // text is used. Null or blank text keeps true, and "1900" is used instead. For
                // example, "2021" passes through and "  " becomes "1900".
                if (selectedYear != null && !StringsKt.isBlank(selectedYear)) {
                    isYearValid = selectedYear.length() == 0;
                } else {
                    isYearValid = true;
                }
                String year = isYearValid ? "1900" : selectedYear;
                $this.updateBirthdayDays(position, year);
                break;
            }
            case 1: { // receipt date year
                FormBinding2 binding = $this.binding;
                Intrinsics.checkNotNull(binding);
                String selectedYear = ParcelWriter.getTextOrNull(binding.spinnerAddClaimReceiptDateYear);
                boolean isYearValid = true;
                if (selectedYear != null && !StringsKt.isBlank(selectedYear)) {
                    isYearValid = selectedYear.length() == 0;
                } else {
                    isYearValid = true;
                }
                // Same rule as the birth year: null or blank text becomes "1900", and any other
                // text is used as it is.
                String year = isYearValid ? "1900" : selectedYear;
                $this.updateReceiptDays(position, year);
                break;
            }
            default: { // child number
                SpinnerAdapter adapter = $this.adapterSpinnerReimbursementChildNumber;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_adapterSpinnerReimbursementChildNumber");
                    throw null;
                }
                ChildOrder childOrder;
                // A null item value at this position gives FirstChild without reading
                // childNumbers.
                if (adapter.getItemValue(position) == null) {
                    childOrder = ChildOrder.FirstChild;
                } else {
                    // position indexes both the adapter and childNumbers, so the list must line up
                    // with the adapter's items and hold at least position + 1 entries.
                    ArrayList numbers = $this.childNumbers;
                    if (numbers.get(position) == ChildOrder.Limit) {
                        // The limit dialog is shown, and Limit is still stored as the child order
                        // afterwards.
                        $this.showChildLimitDialog();
                    }
                    // The element is cast to ChildOrder, so childNumbers must hold only that type
                    // at these positions.
                    childOrder = (ChildOrder) numbers.get(position);
                }
                $this.childOrder = childOrder;
                break;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {}
}
