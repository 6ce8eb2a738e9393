/*
 * Handles selections in the optic reimbursement form's spinners. Kind 0 serves the family-member
 * spinner: it works out from the selected entry whether the claim is for the employee or a family
 * member, updates the fragment's familyMember, and launches a plafond lookup through the optic
 * view model with whatever tokens were set. Any other kind passes the selected position and the
 * receipt-year text to populateDayOptions.
 */
package app.reimbursement;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import app.api.SelectPlafondByUserTokenSuspend;
import app.api.TimelineViewModel;
import kotlinx.coroutines.CoroutineScope;
import app.eventloop.ViewUtils;
import app.list.SpinnerAdapter;
import app.model.FamilyMember;
import app.model.MessageResult;
import app.model.OpticReimbursement2;
import app.model.ReimbursementModel;
import kotlin.jvm.internal.Intrinsics;
import id.co.quaremex.brinesia.joho.databinding.FragmentReimbursementOpticFormBinding;
import id.co.quaremex.brinesia.joho.R;
import app.util.ParcelWriter;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.ViewModelKt;

public final class ReimbursementSpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * 0 is the family-member spinner; any other value is the spinner that refreshes the day
     * options.
     */
    public final int kind;
    public final ReimbursementOpticFragment owner;

    public ReimbursementSpinnerListener(ReimbursementOpticFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        int kind = this.kind;
        ReimbursementOpticFragment ov = this.owner;
        switch(kind) {
            case 0: {
                ReimbursementModel modelRequest = new ReimbursementModel();
                MessageResult messageResult = new MessageResult();
                messageResult.setMessageTitle(ov.getString(R.string.CONTENT_REIMBURSEMENT_OPTIC));
                messageResult.setMessageContent(ov.getString(R.string.CONTENT_REIMBURSEMENT_OPTIC_CHILDUNDERAGE));
                // pendingItems must line up with the spinner positions; a position beyond its size
                // makes get throw IndexOutOfBoundsException.
                ArrayList items = ov.pendingItems;
                // The employee entry is recognized by its family name equaling the localized
                // CONTENT_PEKERJA string, so a family member with that same name is treated as the
                // employee.
                boolean isEmployee = Intrinsics.areEqual(((FamilyMember) items.get(position)).getFamilyName(), ov.getString(R.string.CONTENT_PEKERJA));
                if(!isEmployee) {
                    SpinnerAdapter adapter = ov.familyMemberAdapter;
                    if(adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_adapterSpinnerReimbursementFamilyMember");
                        throw null;
                    }
                    Object selected;
                    // When the adapter has no item at this position, the first entry of
                    // pendingItems becomes familyMember and the request goes out without tokens.
                    if(adapter.getNullableItem(position) == null) {
                        ov.getMainActivity().getProgressDialog().hide();
                        selected = items.get(0);
                    }
                    else {
                        // Example: age 11 takes the underage path, while age 12 or a null age
                        // builds the request with both tokens.
                        Integer age = ((FamilyMember) items.get(position)).getAge();
                        // family members without a known age are treated as adults
                        if((age != null ? age.intValue() : 12) < 12) {
                            // An underage pick resets the spinner to the first entry, shows the
                            // underage message and keeps no family member. The plafond request
                            // below is still launched, without tokens.
                            if(parent != null) {
                                parent.setSelection(0);
                            }
                            ov.getMainActivity().showResponse(messageResult, OrdinalFunction.INSTANCE_1);
                            selected = null;
                        }
                        else {
                            items.get(position);
                            OpticReimbursement2 modelOpticReimbursement = new OpticReimbursement2();
                            // The family token goes into an OpticReimbursement2 attached to the
                            // request, and the user token comes from the main activity's user
                            // model.
                            modelOpticReimbursement.setFamilyToken(((FamilyMember) items.get(position)).getToken());
                            modelRequest.setUserToken(ov.getMainActivity().getUserModel().getToken());
                            modelRequest.setModelOpticReimbursement(modelOpticReimbursement);
                            selected = items.get(position);
                        }
                    }
                    // familyMember becomes null here after an underage pick.
                    ov.familyMember = (FamilyMember) selected;
                }
                else {
                    // An employee pick sends only the user token, with no optic model. A pick from
                    // the visible picker clears familyMember; the hidden picker of a revision form
                    // keeps the member its reply set.
                    modelRequest.setUserToken(ov.getMainActivity().getUserModel().getToken());
                    if(parent == null || parent.getVisibility() == View.VISIBLE) {
                        ov.familyMember = null;
                    }
                    ov.getMainActivity().getProgressDialog().hide();
                }
                // The progress dialog is dismissed before the request is launched, whichever
                // branch ran.
                ViewUtils.dismissDialog(ov.getMainActivity().getProgressDialog(), ov.requireActivity());
                TimelineViewModel viewModel = ov.opticViewModel;
                // opticViewModel must be initialized; otherwise the exception is thrown after
                // familyMember has already been updated, and no lookup is launched.
                if(viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_viewModelReimbursementOptic");
                    throw null;
                }
                CoroutineScope viewScope = ViewModelKt.getViewModelScope(viewModel);
                SelectPlafondByUserTokenSuspend request = new SelectPlafondByUserTokenSuspend(viewModel, modelRequest, null);
                ViewUtils.launch(viewScope, viewModel.dispatcher, request);
                return;
            }
            default: {
                FragmentReimbursementOpticFormBinding binding = ov._binding;
                Intrinsics.checkNotNull(binding);
                // The year text falls back to "1900" when the receipt-year field is null, empty or
                // blank.
                String text = ParcelWriter.getTextOrNull(binding.editTextDateYearReceipt);
                String date = "1900";
                if(!(text == null || StringsKt.isBlank(((CharSequence) text))) && (text != null)) {
                    date = text;
                }
                ov.populateDayOptions(position, date);
                return;
            }
        }
    }

    /**
     * Clearing the selection changes nothing.
     */
    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
