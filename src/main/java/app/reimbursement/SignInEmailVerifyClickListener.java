/*
 * Click handler on the sign-in code page. The kind fixed at construction picks the path, and both
 * paths act through the hosting SignInActivity.
 */
package app.reimbursement;

import android.app.Activity;
import android.view.View;

import app.landing.tasks.SignInStepAction;
import app.session.SessionPreferences;
import id.co.quaremex.brinesia.joho.activities.SignInActivity;
import id.co.quaremex.brinesia.joho.functions.PageSwipeTask;

/** Buttons of the code page: kind 0 goes back to the e-mail page, any other kind resends the code. */
public final class SignInEmailVerifyClickListener implements View.OnClickListener {
    public final SignInEmailVerifyFragment fragment;
    public final int kind;

    public SignInEmailVerifyClickListener(SignInEmailVerifyFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Assumes the host is a SignInActivity; any other host throws ClassCastException.
        SignInActivity activity = (SignInActivity) fragment.requireActivity();
        if (kind == 0) {
            // functionNavigation must be the pager-role SessionPreferences, whose preferences
            // field holds an Activity. The swipe to page 0 is posted to that activity's UI thread.
            SessionPreferences navigation = (SessionPreferences) activity.functionNavigation;
            ((Activity) navigation.preferences).runOnUiThread(new PageSwipeTask(navigation, 0));
        } else {
            new SignInStepAction(activity, 0).invoke();
        }
    }
}
