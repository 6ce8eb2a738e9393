/*
 * Handles five buttons on the general reimbursement screen, chosen by kind. Kind 0 opens the year
 * picker dialog. Kind 1 builds a search filter from the selected type and the typed year,
 * validates it, and then either reloads the list or shows the validation message. Kind 2 opens a
 * new optic reimbursement form by posting FormShowRunnable to the UI thread. Kinds 3 and 4 both
 * reload with an empty ReimbursementModel and differ only in the firstLoad value they set on the
 * owner before calling requestReimbursements.
 */
package app.reimbursement;

import android.view.View;
import android.widget.EditText;

import app.util.ParcelWriter;
import androidx.recyclerview.widget.RecyclerView;
import app.datepicker.YearPickerDialog;
import id.co.quaremex.brinesia.joho.databinding.FragmentReimbursementGeneralBinding;
import util.DateFormatter;
import app.claim.ReimbursementFilter;
import app.claim.StatusLevel;
import app.model.MessageResult;
import app.model.ReimbursementModel;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler2 implements View.OnClickListener {
    public final int kind;
    public final ReimbursementGeneralFragment owner;

    public ClickHandler2(ReimbursementGeneralFragment reimbursementGeneralFragment, int i) {
        this.kind = i;
        this.owner = reimbursementGeneralFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        final ReimbursementGeneralFragment owner = this.owner;
        switch (i) {
            case 0:
                int i2 = ReimbursementGeneralFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The dialog field must already be set; otherwise an uninitialized-property
                // exception is thrown and nothing is shown.
                YearPickerDialog dialogFragment = owner._yearPickerDialogWidget;
                if (dialogFragment != null) {
                    dialogFragment.show(owner.getChildFragmentManager(), "Dialog");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("_yearPickerDialogWidget");
                    throw null;
                }
            case 1:
                int i3 = ReimbursementGeneralFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ReimbursementModel reimbursementModel = new ReimbursementModel();
                ReimbursementFilter reimbursementFilter = owner.reimbursementType;
                reimbursementModel.setType(reimbursementFilter);
                FragmentReimbursementGeneralBinding fragmentReimbursementGeneralBinding =
                        owner.binding;
                Intrinsics.checkNotNull(fragmentReimbursementGeneralBinding);

                // The date field holds only a year, so it is completed to the first of January
                // before parsing: 2023 becomes 2023-01-01. An empty field leaves createdOn unset.
                String parm = ParcelWriter.getTextOrNull(fragmentReimbursementGeneralBinding.editTextDate);
                if (parm != null) {
                    reimbursementModel.setCreatedOn(DateFormatter.parse(parm.concat("-01-01")));
                }
                // Validation runs while the type still holds the chosen filter, including
                // AllReimbursement; that value is cleared only after the check.
                MessageResult checkReimbursement =
                        reimbursementModel.checkType(owner.getViewContext());
                // AllReimbursement is sent as a null type, so the request goes out with no type
                // set.
                if (reimbursementFilter == ReimbursementFilter.AllReimbursement) {
                    reimbursementModel.setType(null);
                }
                // On success the old rows are cleared and the adapter is notified before the new
                // request, so stale rows are gone while it loads. On any other state, the check's
                // own message is shown instead.
                if (checkReimbursement.getState() == StatusLevel.Success) {
                    owner.items.clear();
                    RecyclerView.Adapter reimbursementAdapter =
                            owner._adapterRecyclerViewReimbursementGeneral;
                    if (reimbursementAdapter != null) {
                        reimbursementAdapter.notifyDataSetChanged();
                        owner.requestReimbursements(reimbursementModel);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("_adapterRecyclerViewReimbursementGeneral");
                        throw null;
                    }
                }
                owner.getBaseActivity().showResponse(checkReimbursement, OrdinalFunction.REIMBURSEMENT_GENERAL);
                return;
            case 2:
                int i4 = ReimbursementGeneralFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                final ReimbursementOpticFragment fragmentReimbursementOpticForm =
                        new ReimbursementOpticFragment();

                owner.getBaseActivity().runOnUiThread(new FormShowRunnable(owner, fragmentReimbursementOpticForm, 0));
                return;
            case 3:
                int i5 = ReimbursementGeneralFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(owner, "this$0");

                // The flag is set before the request so that anything reading firstLoad during
                // this load sees true; the default branch below sets it to false the same way.
                owner.firstLoad = true;
                owner.requestReimbursements(new ReimbursementModel());
                return;
            default:
                int i6 = ReimbursementGeneralFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(owner, "this$0");

                owner.firstLoad = false;
                owner.requestReimbursements(new ReimbursementModel());
                return;
        }
    }
}
