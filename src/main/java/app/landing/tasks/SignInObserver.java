/*
 * Observes message results for the sign-in activity. Each change hands the result, together with
 * the activity and this observer's opcode, to a SignInResponseHandler, which the result then
 * receives through dispatchResponse. All three branches differ only in the mode number passed on.
 */
package app.landing.tasks;

import androidx.lifecycle.Observer;

import id.co.quaremex.brinesia.joho.activities.SignInActivity;

import app.model.MessageResult;
import app.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SignInObserver implements Observer {
    /**
     * Passed on unchanged as the handler mode for 0 and 1; any other value becomes 2.
     */
    public final int opcode;
    public final SignInActivity activity;

    public SignInObserver(SignInActivity activity, int opcode) {
        this.opcode = opcode;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int opcode = this.opcode;
        SignInActivity activity = this.activity;
        switch (opcode) {
            case 0: {
                MessageResult result = (MessageResult) value;
                AppUtils appUtils = SignInActivity.UTILS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The handler gets the same result that dispatches to it, so it can read the
                // result's own data while responding.
                result.dispatchResponse(new SignInResponseHandler(result, activity, 0));
                return;
            }
            case 1: {
                MessageResult result = (MessageResult) value;
                AppUtils appUtils = SignInActivity.UTILS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                result.dispatchResponse(new SignInResponseHandler(result, activity, 1));
                return;
            }
            // Covers opcode 2 and any value other than 0 or 1.
            default: {
                MessageResult result = (MessageResult) value;
                AppUtils appUtils = SignInActivity.UTILS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                result.dispatchResponse(new SignInResponseHandler(result, activity, 2));
            }
        }
    }
}
