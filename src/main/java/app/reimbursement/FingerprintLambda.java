/*
 * Two-argument Kotlin function whose kind picks one of three callbacks. Kinds 0 and 1 take two
 * byte arrays and go through handleFingerprint. Kind 0 deactivates the validate button on a
 * FingerprintFragment. Kind 1 stores the initial-vector bytes on a SignInEmailFragment and shows
 * the biometric status with dispatch, callback and dismiss actions built around that fragment. Any
 * other kind takes two strings, rejects nulls and forwards them to the wrapped Function2,
 * returning its result.
 */
package app.reimbursement;

import app.landing.tasks.DispatchAction;
import app.landing.tasks.ReimbursementCallback;
import app.utils.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FingerprintLambda extends Lambda implements Function2 {
    // Selects which action this instance performs.
    public final int kind;
    /**
     * The object held here is a FingerprintFragment for kind 0, a SignInEmailFragment for kind 1
     * and a two-argument function for any other kind. It is cast by kind, so a mismatch fails with
     * ClassCastException.
     */
    public final Object target;

    public FingerprintLambda(int i, Object obj) {
        // Arity 2 for the Kotlin Lambda base, matching the two arguments invoke receives.
        super(2);
        this.kind = i;
        this.target = obj;
    }

    /**
     * The default branch here serves kind 1 only, because invoke routes just kinds 0 and 1 to this
     * method.
     */
    public final void handleFingerprint(byte[] modelUserFingerprint, byte[] fingerprintInitialVector) {
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 checks both arrays for null but otherwise ignores them.
                    Intrinsics.checkNotNullParameter(modelUserFingerprint, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(fingerprintInitialVector, "<anonymous parameter 1>");
                    FingerprintFragment fragment = (FingerprintFragment) this.target;
                    int i = FingerprintFragment.REQUEST_CODE_FINGERPRINT;
                    fragment.setValidateButtonActivated(false);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(modelUserFingerprint, "byteArrayModelUserFingerprint");
                    Intrinsics.checkNotNullParameter(fingerprintInitialVector, "byteArrayFingerprintInitialVector");
                    SignInEmailFragment fragment = (SignInEmailFragment) this.target;
                    // The initial vector is kept on the fragment before the biometric status is
                    // shown. The user-fingerprint bytes reach the flow only through the
                    // DispatchAction.
                    fragment.encryptedKey = fingerprintInitialVector;
                    AppHelpers.showBiometricStatus(fragment.requireActivity(), new DispatchAction(6, fragment, modelUserFingerprint), new ReimbursementCallback(8, fragment), new DismissAction(fragment, 2));
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0:
                handleFingerprint((byte[]) arg0, (byte[]) arg1);
                return Unit.INSTANCE;
            case 1:
                handleFingerprint((byte[]) arg0, (byte[]) arg1);
                return Unit.INSTANCE;
            default:
                {
                    String stringFileZip = (String) arg0;
                    String stringFileFolder = (String) arg1;
                    Intrinsics.checkNotNullParameter(stringFileZip, "stringFileZip");
                    Intrinsics.checkNotNullParameter(stringFileFolder, "stringFileFolder");
                    // The wrapped function's result is cast to Unit, so it must return Unit or
                    // null.
                    return (Unit) ((Function2) this.target).invoke(stringFileZip, stringFileFolder);
                }
        }
    }
}
