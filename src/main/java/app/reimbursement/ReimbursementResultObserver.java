/*
 * LiveData observer that forwards each MessageResult emitted to a QuaremexStepFragment to a
 * StepSummaryResponseCallback through dispatchResponse. The emitted value is cast to
 * MessageResult, so a value of any other type fails with ClassCastException. Kinds 0 and 1 are
 * passed on unchanged, and any other kind is mapped to 2, so at most three different callback
 * kinds can arise.
 */
package app.reimbursement;

import androidx.lifecycle.Observer;
import app.model.MessageResult;
import kotlin.jvm.internal.Intrinsics;
import app.callback.ResponseCallback;

/**
 * Observer for three QuaremexStepFragment result streams. The cases differ only in the kind forwarded
 * to ResponseCallback, which selects the handling.
 */
public final class ReimbursementResultObserver implements Observer {
    /**
     * Identifies the stream this observer serves; it is only passed on to the callback and chooses
     * nothing else here.
     */
    public final int kind;
    public final QuaremexStepFragment owner;

    public ReimbursementResultObserver(QuaremexStepFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object t) {
        int kind = this.kind;
        QuaremexStepFragment ov = this.owner;
        switch(kind) {
            case 0: {
                // The callback receives the same result it is dispatched from, together with the
                // fragment.
                MessageResult result = (MessageResult) t;
                int defaultIndex = QuaremexStepFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(ov, "this$0");
                ResponseCallback callback = new StepSummaryResponseCallback(result, ov, 0);
                result.dispatchResponse(callback);
                return;
            }
            case 1: {
                MessageResult result = (MessageResult) t;
                int defaultIndex = QuaremexStepFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(ov, "this$0");
                ResponseCallback callback = new StepSummaryResponseCallback(result, ov, 1);
                result.dispatchResponse(callback);
                return;
            }
            default: {
                MessageResult result = (MessageResult) t;
                int defaultIndex = QuaremexStepFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(ov, "this$0");
                // Every kind other than 0 and 1, such as 2 or 7, forwards 2.
                ResponseCallback callback = new StepSummaryResponseCallback(result, ov, 2);
                result.dispatchResponse(callback);
                return;
            }
        }
    }
}
