/*
 * Text watcher for the amount and duration inputs of the maternity and pre-maternity reimbursement
 * forms. After each change it keeps the cursor at the end and regroups amount text through
 * groupThousands. It stores parsed values on ReimbursementMaternityFragment and recomputes the
 * form's room, claim and covered totals from those fields. Kinds 0, 1 and 2 serve the room cost,
 * room duration and other cost fields of the maternity form and share the fragment's fields, so a
 * change in one refreshes totals built from all three. Any other kind handles the single cost
 * field of the pre-maternity form.
 */
package app.reimbursement;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.databinding.FormBinding;
import app.databinding.FormBinding3;
import app.format.CurrencyFormatter;
import app.model.MaternityReimbursement2;
import app.utils.AppUtils;
import id.co.quaremex.brinesia.joho.R;
import app.extensions.ExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RupiahTextWatcher implements TextWatcher {

    /**
     * 0 is room cost, 1 room duration, 2 other cost, and any other value the pre-maternity cost
     * field.
     */
    public final int kind;
    /**
     * For kinds 0 to 2, first is the ReimbursementMaternityFragment and second its FormBinding;
     * for any other kind the roles swap, with first a FormBinding3 and second a
     * ReimbursementPreMaternityFragment. A wrong pairing fails with ClassCastException on the
     * first text event.
     */
    public final Object first;
    public final Object second;

    public RupiahTextWatcher(int i, Object firstArg, Object secondArg) {
        this.kind = i;
        this.first = firstArg;
        this.second = secondArg;
    }

    /**
     * Fixes kind 2 and puts the fragment in first and the binding in second, the same layout the
     * general constructor needs for kinds 0 to 2.
     */
    public RupiahTextWatcher(FormBinding formBinding, ReimbursementMaternityFragment reimbursementMaternityFragment) {
        this.kind = 2;
        this.second = formBinding;
        this.first = reimbursementMaternityFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Moves the cursor to the end of the edited field, using the length read through the
        // fragment's current binding; a null binding throws from checkNotNull.
        int i3 = this.kind;
        Object obj = this.first;
        Object obj2 = this.second;
        switch (i3) {
            case 0: {
                EditText editText = ((FormBinding) obj2).editRoomCost;
                FormBinding formBinding = ((ReimbursementMaternityFragment) obj).binding;
                Intrinsics.checkNotNull(formBinding);
                editText.setSelection(formBinding.editRoomCost.getText().length());
                return;
            }
            case 1: {
                EditText editText2 = ((FormBinding) obj2).editRoomDuration;
                FormBinding formBinding2 = ((ReimbursementMaternityFragment) obj).binding;
                Intrinsics.checkNotNull(formBinding2);
                editText2.setSelection(formBinding2.editRoomDuration.getText().length());
                return;
            }
            case 2: {
                EditText editText3 = ((FormBinding) obj2).editOtherCost;
                FormBinding formBinding3 = ((ReimbursementMaternityFragment) obj).binding;
                Intrinsics.checkNotNull(formBinding3);
                editText3.setSelection(formBinding3.editOtherCost.getText().length());
                return;
            }
            default: {
                // Here first is the FormBinding3 and second the fragment, the reverse of the cases
                // above.
                EditText editText4 = ((FormBinding3) obj).editCost;
                FormBinding3 formBinding32 = ((ReimbursementPreMaternityFragment) obj2).binding;
                Intrinsics.checkNotNull(formBinding32);
                editText4.setSelection(formBinding32.editCost.getText().length());
                return;
            }
        }
    }

    /**
     * Nothing is needed before a change; the interface requires the method.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Rate handed to computeCost for kind 2 and the pre-maternity kind; the room formulas
        // below use their own literal 0.8, so changing this leaves room coverage unchanged.
        Double d = 0.8;
        int i5 = this.kind;
        Object obj = this.first;
        Object obj2 = this.second;
        switch (i5) {
            case 0: {
                // Null, blank or empty text goes to the else branch, which zeroes the room cost
                // and its cap instead of parsing.
                if (charSequence != null && !StringsKt.isBlank(charSequence) && charSequence.length() != 0) {
                    // Reformatting happens whenever the text is not grouped yet, wherever the edit
                    // starts. Setting the text calls this watcher again with the grouped value.
                    String grouped = ExtensionsKt.groupThousands(charSequence.toString());
                    // After setText returns, the outer call keeps running and recomputes from its
                    // own ungrouped text, so its values are the ones left on the fragment.
                    if (!grouped.equals(charSequence.toString())) {
                        ((FormBinding) obj2).editRoomCost.setText(grouped);
                    }
                    // Parses the text of this call; text that normalizeDecimalSeparator does not
                    // turn into a number makes parseDouble throw NumberFormatException.
                    double parseDouble = Double.parseDouble(ExtensionsKt.normalizeDecimalSeparator(charSequence.toString()));
                    ReimbursementMaternityFragment reimbursementMaternityFragment = (ReimbursementMaternityFragment) obj;
                    reimbursementMaternityFragment.roomCostPerDay = parseDouble;
                    MaternityReimbursement2 maternityReimbursement2 = reimbursementMaternityFragment.claimDetail;
                    // With no room limit, the cap keeps its previous value and textRoomCovered is
                    // left to the shared update below.
                    if (maternityReimbursement2.getRoomLimit() != null) {
                        Double roomLimit = maternityReimbursement2.getRoomLimit();
                        Intrinsics.checkNotNull(roomLimit);
                        // Example: a cost of 500000 per day with a limit of 400000 caps at 400000;
                        // with 3 days, textRoomCovered shows floor(400000 * 3 * 0.8) = 960000.
                        if (parseDouble > roomLimit) {
                            Double roomLimit2 = maternityReimbursement2.getRoomLimit();
                            Intrinsics.checkNotNull(roomLimit2);
                            parseDouble = roomLimit2;
                        }
                        reimbursementMaternityFragment.maxRoomCover = parseDouble;
                        ((FormBinding) obj2).textRoomCovered.setText(CurrencyFormatter.format(Double.valueOf(Math.floor(parseDouble * reimbursementMaternityFragment.roomDuration * 0.8))));
                    }
                } else {
                    ReimbursementMaternityFragment reimbursementMaternityFragment2 = (ReimbursementMaternityFragment) obj;
                    reimbursementMaternityFragment2.roomCostPerDay = 0.0;
                    reimbursementMaternityFragment2.maxRoomCover = 0.0;
                }
                // This shared recompute, repeated in kinds 0 to 2, reads all four fragment fields,
                // so an edit to any one field refreshes every total.
                FormBinding formBinding = (FormBinding) obj2;
                TextView textView = formBinding.textTotalCovered;
                Object[] objArr = new Object[1];
                Object[] objArr2 = new Object[1];
                Object[] objArr3 = new Object[1];
                Object[] objArr4 = new Object[1];
                ReimbursementMaternityFragment reimbursementMaternityFragment3 = (ReimbursementMaternityFragment) obj;
                // Total covered is the capped room cost times days times 0.8, cut to an int, plus
                // coveredCostB; continuing the example with coveredCostB 80000 gives 960000 +
                // 80000 = 1040000.
                objArr4[0] = CurrencyFormatter.format((int) (reimbursementMaternityFragment3.maxRoomCover * reimbursementMaternityFragment3.roomDuration * 0.8) + reimbursementMaternityFragment3.coveredCostB);
                textView.setText(reimbursementMaternityFragment3.getString(R.string.LABEL_RUPIAH_VARARGS, objArr4));
                // Total claim uses the uncapped daily cost: 500000 * 3 plus a coveredCostA of
                // 100000 gives 1600000.
                objArr3[0] = CurrencyFormatter.format(reimbursementMaternityFragment3.roomCostPerDay * reimbursementMaternityFragment3.roomDuration + reimbursementMaternityFragment3.coveredCostA);
                String s = reimbursementMaternityFragment3.getString(R.string.LABEL_RUPIAH_VARARGS, objArr3);
                formBinding.textTotalClaim.setText(s);
                objArr2[0] = CurrencyFormatter.format(reimbursementMaternityFragment3.roomCostPerDay * reimbursementMaternityFragment3.roomDuration);
                String s2 = reimbursementMaternityFragment3.getString(R.string.LABEL_RUPIAH_VARARGS, objArr2);
                formBinding.textRoomTotal.setText(s2);
                // Rewrites textRoomCovered through the rupiah label, replacing the plain value set
                // inside the limit branch.
                objArr[0] = CurrencyFormatter.format(Math.floor(reimbursementMaternityFragment3.maxRoomCover * reimbursementMaternityFragment3.roomDuration * 0.8));
                String s3 = reimbursementMaternityFragment3.getString(R.string.LABEL_RUPIAH_VARARGS, objArr);
                formBinding.textRoomCovered.setText(s3);
                return;
            }
            case 1: {
                // An empty or blank duration counts as 0 days, which zeroes every room figure and
                // leaves total claim equal to coveredCostA and total covered equal to
                // coveredCostB.
                if (charSequence != null && !StringsKt.isBlank(charSequence) && charSequence.length() != 0) {
                    // Whole days only; text such as "2.5" makes parseInt throw
                    // NumberFormatException.
                    int parseInt = Integer.parseInt(charSequence.toString());
                    ((ReimbursementMaternityFragment) obj).roomDuration = parseInt;
                } else {
                    ((ReimbursementMaternityFragment) obj).roomDuration = 0;
                }
                FormBinding formBinding = (FormBinding) obj2;
                TextView textView5 = formBinding.textTotalCovered;
                Object[] objArr5 = new Object[1];
                Object[] objArr6 = new Object[1];
                Object[] objArr7 = new Object[1];
                Object[] objArr8 = new Object[1];
                ReimbursementMaternityFragment reimbursementMaternityFragment8 = (ReimbursementMaternityFragment) obj;
                objArr8[0] = CurrencyFormatter.format((int) (reimbursementMaternityFragment8.maxRoomCover * reimbursementMaternityFragment8.roomDuration * 0.8) + reimbursementMaternityFragment8.coveredCostB);
                textView5.setText(reimbursementMaternityFragment8.getString(R.string.LABEL_RUPIAH_VARARGS, objArr8));
                objArr7[0] = CurrencyFormatter.format(reimbursementMaternityFragment8.roomCostPerDay * reimbursementMaternityFragment8.roomDuration + reimbursementMaternityFragment8.coveredCostA);
                String s4 = reimbursementMaternityFragment8.getString(R.string.LABEL_RUPIAH_VARARGS, objArr7);
                formBinding.textTotalClaim.setText(s4);
                objArr6[0] = CurrencyFormatter.format(reimbursementMaternityFragment8.roomCostPerDay * reimbursementMaternityFragment8.roomDuration);
                String s5 = reimbursementMaternityFragment8.getString(R.string.LABEL_RUPIAH_VARARGS, objArr6);
                formBinding.textRoomTotal.setText(s5);
                objArr5[0] = CurrencyFormatter.format(Math.floor(reimbursementMaternityFragment8.maxRoomCover * reimbursementMaternityFragment8.roomDuration * 0.8));
                String s6 = reimbursementMaternityFragment8.getString(R.string.LABEL_RUPIAH_VARARGS, objArr5);
                formBinding.textRoomCovered.setText(s6);
                return;
            }
            case 2: {
                // The other cost is regrouped the same way as the room cost, with the same
                // re-entrant setText.
                if (charSequence != null && !StringsKt.isBlank(charSequence) && charSequence.length() != 0) {
                    String grouped = ExtensionsKt.groupThousands(charSequence.toString());
                    if (!grouped.equals(charSequence.toString())) {
                        ((FormBinding) obj2).editOtherCost.setText(grouped);
                    }
                    double parseDouble2 = Double.parseDouble(ExtensionsKt.normalizeDecimalSeparator(charSequence.toString()));
                    Object[] objArr9 = new Object[1];
                    // computeCost receives the raw text and the 0.8 rate; its result becomes
                    // coveredCostB and is shown in textOtherCovered, while the parsed amount
                    // becomes coveredCostA.
                    double computeCost = AppUtils.computeCost(charSequence.toString(), d);
                    ReimbursementMaternityFragment reimbursementMaternityFragment11 = (ReimbursementMaternityFragment) obj;
                    reimbursementMaternityFragment11.coveredCostA = parseDouble2;
                    reimbursementMaternityFragment11.coveredCostB = computeCost;
                    TextView textView9 = ((FormBinding) obj2).textOtherCovered;
                    objArr9[0] = CurrencyFormatter.format(computeCost);
                    textView9.setText(reimbursementMaternityFragment11.getString(R.string.LABEL_RUPIAH_VARARGS, objArr9));
                } else {
                    // Empty input shows 0 and clears both other-cost parts, so the totals below
                    // drop them.
                    TextView textView10 = ((FormBinding) obj2).textOtherCovered;
                    ReimbursementMaternityFragment reimbursementMaternityFragment12 = (ReimbursementMaternityFragment) obj;
                    textView10.setText(reimbursementMaternityFragment12.getString(R.string.LABEL_RUPIAH_VARARGS, "0"));
                    reimbursementMaternityFragment12.coveredCostA = 0.0;
                    reimbursementMaternityFragment12.coveredCostB = 0.0;
                }
                FormBinding formBinding = (FormBinding) obj2;
                TextView textView11 = formBinding.textTotalCovered;
                Object[] objArr10 = new Object[1];
                Object[] objArr11 = new Object[1];
                Object[] objArr12 = new Object[1];
                Object[] objArr13 = new Object[1];
                ReimbursementMaternityFragment reimbursementMaternityFragment14 = (ReimbursementMaternityFragment) obj;
                objArr13[0] = CurrencyFormatter.format((int) (reimbursementMaternityFragment14.maxRoomCover * reimbursementMaternityFragment14.roomDuration * 0.8) + reimbursementMaternityFragment14.coveredCostB);
                textView11.setText(reimbursementMaternityFragment14.getString(R.string.LABEL_RUPIAH_VARARGS, objArr13));
                objArr12[0] = CurrencyFormatter.format(reimbursementMaternityFragment14.roomCostPerDay * reimbursementMaternityFragment14.roomDuration + reimbursementMaternityFragment14.coveredCostA);
                String s8 = reimbursementMaternityFragment14.getString(R.string.LABEL_RUPIAH_VARARGS, objArr12);
                formBinding.textTotalClaim.setText(s8);
                objArr11[0] = CurrencyFormatter.format(reimbursementMaternityFragment14.roomCostPerDay * reimbursementMaternityFragment14.roomDuration);
                String s9 = reimbursementMaternityFragment14.getString(R.string.LABEL_RUPIAH_VARARGS, objArr11);
                formBinding.textRoomTotal.setText(s9);
                objArr10[0] = CurrencyFormatter.format(Math.floor(reimbursementMaternityFragment14.maxRoomCover * reimbursementMaternityFragment14.roomDuration * 0.8));
                String s10 = reimbursementMaternityFragment14.getString(R.string.LABEL_RUPIAH_VARARGS, objArr10);
                formBinding.textRoomCovered.setText(s10);
                return;
            }
            default: {
                // The pre-maternity field only shows its covered amount; nothing is stored on the
                // fragment and no totals are recomputed.
                if (charSequence != null && !StringsKt.isBlank(charSequence) && charSequence.length() != 0) {
                    String grouped = ExtensionsKt.groupThousands(charSequence.toString());
                    if (!grouped.equals(charSequence.toString())) {
                        ((FormBinding3) obj).editCost.setText(grouped);
                    }
                    Object[] objArr14 = new Object[1];
                    // Same computeCost call and 0.8 rate as the maternity other-cost field.
                    double computeCost2 = AppUtils.computeCost(charSequence.toString(), d);
                    TextView textView15 = ((FormBinding3) obj).textCovered;
                    Fragment fragment = (ReimbursementPreMaternityFragment) obj2;
                    objArr14[0] = CurrencyFormatter.format(computeCost2);
                    textView15.setText(fragment.getString(R.string.LABEL_RUPIAH_VARARGS, objArr14));
                } else {
                    ((FormBinding3) obj).textCovered.setText(((ReimbursementPreMaternityFragment) obj2).getString(R.string.LABEL_RUPIAH_VARARGS, "0"));
                }
                return;
            }
        }
    }
}
