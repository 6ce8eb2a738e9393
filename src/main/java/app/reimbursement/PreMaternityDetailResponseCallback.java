package app.reimbursement;

import app.callback.ResponseCallback;

/**
 * The slots of ResponseCallback under the names ModelCallback (the pre-maternity detail's reply
 * handler) declares them by: onLoad the session-expiry message (401), onDownload the upgrade
 * prompt (426), onSuccess the retry dialog, onFailure the message after a failed transfer (444),
 * onEmpty the reply itself.
 */
public interface PreMaternityDetailResponseCallback extends ResponseCallback {
    void onLoad();

    void onDownload();

    void onSuccess();

    void onFailure();

    void onEmpty();

    @Override
    default void onAlternateRetry() {
        onLoad();
    }

    @Override
    default void onError() {
        onDownload();
    }

    @Override
    default void onRetry() {
        onSuccess();
    }

    @Override
    default void onStatus() {
        onFailure();
    }

    @Override
    default void onResponse() {
        onEmpty();
    }
}
