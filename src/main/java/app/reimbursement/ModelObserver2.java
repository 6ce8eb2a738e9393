/*
 * LiveData observer for StepsHomeFragment. It turns each emitted MessageResult into a
 * StepSummaryTask and hands that task to the result's dispatchResponse. The observer holds only
 * the fragment and a kind, and keeps no state between emissions.
 */
package app.reimbursement;

import androidx.lifecycle.Observer;

import app.model.MessageResult;
import kotlin.jvm.internal.Intrinsics;

/**
 * The kind is inverted when passed on: kind 0 dispatches a StepSummaryTask with kind 1, and any
 * other kind dispatches kind 0. Keep this mapping when adding kinds.
 */
public final class ModelObserver2 implements Observer {

    public final int kind;

    public final StepsHomeFragment fragment;

    public ModelObserver2(StepsHomeFragment stepsHomeFragment, int i) {
        this.kind = i;
        this.fragment = stepsHomeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        StepsHomeFragment stepsHomeFragment = this.fragment;
        switch (i) {
            case 0:
                MessageResult result = (MessageResult) obj;
                int i2 = StepsHomeFragment.REQUEST_NONE;
                // Fails before any dispatch if the fragment reference is null.
                Intrinsics.checkNotNullParameter(stepsHomeFragment, "this$0");
                result.dispatchResponse(new StepSummaryTask(result, stepsHomeFragment, 1));
                return;
            default:
                MessageResult result2 = (MessageResult) obj;
                int i3 = StepsHomeFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(stepsHomeFragment, "this$0");
                result2.dispatchResponse(new StepSummaryTask(result2, stepsHomeFragment, 0));
                return;
        }
    }
}
