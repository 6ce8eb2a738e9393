/*
 * One Runnable type carries several UI-thread jobs. owner and argument are untyped, and each case
 * casts them to what its kind expects, so a kind posted with the wrong pair fails with
 * ClassCastException when it runs, not when it is built.
 */
package ui;

import android.view.View;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;

import app.claim.ActivityStatus;
import app.dialogs.BaseActivity;
import app.eventloop.ViewUtils;
import app.landing.tasks.MainNavAction;
import app.landing.tasks.StageMarker;
import app.model.MessageResult;
import app.reimbursement.BiometricCipherAction;
import app.reimbursement.FingerprintFragment;
import app.reimbursement.SignInEmailFragment;
import app.utils.AppHelpers;
import base.BaseFragment;
import id.co.quaremex.brinesia.joho.R;

/**
 * Work posted to the UI thread, chosen by kind: 7 asks before leaving the app, 8 shows an
 * information dialog, 9 shows the fingerprint state on the fingerprint page, 10 to 14 open a page
 * in the main screen, 15 offers fingerprint sign-in once stored credentials were found.
 */
public final class UiActionRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public UiActionRunnable(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7: {
                BaseActivity activity = (BaseActivity) owner;
                // The exit question passes the caller's MainNavAction and StageMarker.NO_OP_0 as
                // the two actions handed to the dialog.
                activity.showMessageDialog(activity.getString(R.string.TITLE_EXIT), activity.getString(R.string.CONTENT_EXIT),
                        (MainNavAction) argument, StageMarker.NO_OP_0);
                return;
            }
            case 8:
                ((BaseActivity) owner).showInfoDialog((MessageResult) argument);
                return;
            case 9: {
                FingerprintFragment fragment = (FingerprintFragment) owner;
                // The comparison is by reference: the validate button is activated for any
                // argument other than ActivityStatus.Active, including null. In either case the
                // main activity's progress dialog is dismissed.
                fragment.setValidateButtonActivated(argument != ActivityStatus.Active);
                ViewUtils.dismissDialog(fragment.getMainActivity().getProgressDialog(), fragment.getMainActivity());
                return;
            }
            case 15: {
                SignInEmailFragment fragment = (SignInEmailFragment) owner;
                ((ImageButton) fragment.binding.gson).setVisibility(View.VISIBLE);
                // The argument's bytes go into the BiometricCipherAction that the prompt runs,
                // after the fingerprint button is shown; loading ends only once the prompt is set.
                fragment.setBiometricPrompt(AppHelpers.createBiometricPrompt(ContextCompat.getMainExecutor(fragment.requireContext()),
                        fragment._activitySignIn, fragment, new BiometricCipherAction((byte[]) argument, fragment, 0)));
                SignInEmailFragment.setLoading(fragment, false);
                return;
            }
            // Every kind not listed ends up here, not just 10 to 14: the argument is the fragment
            // shown in the main screen, with false as the second showFragment argument.
            default: {
                BaseFragment fragment = (BaseFragment) owner;
                fragment.getMainActivity().showFragment((BaseFragment) argument, false);
            }
        }
    }
}
