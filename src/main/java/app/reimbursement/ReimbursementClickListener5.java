/*
 * Handles the buttons of the post-maternity reimbursement list screen, with kind picking the
 * action. Kind 0 opens the year picker. Kind 1 builds a filter from the chosen type and year,
 * validates it and reloads the list. Kind 2 opens a new post-maternity form on the UI thread. Kind
 * 3 and any higher kind reload the list with a new ReimbursementModel, setting firstLoad to true
 * for 3 and to false otherwise. Every load goes through the fragment's loadReimbursements.
 */
package app.reimbursement;

import android.view.View;
import android.widget.EditText;

import adapter.StepRewardAdapter;
import androidx.fragment.app.DialogFragment;
import app.claim.ReimbursementFilter;
import app.claim.StatusLevel;
import app.model.MessageResult;
import app.model.ReimbursementModel;
import com.bumptech.glide.l_2;
import util.DateFormatter;
import kotlin.jvm.internal.Intrinsics;
import app.util.ParcelWriter;
public final class ReimbursementClickListener5 implements View.OnClickListener {
    public final int kind;
    public final ReimbursementPostMaternityFragment3 owner;

    public ReimbursementClickListener5(ReimbursementPostMaternityFragment3 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        int kind = this.kind;
        ReimbursementPostMaternityFragment3 ov = this.owner;
        switch(kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(ov, "this$0");
                DialogFragment picker = ov.yearPicker;
                if(picker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_yearPickerDialogWidget");
                    throw null;
                }
                // yearPicker must be initialized before the click, or the uninitialized-property
                // exception is thrown; the dialog is shown with the tag "Dialog".
                picker.show(ov.o(), "Dialog");
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(ov, "this$0");
                ReimbursementModel request = new ReimbursementModel();
                ReimbursementFilter selectedType = ov.selectedType;
                request.setType(selectedType);
                l_2 binding = ov.binding;
                Intrinsics.checkNotNull(binding);
                String year = ParcelWriter.getTextOrNull(((EditText) binding.e));
                // An empty year field leaves createdOn unset; otherwise year text Y is parsed as
                // Y-01-01, so the filter starts at the first day of that year.
                if(year != null) {
                    request.setCreatedOn(DateFormatter.parse(year.concat("-01-01")));
                }
                // checkType runs while the type is still set; only afterwards is AllReimbursement
                // replaced by null, so the all choice passes validation but sends no type filter.
                MessageResult checkType = request.checkType(ov.requireContext());
                if(selectedType == ReimbursementFilter.AllReimbursement) {
                    request.setType(null);
                }
                // A failed check shows the result and leaves the current list untouched.
                if(checkType.getState() != StatusLevel.Success) {
                    ov.getMainActivity().showResult(checkType, ReturnAction.RETURN_24);
                }
                else {
                    // Both the fragment's item list and the adapter are emptied before the
                    // request, so new results are not appended to the old ones.
                    ov.items.clear();
                    StepRewardAdapter adapter = ov.adapterRecyclerViewReimbursementGeneral;
                    if(adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_adapterRecyclerViewReimbursementGeneral");
                        throw null;
                    }
                    adapter.clearItems();
                    ov.loadReimbursements(request);
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(ov, "this$0");
                ReimbursementPostMaternityFragment2 fragment = new ReimbursementPostMaternityFragment2();
                // The new form is shown by posting a kind-0 ShowFragmentRunnable through
                // runOnUiThread.
                ov.getMainActivity().runOnUiThread(new ShowFragmentRunnable(ov, fragment, 0));
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(ov, "this$0");
                // firstLoad is set before the call, so anything the load reads from it sees the
                // new value.
                ov.firstLoad = true;
                ov.loadReimbursements(new ReimbursementModel());
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(ov, "this$0");
                ov.firstLoad = false;
                ov.loadReimbursements(new ReimbursementModel());
                return;
            }
        }
    }
}
