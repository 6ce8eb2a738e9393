package app.callback;

/**
 * What MessageResult.dispatchResponse calls for a response, by its HTTP status: a retry dialog for
 * the retryable codes, the session-expiry path for 401, the upgrade prompt for 426, the failure
 * message when no response came, and onResponse for everything else.
 */
public interface ResponseCallback {
    void onRetry();

    void onAlternateRetry();

    void onError();

    void onStatus();

    void onResponse();
}
