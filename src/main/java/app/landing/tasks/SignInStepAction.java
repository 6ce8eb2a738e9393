/*
 * Packages one follow-up step of the sign-in flow as a no-argument Kotlin function, which is
 * handed to SignInActivity's dialogs and showResponse. stepIndex is fixed at construction and
 * selects what runStep does. The step may act on the email and verify fragments, the page pager,
 * or the resend countdown. invoke simply calls runStep and returns Unit. SignInResponseHandler
 * builds steps 0, 5 and 10 for retries, and steps 1 to 4, 6 to 9 and 11 when routing service
 * codes.
 */
package app.landing.tasks;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import id.co.quaremex.brinesia.joho.activities.SignInActivity;
import id.co.quaremex.brinesia.joho.functions.PageSwipeTask;

import java.util.List;

import kotlin.Unit;
import id.co.quaremex.brinesia.joho.databinding.FragmentSigninemailverifyBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.session.SessionPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class SignInStepAction extends Lambda implements Function0 {
    public final int stepIndex;
    public final SignInActivity activity;
    /**
     * super(0) declares arity zero to Kotlin's Lambda, matching Function0.
     */
    public SignInStepAction(SignInActivity activity, int stepIndex) {
        super(0);
        this.stepIndex = stepIndex;
        this.activity = activity;
    }
    /**
     * Steps that touch bindings assume the fragments' views exist, because checkNotNull throws if
     * a binding is null. Run a step only while those fragments hold their bindings.
     */
    public void runStep() {
        int stepIndex = this.stepIndex;
        SignInActivity activity = this.activity;
        switch (stepIndex) {
            case 0:
                activity.showEmailPages(activity.emailFragment().getPages());
                return;
            case 1:
                activity.showVerifyPages(activity.verifyFragment().getPages());
                return;
            case 2:
                // Step 2 calls prepareSignIn, then moves the pager on only if it still shows item
                // 0. From any other item it stops there.
                activity.prepareSignIn();
                SessionPreferences binding = activity.binding;
                if (binding == null) {
                    // This helper throws UninitializedPropertyAccessException, so the throw null
                    // after it is never reached and only closes the path.
                    Intrinsics.throwUninitializedPropertyAccessException("_bindingActivitySignIn");
                    throw null;
                }
                // The binding's crypto field is read as a ViewPager2, and getCurrentItem 0 means
                // the first page.
                if (((ViewPager2) binding.crypto).getCurrentItem() == 0) {
                    SessionPreferences functionNavigation = (SessionPreferences) activity.functionNavigation;
                    if (functionNavigation == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_functionNavigation");
                        throw null;
                    }
                    ((Activity) functionNavigation.preferences).runOnUiThread(new PageSwipeTask(functionNavigation, 1));
                    return;
                }
                return;
            case 3:
                // Step 3 only prepares sign-in and changes no page.
                activity.prepareSignIn();
                return;
            case 4:
                // Step 4 posts a CountdownRunnable over the verify pages and info text. It then
                // starts the resend countdown on the email enter button and the verify resend
                // button with 180000.
                List list = activity.verifyFragment().getPages();
                FragmentSigninemailverifyBinding verifyBinding = activity.verifyFragment().getVerifyBinding();
                Intrinsics.checkNotNull(verifyBinding);
                // checkNotNullExpressionValue throws if the view is null, with a message naming
                // the binding expression.
                TextView infoView = verifyBinding.textViewInformation;
                Intrinsics.checkNotNullExpressionValue(infoView, "_fragmentSignInEmailVeri\u2026erify.textViewInformation");
                activity.runOnUiThread(new CountdownRunnable(list, activity, infoView));
                SessionPreferences emailBinding = activity.emailFragment().binding;
                Intrinsics.checkNotNull(emailBinding);
                // The email binding's preferences field is cast to Button, so a different type
                // throws ClassCastException.
                Button buttonEnter = (Button) emailBinding.preferences;
                Intrinsics.checkNotNullExpressionValue(buttonEnter, "_fragmentSignInEmail._ge\u2026ntSignInEmail.buttonEnter");
                FragmentSigninemailverifyBinding verifyBinding2 = activity.verifyFragment().getVerifyBinding();
                Intrinsics.checkNotNull(verifyBinding2);
                Button buttonResend = verifyBinding2.buttonResend;
                Intrinsics.checkNotNullExpressionValue(buttonResend, "_fragmentSignInEmailVeri\u2026nEmailVerify.buttonResend");
                activity.startResendCountdown(buttonEnter, buttonResend, 180000);
                return;
            case 5:
                activity.showVerifyPages(activity.verifyFragment().getPages());
                // Step 5 adds the page status on top of what steps 1, 6, 9 and the default branch
                // do.
                activity.showVerifyStatus(activity.verifyFragment().getPageStatus());
                return;
            case 6:
                activity.showVerifyPages(activity.verifyFragment().getPages());
                return;
            case 7:
                activity.showVerifyPages(activity.verifyFragment().getPages());
                FragmentSigninemailverifyBinding verifyBinding5 = activity.verifyFragment().getVerifyBinding();
                Intrinsics.checkNotNull(verifyBinding5);
                Button buttonResend2 = verifyBinding5.buttonResend;
                Intrinsics.checkNotNullExpressionValue(buttonResend2, "_fragmentSignInEmailVeri\u2026nEmailVerify.buttonResend");
                // Step 7 passes true and null to updateButton for both buttons, the same arguments
                // SignInCountdownTimer sends on finish. It then swipes with argument 0.
                activity.updateButton(buttonResend2, true, null);
                SessionPreferences emailBinding2 = activity.emailFragment().binding;
                Intrinsics.checkNotNull(emailBinding2);
                Button buttonEnter2 = (Button) emailBinding2.preferences;
                Intrinsics.checkNotNullExpressionValue(buttonEnter2, "_fragmentSignInEmail._ge\u2026ntSignInEmail.buttonEnter");
                activity.updateButton(buttonEnter2, true, null);
                // Each Intrinsics.checkNotNull call guards a binding before it is cast. The casts rely on the
                // binding fields holding Button and TextView instances.
                SessionPreferences functionNavigation2 = (SessionPreferences) activity.functionNavigation;
                if (functionNavigation2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_functionNavigation");
                    throw null;
                }
                ((Activity) functionNavigation2.preferences).runOnUiThread(new PageSwipeTask(functionNavigation2, 0));
                return;
            case 8:
                // Identical to step 4, so change the two together.
                List list2 = activity.verifyFragment().getPages();
                FragmentSigninemailverifyBinding verifyBinding3 = activity.verifyFragment().getVerifyBinding();
                Intrinsics.checkNotNull(verifyBinding3);
                TextView infoView3 = verifyBinding3.textViewInformation;
                Intrinsics.checkNotNullExpressionValue(infoView3, "_fragmentSignInEmailVeri\u2026erify.textViewInformation");
                activity.runOnUiThread(new CountdownRunnable(list2, activity, infoView3));
                SessionPreferences emailBinding3 = activity.emailFragment().binding;
                Intrinsics.checkNotNull(emailBinding3);
                Button buttonEnter3 = (Button) emailBinding3.preferences;
                Intrinsics.checkNotNullExpressionValue(buttonEnter3, "_fragmentSignInEmail._ge\u2026ntSignInEmail.buttonEnter");
                FragmentSigninemailverifyBinding verifyBinding4 = activity.verifyFragment().getVerifyBinding();
                Intrinsics.checkNotNull(verifyBinding4);
                Button buttonResend3 = verifyBinding4.buttonResend;
                Intrinsics.checkNotNullExpressionValue(buttonResend3, "_fragmentSignInEmailVeri\u2026nEmailVerify.buttonResend");
                activity.startResendCountdown(buttonEnter3, buttonResend3, 180000);
                return;
            case 9:
                activity.showVerifyPages(activity.verifyFragment().getPages());
                return;
            case 10:
                // Step 10 is the only step that calls showEmailError.
                activity.showEmailError(activity.emailFragment().getPages());
                return;
            default:
                // Step 11 and any unknown index land here and behave like steps 1, 6 and 9.
                activity.showVerifyPages(activity.verifyFragment().getPages());
                return;
        }
    }

    @Override
    public Object invoke() {
        Unit result = Unit.INSTANCE;
        switch (stepIndex) {
            case 0:
                runStep();
                return result;
            case 1:
                runStep();
                return result;
            case 2:
                runStep(); 
                return result;
            case 3:
                runStep();
                return result;
            case 4:
                runStep();
                return result;
            case 5:
                runStep();
                return result;
            case 6:
                runStep(); 
                return result;
            case 7:
                runStep();
                return result;
            case 8:
                runStep(); 
                return result;
            case 9:
                runStep();
                return result;
            case 10:
                runStep(); 
                return result;
            default:
                runStep();
                return result;
        }
    }
}
