/*
 * Handles clicks on the maternity reimbursement list screen, switching on a kind fixed at
 * construction. The kinds open the year picker, apply the year and type filter, open a new claim
 * form, or reload the list with an empty model. The filter and reload paths both end in
 * submitReimbursement on the owner. The apply path clears the current list and refreshes its
 * adapter first, and the two reload paths differ only in the isFirstLoad flag they set beforehand.
 */
package app.reimbursement;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import app.adapter.BaseListAdapter;
import app.claim.ReimbursementFilter;
import app.claim.Severity;
import app.model.MessageResult;
import app.model.ReimbursementModel;
import app.util.ParcelWriter;
import app.util.Checks;
import util.DateFormatter;
import id.co.quaremex.brinesia.joho.databinding.FragmentReimbursementGeneralBinding;

public final class FragmentClickListener implements View.OnClickListener {
  public final int kind;
  public final MaternityReimbursementFragment owner;

  public FragmentClickListener(MaternityReimbursementFragment maternityReimbursementFragment, int i10) {
    this.kind = i10;
    this.owner = maternityReimbursementFragment;
  }

  @Override
  public final void onClick(View view) {
    int i10 = this.kind;
    MaternityReimbursementFragment maternityReimbursementFragment = this.owner;
    switch (i10) {
      case 0:
        DialogFragment dialogFragment = maternityReimbursementFragment.yearPickerDialog;
        // If the picker was never assigned, the helper reports the uninitialized property, and the
        // throw null keeps the branch from falling into case 1.
        if (dialogFragment != null) {
          dialogFragment.show(maternityReimbursementFragment.getParentFragmentManager(), "Dialog");
          return;
        } else {
          Checks.throwUninitializedPropertyAccessException("_yearPickerDialogWidget");
          throw null;
        }
      case 1:
        ReimbursementModel reimbursementModel = new ReimbursementModel();
        ReimbursementFilter selectedReimbursementType = maternityReimbursementFragment.selectedReimbursementType;
        reimbursementModel.setType(selectedReimbursementType);
        FragmentReimbursementGeneralBinding fragmentReimbursementGeneralBinding = maternityReimbursementFragment.binding;
        // When the text helper returns null the model keeps no start date; a typed year Y is
        // parsed as the string Y-01-01, the first day of that year.
        String readText = ParcelWriter.getTextOrNull((EditText) fragmentReimbursementGeneralBinding.yearEditText);
        if (readText != null) {
          reimbursementModel.setStartDate(DateFormatter.parse(readText.concat("-01-01")));
        }
        // Validation runs while the model still carries the selected type, before the
        // AllReimbursement choice is cleared to null below. The check therefore sees the real
        // selection, but the submitted model has no type.
        MessageResult checkType = reimbursementModel.checkType(maternityReimbursementFragment.requireContext());
        if (selectedReimbursementType == ReimbursementFilter.AllReimbursement) {
          reimbursementModel.setType((ReimbursementFilter) null);
        }
        if (checkType.getState() == Severity.Success) {
          // The old rows are cleared and the adapter notified before the request is sent; a
          // missing adapter raises the same uninitialized-property error instead.
          maternityReimbursementFragment.reimbursementList.clear();
          BaseListAdapter reimbursementGeneralAdapter = maternityReimbursementFragment.reimbursementGeneralAdapter;
          if (reimbursementGeneralAdapter != null) {
            reimbursementGeneralAdapter.notifyDataSetChanged();
            maternityReimbursementFragment.submitReimbursement(reimbursementModel);
            return;
          }
          Checks.throwUninitializedPropertyAccessException("_adapterRecyclerViewReimbursementGeneral");
          throw null;
        }
        // A failed check shows its own message and nothing is submitted.
        maternityReimbursementFragment.getBaseActivity().showResponse(checkType, SimpleVectorFunction.INSTANCE_1);
        return;
      case 2:
        ReimbursementMaternityFragment reimbursementPostMaternityContentFragment = new ReimbursementMaternityFragment();
        maternityReimbursementFragment.getBaseActivity().runOnUiThread(new ShowFormRunnable(maternityReimbursementFragment, reimbursementPostMaternityContentFragment, 0));
        return;
      case 3:
        maternityReimbursementFragment.isFirstLoad = true;
        maternityReimbursementFragment.submitReimbursement(new ReimbursementModel());
        return;
      default:
        maternityReimbursementFragment.isFirstLoad = false;
        maternityReimbursementFragment.submitReimbursement(new ReimbursementModel());
        return;
    }
  }
}
