/*
 * LiveData observer that hands each MessageResult emitted for the second post-maternity screen to
 * a ResponseCallbackAdapter through the result's dispatchResponse. The kind picks the adapter
 * mode. Kinds 0, 1, 3 and 4 pass their own number, kind 2 uses the adapter's constructor that
 * takes the fragment first and no number, and any other kind passes 5. Kinds 2, 3 and 4 also
 * re-enable the submit button before dispatching, so the button becomes usable again whatever the
 * adapter then does.
 */
package app.reimbursement;

import androidx.lifecycle.Observer;
import app.binding.FormBinding2;
import app.model.MessageResult;
import kotlin.jvm.internal.Intrinsics;

public final class ReimbursementLiveDataObserver implements Observer {
    // Selects which response this instance observes.
    public final int kind;
    public final ReimbursementPostMaternityFragment2 fragment;

    public ReimbursementLiveDataObserver(ReimbursementPostMaternityFragment2 reimbursementPostMaternityFragment2, int i) {
        this.kind = i;
        this.fragment = reimbursementPostMaternityFragment2;
    }

    @Override
    public final void onChanged(Object obj) {
        ReimbursementPostMaternityFragment2 fragment = this.fragment;
        // Kinds 5 and above, and negative values, all fall to the default branch and map to
        // adapter mode 5.
        switch (this.kind) {
            case 0:
                {
                    // The emitted value is cast unchecked. Anything other than a MessageResult
                    // fails with ClassCastException, and a null value fails when dispatchResponse
                    // is called on it.
                    MessageResult messageResult = (MessageResult) obj;
                    int i = ReimbursementPostMaternityFragment2.DEFAULT_INT;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    messageResult.dispatchResponse(new ResponseCallbackAdapter(messageResult, fragment, 0));
                    return;
                }
            case 1:
                {
                    MessageResult messageResult = (MessageResult) obj;
                    int i = ReimbursementPostMaternityFragment2.DEFAULT_INT;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    messageResult.dispatchResponse(new ResponseCallbackAdapter(messageResult, fragment, 1));
                    return;
                }
            case 2:
                {
                    MessageResult messageResult = (MessageResult) obj;
                    int i = ReimbursementPostMaternityFragment2.DEFAULT_INT;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The binding must still be non-null when a result arrives for kinds 2 to 4,
                    // or checkNotNull throws NullPointerException before the response is
                    // dispatched.
                    FormBinding2 binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // The button is enabled before dispatchResponse, so it is re-enabled even if
                    // the adapter's handling throws.
                    binding.submitButton.setEnabled(true);
                    // Only kind 2 uses this constructor, with the fragment first and no mode
                    // number.
                    messageResult.dispatchResponse(new ResponseCallbackAdapter(fragment, messageResult));
                    return;
                }
            case 3:
                {
                    MessageResult messageResult = (MessageResult) obj;
                    int i = ReimbursementPostMaternityFragment2.DEFAULT_INT;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FormBinding2 binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.submitButton.setEnabled(true);
                    messageResult.dispatchResponse(new ResponseCallbackAdapter(messageResult, fragment, 3));
                    return;
                }
            case 4:
                {
                    MessageResult messageResult = (MessageResult) obj;
                    int i = ReimbursementPostMaternityFragment2.DEFAULT_INT;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FormBinding2 binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.submitButton.setEnabled(true);
                    messageResult.dispatchResponse(new ResponseCallbackAdapter(messageResult, fragment, 4));
                    return;
                }
            default:
                {
                    MessageResult messageResult = (MessageResult) obj;
                    int i = ReimbursementPostMaternityFragment2.DEFAULT_INT;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    messageResult.dispatchResponse(new ResponseCallbackAdapter(messageResult, fragment, 5));
                    return;
                }
        }
    }
}
