/*
 * Consumes a signed-in UserModel as a one-argument Kotlin function. invoke casts its argument and
 * saves the user through SignInActivity. With stepIndex 0 it first wipes the stored fingerprint
 * data.
 */
package app.landing.tasks;

import id.co.quaremex.brinesia.joho.activities.SignInActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model.UserModel;
import kotlin.jvm.internal.Intrinsics;

public final class SignInResultAction extends Lambda implements Function1 {
    public final int stepIndex;
    public final SignInActivity activity;
    public SignInResultAction(SignInActivity activity, int stepIndex) {
        super(1);
        this.stepIndex = stepIndex;
        this.activity = activity;
    }
    /**
     * Index 0 clears the fingerprint model and its initial vector before calling saveUser. Any
     * other index skips the clearing.
     */
    public void handleResult(UserModel user) {
        int stepIndex = this.stepIndex;
        SignInActivity activity = this.activity;
       switch (stepIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(user, "it");
                activity.getFunctionSharedPreferences().clearUserFingerprintModel();
                activity.getFunctionSharedPreferences().clearFingerprintInitialVector();
                activity.saveUser(user);
                return;                      
            default:
                Intrinsics.checkNotNullParameter(user, "it");
                activity.saveUser(user);
                return;
        }
         
    }


    @Override
    public Object invoke(Object value) {
        Unit result = Unit.INSTANCE;
        switch (stepIndex) {
            case 0:
                handleResult((UserModel) value); 
                return result;
            default:
                handleResult((UserModel) value);
                return result;
        }
    }
}
