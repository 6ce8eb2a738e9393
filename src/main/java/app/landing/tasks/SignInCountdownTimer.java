/*
 * Runs a countdown for the sign-in screen and forwards each tick and the finish to SignInActivity.
 * The kind value picks what gets refreshed: two buttons, or an input field plus an info text.
 */
package app.landing.tasks;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import id.co.quaremex.brinesia.joho.activities.SignInActivity;

import ui.TextInfoRunnable;

public final class SignInCountdownTimer extends CountDownTimer {
    public final int kind ;
    public final SignInActivity activity;
    public final TextView firstView;
    public final TextView secondView;
    public SignInCountdownTimer(long millisInFuture, SignInActivity activity, TextView firstView, TextView secondView, int kind) {
        // The 1000 ms interval makes onTick fire about once per second until millisInFuture runs
        // out. onFinish then runs once.
        super(millisInFuture, 1000);
        this.kind = kind;
        this.activity = activity;
        this.firstView = firstView;
        this.secondView = secondView;
    }
@Override
public void onFinish() {
        int kind = this.kind;
        TextView secondView = this.secondView;
        SignInActivity activity = this.activity;
        TextView firstView = this.firstView;
        // Kind 0 needs both views to be Buttons. Any other kind needs firstView to be an EditText,
        // or the cast throws ClassCastException.
        switch (kind) {
    case 0:
      // On finish both buttons get true with no remaining time. Each tick passes false with
      // millisUntilFinished instead.
      activity.updateButton((Button) firstView, true, null);
      activity.updateButton((Button) secondView, true, null);
    break;
    default:
      EditText text = (EditText) firstView;
      activity.runOnUiThread(new FieldRunnable(text, true));
      activity.runOnUiThread(new TextInfoRunnable(secondView, activity));
    return;
}

}

@Override
public void onTick(long millisUntilFinished) {
        int kind = this.kind;
        TextView secondView = this.secondView;
        SignInActivity activity = this.activity;
        TextView firstView = this.firstView;
        switch (kind) {
    case 0:
      activity.updateButton((Button) firstView, false, millisUntilFinished);
      activity.updateButton((Button) secondView, false, millisUntilFinished);
    break;
    default:
      EditText text = (EditText) firstView;
      activity.runOnUiThread(new FieldRunnable(text, false));
      activity.runOnUiThread(new TextInfoRunnable(secondView, activity));
    return;
}

}
}
