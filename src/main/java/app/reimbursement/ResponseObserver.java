/*
 * LiveData observer for the post-maternity reimbursement screen that passes each emitted
 * MessageResult to a new ReimbursementCallbacks, which the result then dispatches to. The two
 * constructors take the same two types in opposite order and fix the index at 0 or 1. Each branch
 * forwards the arguments to ReimbursementCallbacks in the matching order, so both observers share
 * the fragment and the caller's Ref for the reimbursement model.
 */
package app.reimbursement;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.model.MessageResult;

public final class ResponseObserver implements Observer {
    public final int index;
    /**
     * Ref supplied by the caller and handed to every callback this observer creates, so all of
     * them read and write the same holder.
     */
    public final Ref.ObjectRef generalResponse;
    public final ReimbursementPostMaternityFragment fragment;

    public ResponseObserver(Ref.ObjectRef generalResponse, ReimbursementPostMaternityFragment reimbursementPostMaternityFragment) {
        this.index = 0;
        this.generalResponse = generalResponse;
        this.fragment = reimbursementPostMaternityFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.index;
        ReimbursementPostMaternityFragment reimbursementPostMaternityFragment = this.fragment;
        Ref.ObjectRef generalResponse = this.generalResponse;
        switch (i) {
            case 0: {
                // The emitted value is cast without a check; a value that is not a MessageResult
                // throws ClassCastException.
                MessageResult messageResult = (MessageResult) obj;
                int defaultValue = ReimbursementPostMaternityFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(generalResponse, "$modelReimbursementGeneralResponse");
                Intrinsics.checkNotNullParameter(reimbursementPostMaternityFragment, "this$0");
                messageResult.dispatchResponse(new ReimbursementCallbacks(messageResult, generalResponse, reimbursementPostMaternityFragment));
                return;
            }
            default: {
                MessageResult messageResult2 = (MessageResult) obj;
                int defaultValue = ReimbursementPostMaternityFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(reimbursementPostMaternityFragment, "this$0");
                Intrinsics.checkNotNullParameter(generalResponse, "$modelReimbursementGeneralResponse");
                messageResult2.dispatchResponse(new ReimbursementCallbacks(messageResult2, reimbursementPostMaternityFragment, generalResponse));
                return;
            }
        }
    }

    /**
     * Putting the fragment first selects index 1.
     */
    public ResponseObserver(ReimbursementPostMaternityFragment reimbursementPostMaternityFragment, Ref.ObjectRef generalResponse) {
        this.index = 1;
        this.fragment = reimbursementPostMaternityFragment;
        this.generalResponse = generalResponse;
    }
}
