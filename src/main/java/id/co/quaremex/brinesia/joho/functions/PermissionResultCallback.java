/*
 * Routes the outcome of SafetyNet Verify Apps tasks to three Kotlin callbacks, which are held as
 * plain Objects and cast at use, and activity must be an Activity. In mode 0 an enabled result
 * calls the success action. A disabled result asks SafetyNet to enable Verify Apps and hands that
 * task to a new mode 1 instance, and a failed task sends a MessageResult filled by
 * showHarmfulAppFail to the fail action. In mode 1 an enabled result again calls success, a
 * refusal sends a showHarmfulAppDeniedFail message to the caller's denied action, and a failed
 * task sends the harmful-app-fail message to the caller's fail action.
 */
package id.co.quaremex.brinesia.joho.functions;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.safetynet.SafetyNet;

import com.google.android.gms.safetynet.SafetyNetApi;

import com.google.android.gms.tasks.OnCompleteListener;

import com.google.android.gms.tasks.Task;






import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;



import app.model.MessageResult;





/**
 * One class has two roles. As a task listener it handles verification results: mode 0 is the first
 * check and other modes are the follow-up.
 */
public final class PermissionResultCallback implements OnCompleteListener {

    public final int mode;
    public final Object activity;
    public final Object deniedAction;
    public final Object failAction;
    public final Object successAction;

    /**
     * Parameters come in the order success, activity, fail, denied, mode, which differs from the
     * field order; a caller that swaps the two Function1 arguments swaps their roles.
     */
    public PermissionResultCallback(Function0 successAction, Activity activity, Function1 failAction, Function1 deniedAction, int i){
        mode = i;
        this.successAction = successAction;
        this.activity = activity;
        this.failAction = failAction;
        this.deniedAction = deniedAction;
    }

    @Override
    public final void onComplete(Task taskVerify){
        int mode  = this.mode;
        Object failAction = this.failAction;
        Object activity = this.activity;
        Object successAction = this.successAction;
        Object deniedAction = this.deniedAction;
        switch (mode){
            case 0:
                if (taskVerify.isSuccessful()){
                    // getResult is read only after isSuccessful, so a failed task's result is
                    // never read.
                    SafetyNetApi.VerifyAppsUserResponse results = (SafetyNetApi.VerifyAppsUserResponse) taskVerify.getResult();
                    boolean b = results.isVerifyAppsEnabled();

                    if (b){
                        ((Function0) successAction).invoke();
                    } else {
                        // request enabling; the answer is handled by a mode 1 callback
                        // The fail and denied actions are passed in swapped positions. The mode 1
                        // branch relies on this swap, so both must change together.
                        PermissionResultCallback callback = new PermissionResultCallback((Function0) successAction, (Activity) activity, (Function1) deniedAction, (Function1) failAction,1);
                        // The listener is scoped to the activity, so Play services drops it when
                        // that activity stops, and the mode 1 callback then never runs.
                        SafetyNet.getClient((Activity) activity).enableVerifyApps().addOnCompleteListener((Activity) activity, callback);
                    }
                }else{
                    MessageResult patch = new MessageResult();
                    Context context = ((Activity) activity).getApplicationContext();
                    patch.showHarmfulAppFail(context);
                    ((Function1) failAction).invoke(patch);
                }
                break;
            default:
                // in this mode failAction holds the denied callback and deniedAction the fail callback
                if (taskVerify.isSuccessful()){
                    SafetyNetApi.VerifyAppsUserResponse results = (SafetyNetApi.VerifyAppsUserResponse) taskVerify.getResult();
                    boolean b = results.isVerifyAppsEnabled();
                    if (b){
                        ((Function0) successAction).invoke();
                    } else {
                        MessageResult patch2 = new MessageResult();
                        Context context = ((Activity) activity).getApplicationContext();
                        patch2.showHarmfulAppDeniedFail(context);
                        ((Function1) failAction).invoke(patch2);
                    }
                }else{
                    // A failed enable task goes to the deniedAction field, which here holds the
                    // caller's fail action, so it is reported the same way as a failed first
                    // check.
                    MessageResult patch = new MessageResult();
                    Context context = ((Activity) activity).getApplicationContext();
                    patch.showHarmfulAppFail(context);
                    ((Function1) deniedAction).invoke(patch);
                }
                break;
        }
    }

}
