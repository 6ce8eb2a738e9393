/*
 * LiveData observer for ReimbursementMaternityFragment that passes each emitted MessageResult to
 * its own dispatchResponse. The ResponseDispatcher holds the result, the fragment and an index
 * equal to the kind for kinds 0 to 4, or 5 for any other kind. Kinds 2, 3 and 4 first re-enable
 * the form's submit button. For example, kind 9 dispatches with index 5 and leaves the button
 * untouched.
 */
package app.reimbursement;

import androidx.lifecycle.Observer;
import app.databinding.FormBinding;
import app.model.MessageResult;
import kotlin.jvm.internal.Intrinsics;

public final class StateObserver2 implements Observer {
    /**
     * Chooses both the button handling and the ResponseDispatcher index; values above 4 and
     * negative values share the default branch.
     */
    public final int kind;
    public final ReimbursementMaternityFragment owner;

    public StateObserver2(ReimbursementMaternityFragment _this, int kind) {
        this.kind = kind;
        this.owner = _this;
    }

    @Override
    public final void onChanged(Object p0) {
        int kind = this.kind;

        ReimbursementMaternityFragment _this = this.owner;
        switch (kind) {
            case 0:
                MessageResult messageResult0 = (MessageResult) p0;
                int unused = ReimbursementMaternityFragment.FLAG_NONE;
                Intrinsics.checkNotNullParameter(_this, "this$0");
                messageResult0.dispatchResponse(new ResponseDispatcher(messageResult0, _this, 0));
                return;
            case 1:
                MessageResult messageResult1 = (MessageResult) p0;
                int unused2 = ReimbursementMaternityFragment.FLAG_NONE;
                Intrinsics.checkNotNullParameter(_this, "this$0");
                messageResult1.dispatchResponse(new ResponseDispatcher(messageResult1, _this, 1));
                return;
            case 2:
                MessageResult messageResult = (MessageResult) p0;
                int unused3 = ReimbursementMaternityFragment.FLAG_NONE;
                Intrinsics.checkNotNullParameter(_this, "this$0");
                FormBinding formBinding = _this.binding;
                // The fragment's binding must be non-null when these kinds fire; checkNotNull
                // throws NullPointerException if the view is gone.
                Intrinsics.checkNotNull(formBinding);
                // The button is enabled before dispatching, so it is usable again for every
                // response, and anything the dispatcher does afterwards comes after this.
                formBinding.buttonSubmit.setEnabled(true);
                messageResult.dispatchResponse(new ResponseDispatcher(messageResult, _this, 2));
                return;
            case 3:
                MessageResult messageResult2 = (MessageResult) p0;
                int unused4 = ReimbursementMaternityFragment.FLAG_NONE;
                Intrinsics.checkNotNullParameter(_this, "this$0");
                FormBinding formBinding2 = _this.binding;
                Intrinsics.checkNotNull(formBinding2);
                formBinding2.buttonSubmit.setEnabled(true);
                messageResult2.dispatchResponse(new ResponseDispatcher(messageResult2, _this, 3));
                return;
            case 4:
                MessageResult messageResult7 = (MessageResult) p0;
                int unused7 = ReimbursementMaternityFragment.FLAG_NONE;
                Intrinsics.checkNotNullParameter(_this, "this$0");
                FormBinding formBinding7 = _this.binding;
                Intrinsics.checkNotNull(formBinding7);
                formBinding7.buttonSubmit.setEnabled(true);
                messageResult7.dispatchResponse(new ResponseDispatcher(messageResult7, _this, 4));
                return;
            default:
                MessageResult messageResult6 = (MessageResult) p0;
                int unused6 = ReimbursementMaternityFragment.FLAG_NONE;
                Intrinsics.checkNotNullParameter(_this, "this$0");
                // The default branch never touches the binding, so it still runs when the view is
                // gone.
                messageResult6.dispatchResponse(new ResponseDispatcher(messageResult6, _this, 5));
                return;
        }
    }
}
