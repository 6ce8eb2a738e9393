/*
 * Kotlin one-argument callback for FingerprintFragment that always returns Unit. Kind 0 takes a
 * successful biometric authentication result and toggles the user's fingerprint setting through
 * onFingerprintResult. Any other kind shows a MessageResult and then runs ViewSetupTask kind 2,
 * which opens the dashboard and clears the stored fingerprint data.
 */
package app.reimbursement;

import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.claim.ActivityStatus;
import app.model.MessageResult;
import app.model.UserModel;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseHandler extends Lambda implements Function1 {
    public final int kind;
    public final FingerprintFragment owner;

    public ResponseHandler(FingerprintFragment owner, int kind) {
        // Arity 1 tells Kotlin's Lambda base that invoke takes one argument.
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        int k = this.kind;

        FingerprintFragment owner = this.owner;
        switch (k) {
            case 0:
                int istancePos = FingerprintFragment.REQUEST_CODE_FINGERPRINT;

                androidx.biometric.BiometricPrompt.AuthenticationResult biometricPrompt0 = (androidx.biometric.BiometricPrompt.AuthenticationResult) p0;
                Intrinsics.checkNotNullParameter(biometricPrompt0, "it");
                // A new UserModel carries only the current token, the device's Settings.Secure
                // ANDROID_ID and the new fingerprint state to onFingerprintResult.
                UserModel userModel = new UserModel((String) null, null, -1, -1);
                userModel.setToken(owner.getMainActivity().getUserModel().getToken());
                userModel.setDeviceID(Settings.Secure.getString(owner.requireContext().getContentResolver(), "android_id"));
                userModel.setFingerprintState(owner.getMainActivity().getUserModel().getFingerprintState());

                // Toggle: Active becomes Inactive and any other state becomes Active; the
                // authentication result is kept on owner.biometricPrompt only when enabling.
                if (owner.getMainActivity().getUserModel().getFingerprintState() == ActivityStatus.Active) {
                    userModel.setFingerprintState(ActivityStatus.Inactive);
                } else {
                    userModel.setFingerprintState(ActivityStatus.Active);
                    owner.biometricPrompt = biometricPrompt0;
                }
                owner.onFingerprintResult(userModel);
                return unit;
            default:
                MessageResult messageResult0 = (MessageResult) p0;
                Intrinsics.checkNotNullParameter(messageResult0, "it");
                int i2 = FingerprintFragment.REQUEST_CODE_FINGERPRINT;
                owner.getMainActivity().showResponse(messageResult0, new ViewSetupTask(owner, 2));
                return unit;
        }
    }
}
