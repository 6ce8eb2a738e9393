/*
 * Kotlin no-argument callback for FingerprintFragment whose invoke runs execute for every kind and
 * returns Unit. Kind 1 sets up the fingerprint screen: it shows the configure controls, restores
 * saved fingerprint credentials, wires both buttons and builds the biometric prompt that reports
 * to ResponseHandler kind 0. Kinds 2 and 3 clear the stored fingerprint model and initial vector,
 * kind 2 after opening the dashboard and kind 3 after hiding the preferences button. Kind 4
 * replays the saved fingerprint result, and kind 0 and any other kind activate the validate
 * button.
 */
package app.reimbursement;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.widget.Button;

import kotlin.Unit;
import androidx.core.content.ContextCompat;
import app.utils.AppHelpers;
import id.co.quaremex.brinesia.joho.activities.MainActivity;
import kotlin.jvm.functions.Function0;
import app.session.SessionPreferences;
import kotlin.jvm.internal.Lambda;
import app.model.UserModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

public final class ViewSetupTask extends Lambda implements Function0 {
    public final int kind;
    public final FingerprintFragment owner;

    public ViewSetupTask(FingerprintFragment owner, int kind) {
        // Arity 0 tells Kotlin's Lambda base that invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    public final void execute() {
        int k = this.kind;
        FingerprintFragment owner = this.owner;

        switch (k) {
            case 0:
                int i = FingerprintFragment.REQUEST_CODE_FINGERPRINT;
                owner.setValidateButtonActivated(true);
                return;
            case 1:
                int istancePos = FingerprintFragment.REQUEST_CODE_FINGERPRINT;

                owner.setConfigureButtonVisible(true);
                SessionPreferences binding = owner.binding;
                // Kinds 1 and 3 need the fragment's view binding; checkNotNull throws
                // NullPointerException if it is null.
                Intrinsics.checkNotNull(binding);
                ((Button) binding.preferences).setVisibility(0);

                // The restore call gets FingerprintLambda kind 0 and ViewSetupTask kind 0, and the
                // latter activates the validate button when invoked.
                AppHelpers.restoreFingerprintCredentials(owner.getMainActivity(), new FingerprintLambda(0, owner), new ViewSetupTask(owner, 0));
                FingerprintFragment fingerprintFragment8 = owner;

                SessionPreferences binding2 = fingerprintFragment8.binding;
                Intrinsics.checkNotNull(binding2);
                ((Button) binding2.preferences).setOnClickListener(new FingerprintClickListener(fingerprintFragment8, 0));
                SessionPreferences binding3 = fingerprintFragment8.binding;
                Intrinsics.checkNotNull(binding3);
                ((Button) binding3.extra).setOnClickListener(new FingerprintClickListener(fingerprintFragment8, 1));

                Executor executor;
                int i2 = Build.VERSION.SDK_INT;
                Context requireContext = fingerprintFragment8.requireContext();

                // The prompt's callbacks run on the executor from ContextCompat.getMainExecutor,
                // the main-thread executor, on every SDK level.
                if (i2 >= 28) {
                    executor = ContextCompat.getMainExecutor(requireContext);
                } else {
                    executor = ContextCompat.getMainExecutor(requireContext);
                }
                Intrinsics.checkNotNullExpressionValue(executor, "getMainExecutor(requireContext())");

                // The prompt created here delivers successful authentication to ResponseHandler
                // kind 0, which toggles the fingerprint state; it is stored on biometricManager.
                fingerprintFragment8.biometricManager = AppHelpers.createBiometricPrompt(executor, fingerprintFragment8.getMainActivity(), fingerprintFragment8, new ResponseHandler(fingerprintFragment8, 0));
                return;
            case 2:
                int i3 = FingerprintFragment.REQUEST_CODE_FINGERPRINT;

                MainActivity mainActivity8 = owner.getMainActivity();
                // true is passed as replaceFragment's second argument, unlike the false used by
                // the other navigation tasks.
                mainActivity8.replaceFragment(new DashboardFragment(), true);

                // The saved fingerprint model and initial vector are cleared together; kind 3
                // clears the same pair.
                owner.getMainActivity().getFunctionSharedPreferences().clearUserFingerprintModel();
                owner.getMainActivity().getFunctionSharedPreferences().clearFingerprintInitialVector();
                return;
            case 3:
                int unused2 = FingerprintFragment.REQUEST_CODE_FINGERPRINT;
                // Hides the configure controls; the preferences button then gets visibility 8
                // (View.GONE), the counterpart of the 0 (View.VISIBLE) set by kind 1.
                owner.setConfigureButtonVisible(false);
                SessionPreferences binding4 = owner.binding;
                Intrinsics.checkNotNull(binding4);
                ((Button) binding4.preferences).setVisibility(8);
                owner.getMainActivity().getFunctionSharedPreferences().clearUserFingerprintModel();
                owner.getMainActivity().getFunctionSharedPreferences().clearFingerprintInitialVector();
                return;
            case 4:
                // fingerprintResult must have been set earlier; if it is null, the
                // uninitialized-property exception is thrown and nothing is replayed.
                UserModel userModel = owner.fingerprintResult;
                if (userModel != null) {
                    owner.onFingerprintResult(userModel);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("_modelUser");
                    throw null;
                }
            default:
                int i4 = FingerprintFragment.REQUEST_CODE_FINGERPRINT;
                owner.setValidateButtonActivated(true);
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every kind, including the default, ends in execute, which switches on the same kind.
        switch (this.kind) {
            case 0:
                execute();
                return unit;
            case 1:
                execute();
                return unit;
            case 2:
                execute();
                return unit;
            case 3:
                execute();
                return unit;
            case 4:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }
}
