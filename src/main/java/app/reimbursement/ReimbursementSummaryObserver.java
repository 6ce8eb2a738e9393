/*
 * LiveData observer for two ReimbursementTermFragment result streams. Each value is cast to
 * MessageResult and passed to dispatchResponse with a ModelResponseHandler holding the result, the
 * fragment and a handler kind, which is 0 for observer kind 0 and 1 for any other kind. A value of
 * another type fails the cast with ClassCastException.
 */
package app.reimbursement;

import androidx.lifecycle.Observer;
import app.model.MessageResult;
import kotlin.jvm.internal.Intrinsics;

public final class ReimbursementSummaryObserver implements Observer {
    /**
     * Chooses the handler kind; only 0 is passed on as 0, and every other value becomes 1.
     */
    public final int kind;
    public final ReimbursementTermFragment owner;

    public ReimbursementSummaryObserver(ReimbursementTermFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object t) {
        int kind = this.kind;
        ReimbursementTermFragment ov = this.owner;
        switch(kind) {
            case 0: {
                MessageResult result = (MessageResult) t;
                int defaultValue = ReimbursementTermFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(ov, "this$0");
                ModelResponseHandler callback = new ModelResponseHandler(result, ov, 0);
                result.dispatchResponse(callback);
                return;
            }
            default: {
                MessageResult result = (MessageResult) t;
                int defaultValue = ReimbursementTermFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(ov, "this$0");
                ModelResponseHandler callback2 = new ModelResponseHandler(result, ov, 1);
                result.dispatchResponse(callback2);
                return;
            }
        }
    }
}
