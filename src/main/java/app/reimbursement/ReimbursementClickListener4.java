/*
 * Handles the clicks of ReimbursementPreMaternityFragment2's views in one listener, with the index
 * fixed at construction choosing the branch. The search branch builds a ReimbursementModel from
 * the fragment's reimbursementType and the year field and validates it. On success it empties the
 * list and calls submitReimbursement. Index 3 and the default branch set isFirstLoad and submit an
 * empty model. Index 2 posts a DialogDismissTask that opens a new form. Every branch first
 * requires the fragment to be non-null.
 */
package app.reimbursement;

import android.view.View;
import android.widget.EditText;

import util.DateFormatter;
import kotlin.jvm.internal.Intrinsics;
import app.claim.ReimbursementFilter;
import app.claim.StatusLevel;
import app.util.ParcelWriter;
import app.model.MessageResult;
import app.model.ReimbursementModel;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;

/**
 * Click handlers of {@link ReimbursementPreMaternityFragment2}:
 *
 * <ul>
 *   <li>index 0 → shows the year picker dialog
 *   <li>index 1 → builds a filter from the selected type and year, validates it and reloads
 *               the list, or shows the validation result
 *   <li>index 2 → opens an empty {@link ReimbursementPreMaternityFragment}
 *   <li>index 3 → {@code isFirstLoad = true} and reload
 *   <li>other   → {@code isFirstLoad = false} and reload
 * </ul>
 */
public final class ReimbursementClickListener4 implements View.OnClickListener {

    public final int index;
    public final ReimbursementPreMaternityFragment2 fragment;

    public ReimbursementClickListener4(ReimbursementPreMaternityFragment2 fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ReimbursementPreMaternityFragment2 $this = fragment;
        switch (index) {
            case 0: { // yearPickerDialog
                int _unused = ReimbursementPreMaternityFragment2.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter($this, "this$0");

                // The year picker must have been created, or UninitializedPropertyAccessException
                // is thrown and nothing is shown.
                androidx.fragment.app.DialogFragment dialog = $this.yearPickerDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_yearPickerDialogWidget");
                    throw null;
                }
                dialog.show($this.o(), "Dialog");
                break;
            }
            case 1: { // btnSearch
                int _unused = ReimbursementPreMaternityFragment2.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter($this, "this$0");

                // Build the filter model from the active type + selected year.
                ReimbursementModel params = new ReimbursementModel();
                ReimbursementFilter chosen = $this.reimbursementType;
                params.setType(chosen);

                com.bumptech.glide.l_2 binding = $this.binding;
                Intrinsics.checkNotNull(binding);
                // binding.e must be an EditText or the cast throws. When getTextOrNull returns
                // null, no date is set on the filter.
                String yearText = ParcelWriter.getTextOrNull((EditText) binding.e);
                if (yearText != null) {
                    // The filter date is the first day of the selected year.
                    String jan1 = yearText.concat("-01-01");
                    // For "2024" the parsed string is "2024-01-01", and DateFormatter.parse's
                    // result is stored as it is.
                    Date date = DateFormatter.parse(jan1);
                    params.setDate(date);
                }

                // Validation sees the real type, AllReimbursement included, and the type is
                // removed only afterwards. Moving these steps around changes what gets validated.
                MessageResult validation = params.validate($this.requireContext());

                // "All" is sent without a type.
                if (chosen == ReimbursementFilter.AllReimbursement) {
                    params.setType(null);
                }

                // On failure the list stays as it was, and showResult gets UnitAction.ACTION_20 as
                // its continuation.
                if (validation.getStatus() == StatusLevel.Success) {
                    $this.listItems.clear();
                    // The adapter must have been created, and the list is already empty by the
                    // time this check can throw.
                    RecyclerView.Adapter adapter = $this.adapterRecyclerViewGeneral;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_adapterRecyclerViewReimbursementGeneral");
                        throw null;
                    }
                    adapter.notifyDataSetChanged();
                    $this.submitReimbursement(params);
                } else {
                    $this.requireBaseActivity().showResult(validation, UnitAction.ACTION_20);
                }
                break;
            }
            case 2: { // btnCreate
                int _unused = ReimbursementPreMaternityFragment2.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter($this, "this$0");

                ReimbursementPreMaternityFragment dialog = new ReimbursementPreMaternityFragment();
                DialogDismissTask task = new DialogDismissTask($this, dialog, 0);
                // The form opens on the UI thread through DialogDismissTask index 0, which calls
                // openFragment(dialog, false).
                $this.requireBaseActivity().runOnUiThread(task);
                break;
            }
            case 3: { // rbPre
                int _unused = ReimbursementPreMaternityFragment2.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter($this, "this$0");

                $this.isFirstLoad = true;
                // The model has no type or date set, unlike in the search branch.
                ReimbursementModel params = new ReimbursementModel();
                $this.submitReimbursement(params);
                break;
            }
            // Any index other than 0 to 3 lands here.
            default: { // rbPost
                int _unused = ReimbursementPreMaternityFragment2.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter($this, "this$0");

                $this.isFirstLoad = false;
                ReimbursementModel params = new ReimbursementModel();
                $this.submitReimbursement(params);
                break;
            }
        }
    }
}
