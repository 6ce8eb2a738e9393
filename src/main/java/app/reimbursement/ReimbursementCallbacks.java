package app.reimbursement;

import app.callback.ResponseCallback;
import app.model.MessageResult;
import kotlin.jvm.internal.Ref;

/**
 * The post-maternity detail's reply handler under the name its observer (ResponseObserver) builds
 * it by: the claim reply (reference first) or the claim letter reply (fragment first), each handled
 * by PostMaternityDetailCallback.
 */
public final class ReimbursementCallbacks implements ResponseCallback {
    private final PostMaternityDetailCallback callback;

    public ReimbursementCallbacks(MessageResult messageResult, Ref.ObjectRef generalResponse, ReimbursementPostMaternityFragment fragment) {
        this.callback = new PostMaternityDetailCallback(messageResult, fragment, 0);
    }

    public ReimbursementCallbacks(MessageResult messageResult, ReimbursementPostMaternityFragment fragment, Ref.ObjectRef generalResponse) {
        this.callback = new PostMaternityDetailCallback(messageResult, fragment, 1);
    }

    @Override
    public void onRetry() {
        callback.onRetry();
    }

    @Override
    public void onAlternateRetry() {
        callback.onAlternateRetry();
    }

    @Override
    public void onError() {
        callback.onError();
    }

    @Override
    public void onStatus() {
        callback.onStatus();
    }

    @Override
    public void onResponse() {
        callback.onResponse();
    }
}
