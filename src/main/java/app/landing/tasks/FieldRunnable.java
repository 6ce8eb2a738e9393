/*
 * Applies one queued change to sign-in input state when run, with the mode fixed by the
 * constructor used. Mode 0 clears an EditText and then enables or disables it. Mode 1 shows the
 * sign-in fragment's gson image button when enabled. When disabled it hides that button and
 * removes the stored fingerprint model and initial vector through the activity's shared
 * preferences.
 */
package app.landing.tasks;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import id.co.quaremex.brinesia.joho.activities.SignInActivity;

import app.dialogs.BaseActivity;
import app.reimbursement.SignInEmailFragment;
import app.session.SessionPreferences;
import app.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FieldRunnable implements Runnable {
    /**
     * Set to 0 by the EditText constructor and 1 by the SignInEmailFragment constructor; run casts
     * target to match.
     */
    public final int opcode;
    public final Object target;
    /**
     * In mode 0 this becomes the field's enabled state; in mode 1 it decides between showing the
     * button and hiding it while wiping the fingerprint data.
     */
    public final boolean enabled;

    public FieldRunnable(EditText target, boolean enabled) {
        opcode = 0;
        this.target = target;
        this.enabled = enabled;
    }

    public FieldRunnable(SignInEmailFragment target, boolean enabled) {
        opcode = 1;
        this.enabled = enabled;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int opcode = this.opcode;
        boolean enabled = this.enabled;
        Object target = this.target;
        switch (opcode) {
            case 0: {
                EditText text = (EditText) target;
                AppUtils appUtils = SignInActivity.UTILS;
                Intrinsics.checkNotNullParameter(text, "$editText");
                // The text is cleared whether the field is being enabled or disabled, so either
                // path leaves it empty.
                text.getText().clear();
                text.setEnabled(enabled);
                return;
            }
            default: {
                SignInEmailFragment signIn = (SignInEmailFragment) target;
                int defaultIndex = SignInEmailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(signIn, "this$0");
                if (enabled) {
                    SessionPreferences binding = signIn.binding;
                    Intrinsics.checkNotNull(binding);
                    ((ImageButton) binding.gson).setVisibility(View.VISIBLE);
                } else {
                    SessionPreferences binding = signIn.binding;
                    Intrinsics.checkNotNull(binding);
                    ((ImageButton) binding.gson).setVisibility(View.GONE);
                    BaseActivity activity = signIn._activitySignIn;
                    // _activitySignIn is checked again before each use, so if it was never set the
                    // helper throws before either preference is cleared.
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_activitySignIn");
                        throw null;
                    }
                    activity.getFunctionSharedPreferences().clearUserFingerprintModel();
                    BaseActivity activity2 = signIn._activitySignIn;
                    if (activity2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_activitySignIn");
                        throw null;
                    }
                    activity2.getFunctionSharedPreferences().clearFingerprintInitialVector();
                }
            }
        }
    }
}
