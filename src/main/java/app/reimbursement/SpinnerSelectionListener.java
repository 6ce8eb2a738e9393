/*
 * Keeps a day selector on the maternity and pre-maternity forms in step with a spinner and a year
 * field. On each selection it reads the year text from the bound form: birth year for kind 0,
 * receipt year for kind 1, and the single year input otherwise. It substitutes 1900 when that
 * field is null or blank, then passes the selected position and the year to the owner's day-update
 * method. The kind also fixes the casts of item and target, so all three must match.
 */
package app.reimbursement;

import android.view.View;
import android.widget.AdapterView;

import app.util.ParcelWriter;
import app.databinding.FormBinding;
import app.databinding.FormBinding3;
import base.BaseFragment;
import kotlin.text.StringsKt;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object item;
    public final BaseFragment target;

    public SpinnerSelectionListener(Object obj, BaseFragment baseFragment, int i) {
        this.kind = i;
        this.item = obj;
        this.target = baseFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int i = this.kind;
        BaseFragment baseFragment = this.target;
        Object obj = this.item;
        // Fallback year used when the field is null or blank, so the day update always receives a
        // non-blank year string.
        String str = "1900";
        boolean z = true;
        switch (i) {
            case 0:
                ReimbursementMaternityFragment reimbursementMaternityFragment = (ReimbursementMaternityFragment) baseFragment;
                String text = ParcelWriter.getTextOrNull(((FormBinding) obj).birthYearInput);

                String year;
                if (text == null || StringsKt.isBlank(text)) {
                    year = str;
                }
                else {
                    // Past the blank check the text always has a length above zero, so this path
                    // yields the typed text; for example, 2021 is passed on as 2021.
                    if (text.length() != 0)
                        z = false;

                    if (!z) {
                        year = text;
                    } else {
                        year = str;
                    }
                }
                reimbursementMaternityFragment.updateBirthdayDays(position, year);
                return;

            case 1:
                ReimbursementMaternityFragment reimbursementMaternityFragment2 = (ReimbursementMaternityFragment) baseFragment;
                String text2 = ParcelWriter.getTextOrNull(((FormBinding) obj).receiptYearInput);
                String year2;
                if (text2 == null || StringsKt.isBlank(text2)) {
                    year2 = str;
                }
                else {
                    // Same rule for the receipt year: a blank field gives 1900, and typed text is
                    // passed through unchanged.
                    if (text2.length() != 0)
                        z = false;

                    if (!z) {
                        year2 = text2;
                    } else {
                        year2 = str;
                    }
                }
                reimbursementMaternityFragment2.updateReceiptDays(position, year2);
                return;
            default:
                ReimbursementPreMaternityFragment reimbursementPreMaternityFragment = (ReimbursementPreMaternityFragment) baseFragment;
                String text3 = ParcelWriter.getTextOrNull(((FormBinding3) obj).yearInput);

                String year3;
                if (text3 == null || StringsKt.isBlank(text3)) {
                    year3 = str;

                } else {
                    // The pre-maternity form follows the same rule with its single year input.
                    if (text3.length() != 0)
                        z = false;

                    if (!z) {
                        year3 = text3;
                    } else {
                        year3 = str;
                    }
                }
                reimbursementPreMaternityFragment.updateDayOptions(position, year3);
                return;
        }
    }

    /**
     * No selection leaves the day options as they were.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
