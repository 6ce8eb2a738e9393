/*
 * LiveData observer for ReimbursementPreMaternityDetailFragment. It wraps each emitted
 * MessageResult in a ModelCallback and passes it to dispatchResponse. The kind is fixed by which
 * constructor is used: the reference-first one sets 0 and the fragment-first one sets 1.
 */
package app.reimbursement;

import androidx.lifecycle.Observer;

import app.model.MessageResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ReimbursementObserver implements Observer {

    public final int kind;

    /**
     * The same ObjectRef instance is handed to every ModelCallback, so a value stored in its
     * element by one callback is seen by the next and by anything else holding this ref.
     */
    public final Ref.ObjectRef generalResponseRef;

    public final ReimbursementPreMaternityDetailFragment fragment;

    public ReimbursementObserver(Ref.ObjectRef generalResponse, ReimbursementPreMaternityDetailFragment reimbursementPreMaternityDetailFragment) {
        this.kind = 0;
        this.generalResponseRef = generalResponse;
        this.fragment = reimbursementPreMaternityDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        ReimbursementPreMaternityDetailFragment reimbursementPreMaternityDetailFragment = this.fragment;
        Ref.ObjectRef generalResponse = this.generalResponseRef;
        // Kind 0 passes the ref before the fragment and kind 1 passes the fragment before the ref,
        // which selects a different ModelCallback constructor; keep that order when editing.
        switch (i) {
            case 0:
                MessageResult result = (MessageResult) obj;
                int i2 = ReimbursementPreMaternityDetailFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(generalResponse, "$modelReimbursementGeneralResponse");
                Intrinsics.checkNotNullParameter(reimbursementPreMaternityDetailFragment, "this$0");
                result.dispatchResponse(new ModelCallback(result, generalResponse, reimbursementPreMaternityDetailFragment));
                return;
            default:
                MessageResult result2 = (MessageResult) obj;
                int i3 = ReimbursementPreMaternityDetailFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(reimbursementPreMaternityDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(generalResponse, "$modelReimbursementGeneralResponse");
                result2.dispatchResponse(new ModelCallback(result2, reimbursementPreMaternityDetailFragment, generalResponse));
                return;
        }
    }

    /**
     * Same two arguments in reverse order; the order alone selects kind 1.
     */
    public ReimbursementObserver(ReimbursementPreMaternityDetailFragment reimbursementPreMaternityDetailFragment, Ref.ObjectRef generalResponse) {
        this.kind = 1;
        this.fragment = reimbursementPreMaternityDetailFragment;
        this.generalResponseRef = generalResponse;
    }
}
