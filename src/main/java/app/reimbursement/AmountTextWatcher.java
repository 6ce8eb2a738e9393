/*
 * Keeps the optic reimbursement form's three cost inputs formatted and its cost figures current as
 * the user types. One instance is attached per field, and its kind picks frame (0), lens (1) or,
 * for any other value, treatment. onTextChanged regroups the digits, parses the amount, stores a
 * raw and a covered value in the owning fragment's fields, and redraws that field's label and both
 * totals. afterTextChanged then moves the caret to the end. The totals read all six cost fields of
 * the fragment, so each sum mixes this field's new values with the last values written by the
 * other two watchers.
 */
package app.reimbursement;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.model.OpticReimbursement2;
import app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import id.co.quaremex.brinesia.joho.databinding.FragmentReimbursementOpticFormBinding;
import app.format.CurrencyFormatter;
import id.co.quaremex.brinesia.joho.R;
import kotlin.text.StringsKt;
import app.extensions.ExtensionsKt;

public final class AmountTextWatcher implements TextWatcher {
    /**
     * Selects the watched field: 0 is frame, 1 is lens, and any other value is treatment.
     */
    public final int kind;
    /**
     * Fragment whose binding, receiptDetails and cost fields are read and written; its _binding
     * must be non-null while the watcher is attached, or every branch fails its checkNotNull.
     */
    public final ReimbursementOpticFragment owner;

