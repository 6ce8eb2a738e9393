/*
 * Forwards each MessageResult that a LiveData emits to the step-reward fragment's response
 * handling. It wraps the result in a ModelCallbacks and lets the result dispatch itself.
 */
package app.reimbursement;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import app.model.MessageResult;

/**
 * Observer shared by several QuaremexStepRewardFragment LiveData streams. The index fixed at construction
 * picks which ModelCallbacks variant handles each MessageResult.
 */
public final class ModelObserver implements Observer {
    public final int index;
    public final QuaremexStepRewardFragment fragment;

    public ModelObserver(QuaremexStepRewardFragment stepRewardFragment, int i) {
        this.index = i;
        this.fragment = stepRewardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.index;
        QuaremexStepRewardFragment stepRewardFragment = this.fragment;
        // Observer and callback indexes do not match one to one: observer 0 uses ModelCallbacks 0,
        // observer 1 uses 2, and any other observer index uses 1.
        switch (i) {
            case 0: {
                // The emitted value is cast without a check, so the observed LiveData must carry
                // MessageResult values or a ClassCastException follows.
                MessageResult messageResult = (MessageResult) obj;
                int initialIndex = QuaremexStepRewardFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(stepRewardFragment, "this$0");
                // The same result is both the dispatcher and the callback's data, so the callback
                // sees exactly what was emitted.
                messageResult.dispatchResponse(new ModelCallbacks(messageResult, stepRewardFragment, 0));
                return;
            }
            case 1: {
                MessageResult messageResult2 = (MessageResult) obj;
                int initialIndex = QuaremexStepRewardFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(stepRewardFragment, "this$0");
                messageResult2.dispatchResponse(new ModelCallbacks(messageResult2, stepRewardFragment, 2));
                return;
            }
            default: {
                MessageResult messageResult3 = (MessageResult) obj;
                int initialIndex = QuaremexStepRewardFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(stepRewardFragment, "this$0");
                messageResult3.dispatchResponse(new ModelCallbacks(messageResult3, stepRewardFragment, 1));
                return;
            }
        }
    }
}
