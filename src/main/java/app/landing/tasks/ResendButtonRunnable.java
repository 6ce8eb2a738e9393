/*
 * Updates the resend button's state and label when run. When enabled it turns the button on and
 * shows the BUTTON_RESEND string. When disabled it turns the button off and shows the remaining
 * time as minutes and zero-padded seconds.
 */
package app.landing.tasks;

import android.widget.Button;

import id.co.quaremex.brinesia.joho.R;
import id.co.quaremex.brinesia.joho.activities.SignInActivity;

import java.util.concurrent.TimeUnit;

import app.util.ParcelWriter;
import app.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ResendButtonRunnable implements Runnable {
    public final boolean enabled;
    public final Button button;
    public final SignInActivity activity;
    /**
     * Nullable; used only when disabled, where null leaves the label as it was.
     */
    public final Long remainingMillis;

    public ResendButtonRunnable(boolean enabled, Button button, SignInActivity activity, Long remainingMillis) {
        this.enabled = enabled;
        this.button = button;
        this.activity = activity;
        this.remainingMillis = remainingMillis;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AppUtils appUtils = SignInActivity.UTILS;
        Button button = this.button;
        Intrinsics.checkNotNullParameter(button, "$button");
        SignInActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String label;
        if (enabled) {
            button.setEnabled(true);
            label = activity.getResources().getString(R.string.BUTTON_RESEND);
        } else {
            button.setEnabled(false);
            Long remainingMillis = this.remainingMillis;
            if (remainingMillis == null) {
                // This return comes after setEnabled(false), so the button is disabled but keeps
                // its old text.
                return;
            }
            long longValue = remainingMillis;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            String minutes = String.valueOf(unit.toMinutes(longValue));
            // Seconds are the total seconds minus the whole minutes in seconds: 125000 ms gives
            // 125 − 120 = 5.
            String seconds = String.valueOf(unit.toSeconds(longValue) - TimeUnit.MINUTES.toSeconds(unit.toMinutes(longValue)));
            // Only the seconds get a leading zero below 10, so 125000 ms shows 2:05 and 600000 ms
            // shows 10:00.
            label = minutes + ":" + (Integer.parseInt(seconds) < 10 ? Intrinsics.stringPlus("0", seconds) : seconds);
        }
        button.setText(label);
    }
}
