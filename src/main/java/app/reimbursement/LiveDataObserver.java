/*
 * Reacts to LiveData updates for the optic reimbursement fragment, with one observer class serving
 * several streams through the action code it was built with. Each update is cast to MessageResult
 * and passed to its dispatchResponse, together with an OpticResponseCallback that carries a
 * matching code. Codes 0 to 5 map one to one, and every other code maps to 6. Actions 2, 3 and 4
 * first turn the form's action button back on.
 */
package app.reimbursement;

import android.widget.Button;

import androidx.lifecycle.Observer;

import id.co.quaremex.brinesia.joho.databinding.FragmentReimbursementOpticFormBinding;
import app.model.MessageResult;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer {
    /**
     * Set at construction. It chooses which callback code dispatchResponse receives and whether
     * the button is re-enabled.
     */
    public final int action;
    public final ReimbursementOpticFragment fragment;

    public LiveDataObserver(ReimbursementOpticFragment reimbursementOpticFragment, int action) {
        this.action = action;
        this.fragment = reimbursementOpticFragment;
    }

    @Override // androidx.lifecycle.a0_2
    public final void onChanged(Object obj) {
        // Every value must be a MessageResult. Anything else fails here with ClassCastException
        // before any branch runs.
        MessageResult messageResult = (MessageResult) obj;
        ReimbursementOpticFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                int init = ReimbursementOpticFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                messageResult.dispatchResponse(new OpticResponseCallback(messageResult, fragment, 0));
                break;
            }
            case 1: {
                int init = ReimbursementOpticFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                messageResult.dispatchResponse(new OpticResponseCallback(messageResult, fragment, 1));
                break;
            }
            case 2: {
                int init = ReimbursementOpticFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentReimbursementOpticFormBinding binding = fragment._binding;
                // Throws if _binding is null, so these actions must fire while the form is bound.
                // The button is enabled before dispatch, so the callback runs with it already on.
                Intrinsics.checkNotNull(binding);
                ((Button) binding.actionButton).setEnabled(true);
                messageResult.dispatchResponse(new OpticResponseCallback(messageResult, fragment, 2));
                break;
            }
            case 3: {
                int init = ReimbursementOpticFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentReimbursementOpticFormBinding binding = fragment._binding;
                Intrinsics.checkNotNull(binding);
                ((Button) binding.actionButton).setEnabled(true);
                messageResult.dispatchResponse(new OpticResponseCallback(messageResult, fragment, 3));
                break;
            }
            case 4: {
                int init = ReimbursementOpticFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentReimbursementOpticFormBinding binding = fragment._binding;
                Intrinsics.checkNotNull(binding);
                ((Button) binding.actionButton).setEnabled(true);
                messageResult.dispatchResponse(new OpticResponseCallback(messageResult, fragment, 4));
                break;
            }
            case 5: {
                int init = ReimbursementOpticFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                messageResult.dispatchResponse(new OpticResponseCallback(messageResult, fragment, 5));
                break;
            }
            // Any code above 5 lands here and is sent to the callback as 6.
            default: {
                int init = ReimbursementOpticFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                messageResult.dispatchResponse(new OpticResponseCallback(messageResult, fragment, 6));
                break;
            }
        }
    }
}
