package app.landing.tasks;

import id.co.quaremex.brinesia.joho.activities.SignInActivity;

import a7.h_2;
import app.functions.l_2;
import k7.e_2;
import app.model.UserModel;
import w3.z3_2;

/**
 * Handles the user returned by a successful response. Index 0 comes from kind 1 in
 * SignInResponseHandler, and index 1 from the other kinds.
 */
public final class SignInResultAction extends e_2 implements l_2 {
    public final int stepIndex;
    public final SignInActivity activity;
    public SignInResultAction(SignInActivity activity, int stepIndex) {
        super(1);
        this.stepIndex = stepIndex;
        this.activity = activity;
    }
    public void handleResult(UserModel user) {
        int stepIndex = this.stepIndex;
        SignInActivity activity = this.activity;
       switch (stepIndex) {
            case 0:
                // Index 0 clears the stored fingerprint model and initial vector before saving the
                // user. Other indices only save.
                z3_2.r(user, "it");
                activity.getFunctionSharedPreferences().clearUserFingerprintModel();
                activity.getFunctionSharedPreferences().clearFingerprintInitialVector();
                activity.saveUser(user);
                return;                      
            default:
                z3_2.r(user, "it");
                activity.saveUser(user);
                return;
        }
         
    }


    /**
     * The value is cast to UserModel, so any other type throws ClassCastException before a branch
     * runs.
     */
    @Override
    public Object i(Object value) {
        h_2 result = h_2.a;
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
