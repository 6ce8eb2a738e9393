/*
 * Restarts the countdown timers on the sign-in screen when run. The constructor used fixes the
 * mode. Mode 0 replaces the activity's single tokenTimer with a timer that drives the send and
 * resend buttons. Mode 1 replaces the activity's inputTimers list with one three-minute timer for
 * each EditText, each sharing one information text view. Both modes cancel the timers they replace
 * before starting new ones, so running again does not leave the earlier timers ticking on the same
 * views.
 */
package app.landing.tasks;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import id.co.quaremex.brinesia.joho.activities.SignInActivity;

import java.util.List;

import app.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownRunnable implements Runnable {
    /**
     * Set only by the constructors: 0 for the button-token mode, 1 for the input-field mode; run
     * switches on it.
     */
    public final int opcode;
    public final SignInActivity activity;
    public final long delayMillis;
    /**
     * Holds the send Button in mode 0 or the List of EditText fields in mode 1, and is cast back
     * to match in run.
     */
    public final Object buttonOrList;
    /**
     * Holds the resend Button in mode 0, which fits here because Button extends TextView, or the
     * information text in mode 1.
     */
    public final TextView textView;

    public CountdownRunnable(SignInActivity activity,
                             long delayMillis, Button buttonSend, Button buttonResend) {
        opcode = 0;
        this.activity = activity;
        this.delayMillis = delayMillis;
        this.buttonOrList = buttonSend;
        this.textView = buttonResend;
    }

    public CountdownRunnable(List buttonOrList, SignInActivity activity, TextView textView) {
        opcode = 1;
        this.buttonOrList = buttonOrList;
        this.activity = activity;
        // 180000 ms is 3 minutes, the fixed length of every input-field timer.
        delayMillis = 180000L;
        this.textView = textView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int opcode = this.opcode;
        SignInActivity activity = this.activity;
        TextView textView = this.textView;
        Object buttonOrList = this.buttonOrList;
        switch (opcode) {
            case 0: {
                long delayMillis = this.delayMillis;
                Button buttonSend = (Button) buttonOrList;
                Button buttonResend = (Button) textView;
                AppUtils appUtils = SignInActivity.UTILS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(buttonSend, "$buttonSendToken");
                Intrinsics.checkNotNullParameter(buttonResend, "$buttonResendToken");
                // Cancelling the previous timer first keeps it from still firing and updating the
                // same two buttons alongside the new one.
                CountDownTimer timer = activity.tokenTimer;
                if (timer != null) {
                    timer.cancel();
                }
                (activity.tokenTimer = new SignInCountdownTimer(delayMillis, activity, buttonSend, buttonResend, 0)).start();
                return;
            }
            // Handles every opcode except 0; the constructors only ever produce 1 here.
            default: {
                List list = (List) buttonOrList;
                long delayMillis = this.delayMillis;
                AppUtils appUtils = SignInActivity.UTILS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(textView, "$textViewInformation");
                // A null or empty list returns without cancelling or starting any input timer.
                // Every field's timer is kept, so a later run cancels all of them before it starts
                // its own.
                if (list != null && !list.isEmpty()) {
                    for (CountDownTimer timer : activity.inputTimers) {
                        timer.cancel();
                    }
                    // After clearing, the list holds only the timers this run starts, so the next
                    // run cancels exactly those.
                    activity.inputTimers.clear();
                    for (EditText text : (List<EditText>) list) {
                        CountDownTimer timer = new SignInCountdownTimer(delayMillis, activity, text, textView, 1);
                        activity.inputTimers.add(timer);
                        timer.start();
                    }
                }
            }
        }
    }
}