    public AmountTextWatcher(ReimbursementOpticFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Puts the caret after the last character of the watched field after each edit, including the
     * grouped text set by onTextChanged, so further digits are typed at the end.
     */
    @Override
    public final void afterTextChanged(Editable e) {
        int kind = this.kind;
        ReimbursementOpticFragment ov = this.owner;
        switch(kind) {
            case 0: {
                FragmentReimbursementOpticFormBinding binding = ov._binding;
                Intrinsics.checkNotNull(binding);
                EditText input = (EditText) binding.frameCostInput;
                FragmentReimbursementOpticFormBinding binding1 = ov._binding;
                Intrinsics.checkNotNull(binding1);
                input.setSelection(((EditText) binding1.frameCostInput).getText().length());
                return;
            }
            case 1: {
                FragmentReimbursementOpticFormBinding binding = ov._binding;
                Intrinsics.checkNotNull(binding);
                EditText input = (EditText) binding.lensCostInput;
                FragmentReimbursementOpticFormBinding binding1 = ov._binding;
                Intrinsics.checkNotNull(binding1);
                input.setSelection(((EditText) binding1.lensCostInput).getText().length());
                return;
            }
            default: {
                FragmentReimbursementOpticFormBinding binding = ov._binding;
                Intrinsics.checkNotNull(binding);
                EditText input = (EditText) binding.treatmentCostInput;
                FragmentReimbursementOpticFormBinding binding1 = ov._binding;
                Intrinsics.checkNotNull(binding1);
                input.setSelection(((EditText) binding1.treatmentCostInput).getText().length());
                return;
            }
        }
    }

    /**
     * Nothing has to happen before a change; all the work is in onTextChanged and
     * afterTextChanged.
     */
    @Override
    public final void beforeTextChanged(CharSequence seq, int start, int count, int after) {
    }

    /**
     * seq is the field's whole current text, so each call reparses the full amount rather than
     * only the inserted characters.
     */
    @Override
    public final void onTextChanged(CharSequence seq, int start, int before, int count) {
        int kind = this.kind;
        ReimbursementOpticFragment ov = this.owner;
        switch(kind) {
            case 0: {
                // Null, empty or whitespace-only text counts as zero: the else branch clears both
                // frame values and shows 0 in frameLimitLabel.
                if((seq != null && !StringsKt.isBlank(seq)) && !(seq == null || seq.length() == 0)) {
                    // Reformats whenever the text is not grouped yet, wherever the edit starts.
                    // Replacing the whole text re-enters this watcher with the grouped text, which
                    // skips this branch and ends the recursion.
                    String grouped = ExtensionsKt.groupThousands(seq.toString());
                    if(!grouped.equals(seq.toString())) {
                        FragmentReimbursementOpticFormBinding binding = ov._binding;
                        Intrinsics.checkNotNull(binding);
                        ((EditText) binding.frameCostInput).setText(grouped);
                    }
                    // For the frame input, the raw amount goes to frameCost and the
                    // capped amount to frameCoveredCost.
                    double parsed = Double.parseDouble(ExtensionsKt.normalizeDecimalSeparator(seq.toString()));
                    // frameCost takes the parsed value uncapped, so the reimburse total counts the
                    // full entered amount even when the plafond caps the covered one; text that
                    // still fails to parse throws NumberFormatException, and no frame field or
                    // label below is updated.
                    ov.frameCost = parsed;
                    OpticReimbursement2 details = ov.receiptDetails;
                    // Without a frame plafond, frameCoveredCost and the limit label keep their
                    // previous values.
                    if(details.getFramePlafond() != null) {
                        // Worked example: with a plafond of 500000, an input of 750000 gives
                        // frameCoveredCost 500000 and a label showing 500000, while an input of
                        // 400000 gives 400000 for both.
                        Double plafond = details.getFramePlafond();
                        Intrinsics.checkNotNull(plafond);
                        FragmentReimbursementOpticFormBinding binding;
                        String label;
                        // the covered cost is capped at the frame plafond
                        if(parsed > plafond) {
                            Double limit = details.getFramePlafond();
                            Intrinsics.checkNotNull(limit);
                            ov.frameCoveredCost = limit;
                            binding = ov._binding;
                            Intrinsics.checkNotNull(binding);
                            Object[] args = new Object[1];
                            Double shownLimit = details.getFramePlafond();
                            Intrinsics.checkNotNull(shownLimit);
                            args[0] = CurrencyFormatter.format(shownLimit);
                            label = ov.getString(R.string.LABEL_RUPIAH_VARARGS, args);
                        }
                        else {
                            // An amount equal to the plafond lands here and yields the same
                            // covered value as the cap; the label is formatted from the text with
                            // thousand separators removed, not from parsed.
                            ov.frameCoveredCost = parsed;
                            binding = ov._binding;
                            Intrinsics.checkNotNull(binding);
                            label = ov.getString(R.string.LABEL_RUPIAH_VARARGS, CurrencyFormatter.format(Double.parseDouble(ExtensionsKt.removeThousandSeparator(seq.toString()))));
                        }
                        // frameLimitLabel shows the covered amount, which equals the plafond only
                        // when the cap applies.
                        binding.frameLimitLabel.setText(label);
                    }
                }
                else {
                    FragmentReimbursementOpticFormBinding binding = ov._binding;
                    Intrinsics.checkNotNull(binding);
                    String label = ov.getString(R.string.LABEL_RUPIAH_VARARGS, "0");
                    binding.frameLimitLabel.setText(label);
                    ov.frameCoveredCost = 0.0;
                    ov.frameCost = 0.0;
                }
                // Both totals are redrawn after every change, including a cleared field, so
                // clearing one field lowers them by that field's last values.
                FragmentReimbursementOpticFormBinding binding6 = ov._binding;
                Intrinsics.checkNotNull(binding6);
                // Covered total is frameCoveredCost + lensCoveredCost + treatmentCoveredCost.
                // Reimburse total is frameCost + lensCost +
                // treatmentCost. For example, covered parts of 500000, 300000 and 160000 show
                // 960000.
                String text = ov.getString(R.string.LABEL_RUPIAH_VARARGS, CurrencyFormatter.format(ov.frameCoveredCost + ov.lensCoveredCost + ov.treatmentCoveredCost));
                binding6.totalCoveredLabel.setText(text);
                FragmentReimbursementOpticFormBinding binding7 = ov._binding;
                Intrinsics.checkNotNull(binding7);
                // With the capped example above, entering 750000 for the frame adds 750000 to this
                // total but only 500000 to the covered total.
                String text1 = ov.getString(R.string.LABEL_RUPIAH_VARARGS, CurrencyFormatter.format(ov.frameCost + ov.lensCost + ov.treatmentCost));
                binding7.totalReimburseLabel.setText(text1);
                return;
            }
            case 1: {
                // Same flow as the frame case, writing lensCost, lensCoveredCost and
                // lensLimitLabel instead.
                if((seq != null && !StringsKt.isBlank(seq)) && !(seq == null || seq.length() == 0)) {
                    String grouped = ExtensionsKt.groupThousands(seq.toString());
                    if(!grouped.equals(seq.toString())) {
                        FragmentReimbursementOpticFormBinding binding10 = ov._binding;
                        Intrinsics.checkNotNull(binding10);
                        ((EditText) binding10.lensCostInput).setText(grouped);
                    }
                    // For the lens input, the raw amount goes to lensCost and the capped
                    // amount to lensCoveredCost.
                    double parsed = Double.parseDouble(ExtensionsKt.normalizeDecimalSeparator(seq.toString()));
                    // lensCost keeps the uncapped amount for the reimburse total.
                    ov.lensCost = parsed;
                    OpticReimbursement2 details = ov.receiptDetails;
                    // Without a lens plafond, lensCoveredCost and the lens label keep their
                    // previous values.
                    if(details.getLensPlafond() != null) {
                        // Example: with a lens plafond of 300000, an input of 450000 covers and
                        // shows 300000, while 250000 covers and shows 250000.
                        Double plafond = details.getLensPlafond();
                        Intrinsics.checkNotNull(plafond);
                        // the covered cost is capped at the lens plafond
                        if(parsed > plafond) {
                            FragmentReimbursementOpticFormBinding binding12 = ov._binding;
                            Intrinsics.checkNotNull(binding12);
                            Object[] args = new Object[1];
                            Double shownLimit = details.getLensPlafond();
                            Intrinsics.checkNotNull(shownLimit);
                            args[0] = CurrencyFormatter.format(shownLimit);
                            String label = ov.getString(R.string.LABEL_RUPIAH_VARARGS, args);
                            binding12.lensLimitLabel.setText(label);
                            Double limit = details.getLensPlafond();
                            Intrinsics.checkNotNull(limit);
                            ov.lensCoveredCost = limit;
                        }
                        else {
                            ov.lensCoveredCost = parsed;
                            FragmentReimbursementOpticFormBinding binding13 = ov._binding;
                            Intrinsics.checkNotNull(binding13);
                            String text2 = ov.getString(R.string.LABEL_RUPIAH_VARARGS, CurrencyFormatter.format(Double.parseDouble(ExtensionsKt.removeThousandSeparator(seq.toString()))));
                            binding13.lensLimitLabel.setText(text2);
                        }
                    }
                }
                else {
                    FragmentReimbursementOpticFormBinding binding = ov._binding;
                    Intrinsics.checkNotNull(binding);
                    String label = ov.getString(R.string.LABEL_RUPIAH_VARARGS, "0");
                    binding.lensLimitLabel.setText(label);
                    ov.lensCoveredCost = 0.0;
                    ov.lensCost = 0.0;
                }
                // Totals are recomputed from all three fields exactly as in the frame case.
                FragmentReimbursementOpticFormBinding binding14 = ov._binding;
                Intrinsics.checkNotNull(binding14);
                String text3 = ov.getString(R.string.LABEL_RUPIAH_VARARGS, CurrencyFormatter.format(ov.frameCoveredCost + ov.lensCoveredCost + ov.treatmentCoveredCost));
                binding14.totalCoveredLabel.setText(text3);
                FragmentReimbursementOpticFormBinding binding15 = ov._binding;
                Intrinsics.checkNotNull(binding15);
                String text4 = ov.getString(R.string.LABEL_RUPIAH_VARARGS, CurrencyFormatter.format(ov.frameCost + ov.lensCost + ov.treatmentCost));
                binding15.totalReimburseLabel.setText(text4);
                return;
            }
            default: {
                // Treatment has no plafond lookup, and its label shows the covered share rather
                // than the entered amount.
                if((seq != null && !StringsKt.isBlank(seq)) && !(seq == null || seq.length() == 0)) {
                    String grouped = ExtensionsKt.groupThousands(seq.toString());
                    if(!grouped.equals(seq.toString())) {
                        FragmentReimbursementOpticFormBinding binding18 = ov._binding;
                        Intrinsics.checkNotNull(binding18);
                        ((EditText) binding18.treatmentCostInput).setText(grouped);
                    }
                    // Treatment has no plafond cap. The raw amount goes to treatmentCost and
                    // the computed share to treatmentCoveredCost.
                    double parsed = Double.parseDouble(ExtensionsKt.normalizeDecimalSeparator(seq.toString()));
                    Object[] args = new Object[1];
                    // 80% of the entered amount is covered
                    double covered = ov.treatmentCoveredCost = AppUtils.computeCost(seq.toString(), 0.8);
                    // treatmentCost keeps the full parsed amount, while treatmentCoveredCost holds
                    // the computeCost result, which is computed from the raw text rather than from
                    // parsed.
                    ov.treatmentCost = parsed;
                    FragmentReimbursementOpticFormBinding binding20 = ov._binding;
                    Intrinsics.checkNotNull(binding20);
                    args[0] = CurrencyFormatter.format(covered);
                    String text5 = ov.getString(R.string.LABEL_RUPIAH_VARARGS, args);
                    // treatmentReimburseLabel is written only after both treatment fields are set.
                    binding20.treatmentReimburseLabel.setText(text5);
                }
                else {
                    // Blank input zeroes both treatment values and shows 0, like the other two
                    // fields.
                    FragmentReimbursementOpticFormBinding binding = ov._binding;
                    Intrinsics.checkNotNull(binding);
                    String label = ov.getString(R.string.LABEL_RUPIAH_VARARGS, "0");
                    binding.treatmentReimburseLabel.setText(label);
                    ov.treatmentCoveredCost = 0.0;
                    ov.treatmentCost = 0.0;
                }
                // Totals are recomputed from all three fields exactly as in the frame case.
                FragmentReimbursementOpticFormBinding binding21 = ov._binding;
                Intrinsics.checkNotNull(binding21);
                String text6 = ov.getString(R.string.LABEL_RUPIAH_VARARGS, CurrencyFormatter.format(ov.frameCoveredCost + ov.lensCoveredCost + ov.treatmentCoveredCost));
                binding21.totalCoveredLabel.setText(text6);
                FragmentReimbursementOpticFormBinding binding22 = ov._binding;
                Intrinsics.checkNotNull(binding22);
                String text7 = ov.getString(R.string.LABEL_RUPIAH_VARARGS, CurrencyFormatter.format(ov.frameCost + ov.lensCost + ov.treatmentCost));
                binding22.totalReimburseLabel.setText(text7);
                return;
            }
        }
    }
}
