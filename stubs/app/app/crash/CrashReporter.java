package app.crash;

import android.util.Log;

/**
 * Stand-in for the crash-reporting service (FirebaseCrashlytics), which can't be reached here:
 * recorded exceptions go to the log only.
 */
public final class CrashReporter {
    public void recordException(Throwable throwable) {
        Log.w("CrashReporter", "recorded exception", throwable);
    }
}
