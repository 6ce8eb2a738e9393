/*
 * LiveData observer for PersonalDataFragment that hands each emitted MessageResult to its own
 * dispatchResponse, with a ClaimDetailCallback built from the fragment, that same result and a
 * flag: 0 for kind 0, 1 for any other kind.
 */
package app.reimbursement;

import androidx.lifecycle.Observer;
import app.model.MessageResult;
import kotlin.jvm.internal.Intrinsics;

public final class ResultObserver implements Observer {
    public final int kind;
    public final PersonalDataFragment owner;

    public ResultObserver(PersonalDataFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object p0) {
        int i;
        PersonalDataFragment personalDataFragment;

        int k = this.kind;
        switch (k) {
            case 0:
                MessageResult messageResult2 = (MessageResult) p0;
                i = PersonalDataFragment.ZERO;
                personalDataFragment = this.owner;
                // Fails with NullPointerException if the observer was built with a null fragment.
                Intrinsics.checkNotNullParameter(personalDataFragment, "this$0");
                messageResult2.dispatchResponse(new ClaimDetailCallback(personalDataFragment, messageResult2, 0));
                return;
            default:
                MessageResult messageResult3 = (MessageResult) p0;
                i = PersonalDataFragment.ZERO;
                personalDataFragment = this.owner;
                Intrinsics.checkNotNullParameter(personalDataFragment, "this$0");
                messageResult3.dispatchResponse(new ClaimDetailCallback(personalDataFragment, messageResult3, 1));
                return;
        }
    }
}
