package app.reimbursement;

import androidx.lifecycle.Observer;
import app.model.MessageResult;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer for two ReimbursementFragment2 result streams. The cases differ only in the kind passed
 * to ModelResponseHandler, which selects the handling.
 */
public final class ReimbursementSummaryObserver implements Observer {
    public final int kind;
    public final ReimbursementFragment2 owner;

    public ReimbursementSummaryObserver(ReimbursementFragment2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void a(Object t) {
        int kind = this.kind;
        ReimbursementFragment2 ov = this.owner;
        switch(kind) {
            case 0: {
                // Every emitted value must be a MessageResult. Any other type fails this cast.
                MessageResult result = (MessageResult) t;
                int defaultValue = ReimbursementFragment2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(ov, "this$0");
                ModelResponseHandler callback = new ModelResponseHandler(result, ov, 0);
                result.dispatchResponse(callback);
                return;
            }
            default: {
                MessageResult result = (MessageResult) t;
                int defaultValue = ReimbursementFragment2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(ov, "this$0");
                ModelResponseHandler callback2 = new ModelResponseHandler(result, ov, 1);
                result.dispatchResponse(callback2);
                return;
            }
        }
    }
}
