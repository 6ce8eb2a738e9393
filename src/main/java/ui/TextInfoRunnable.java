/*
 * A Runnable that, when run, sets the given text view to the sign-in screen's email token
 * information string, which it looks up from the activity at run time.
 */
package ui;

import android.widget.TextView;

import id.co.quaremex.brinesia.joho.R;
import id.co.quaremex.brinesia.joho.activities.SignInActivity;

/** Puts the instruction back into the code page's information text. */
public final class TextInfoRunnable implements Runnable {
    public final TextView textView;
    public final SignInActivity activity;

    public TextInfoRunnable(TextView textView, SignInActivity activity) {
        this.textView = textView;
        this.activity = activity;
    }

    @Override
    public void run() {
        textView.setText(activity.getString(R.string.LABEL_EMAILTOKEN_INFORMATION));
    }
}
