/*
 * Routes a single callback argument to a screen action by opcode, as a one-argument Kotlin
 * function whose invoke always returns Unit. Opcodes 3 to 6 pass a loaded reimbursement to
 * onReimbursementLoaded. An OnProgress claim opens the matching form with the model attached, and
 * any other status opens a detail screen; the chosen fragment then runs on the UI thread. Opcode 0
 * and any value above 7 go to onTermsLoaded. Opcodes 1, 2 and 7 are handled inline: claim a point
 * reward, show activity info and reopen steps home, or fetch the list for the first reimbursement
 * term.
 */
package app.landing.tasks;

import android.app.Activity;
import android.view.View;

import id.co.quaremex.brinesia.joho.activities.MainActivity;

import java.util.List;

import app.claim.ReimbursementStatus;
import app.dialogs.BaseActivity;
import kotlinx.coroutines.CoroutineScope;
import app.eventloop.ViewUtils;
import kotlin.jvm.functions.Function1;
import app.api.EmployeePointClaimInsert;
import app.api.ReportViewModel2;
import app.model.EmployeePoint;
import app.model.MessageResult;
import app.model.PointReward;
import app.model.ReimbursementDecree;
import app.model.ReimbursementModel;
import app.model.ReimbursementTerm;

import app.reimbursement.QuaremexStepRewardFragment;
import app.reimbursement.DialogDismissTask;
import app.reimbursement.DismissAction;
import app.reimbursement.FormShowRunnable;
import app.reimbursement.MaternityReimbursementFragment;
import app.reimbursement.ReimbursementGeneralFragment;
import app.reimbursement.ReimbursementMaternityDetailFragment;
import app.reimbursement.ReimbursementMaternityFragment;
import app.reimbursement.ReimbursementOpticDetailFragment;
import app.reimbursement.ReimbursementOpticFragment;
import app.reimbursement.ReimbursementPostMaternityFragment;
import app.reimbursement.ReimbursementPostMaternityFragment2;
import app.reimbursement.ReimbursementPostMaternityFragment3;
import app.reimbursement.ReimbursementPreMaternityDetailFragment;
import app.reimbursement.ReimbursementPreMaternityFragment;
import app.reimbursement.ReimbursementPreMaternityFragment2;
import app.reimbursement.ReimbursementTermFragment;
import app.reimbursement.ShowFormRunnable;
import app.reimbursement.ShowFragmentRunnable;
import app.reimbursement.SignInEmailFragment;
import app.reimbursement.StepCountFragment;
import app.reimbursement.StepsHomeFragment;

import base.BaseFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import id.co.quaremex.brinesia.joho.databinding.MainActivityBinding;

import ui.UiActionRunnable;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

public final class ReimbursementCallback extends Lambda implements Function1 {
    /**
     * Values 0 to 7 have meaning in invoke, and the owner's type must match the opcode, for
     * example MaternityReimbursementFragment for 3 or ReimbursementTermFragment for 7.
     */
    public final int opcode;
    public final Object owner;

    public ReimbursementCallback(int opcode, Object owner) {
        super(1);
        this.opcode = opcode;
        this.owner = owner;
    }

    /**
     * Reached from invoke only for opcodes 3 to 6. Each branch builds the next fragment, sets the
     * model on it and pairs it with the owner in a runnable posted through the owner's main
     * activity. Opcode 6 lands in the default branch, the pre-maternity flow.
     */
    public final void onReimbursementLoaded(ReimbursementModel reimbursement) {
        int opcode = this.opcode;
        Object owner = this.owner;
        switch (opcode) {
            case 3: {
                Intrinsics.checkNotNullParameter(reimbursement, "modelReimbursementGeneral");
                Activity activity;
                Runnable runnable;
                // Only the exact OnProgress value opens the form; any other status, including a
                // null one, opens the detail fragment instead.
                if (reimbursement.getStatus() == ReimbursementStatus.OnProgress) {
                    ReimbursementMaternityFragment form =
                            new ReimbursementMaternityFragment();
                    form.claimData = reimbursement;
                    MaternityReimbursementFragment fragment =
                            (MaternityReimbursementFragment) owner;
                    int defaultPosition = MaternityReimbursementFragment.DEFAULT_POSITION;
                    activity = fragment.getMainActivity();
                    runnable = new ShowFormRunnable(fragment, form, 1);
                } else {
                    ReimbursementMaternityDetailFragment detail =
                            new ReimbursementMaternityDetailFragment();
                    detail.reimbursementData = reimbursement;
                    BaseFragment baseFragment = (MaternityReimbursementFragment) owner;
                    int defaultPosition = MaternityReimbursementFragment.DEFAULT_POSITION;
                    activity = baseFragment.getMainActivity();
                    runnable = new UiActionRunnable(11, baseFragment, detail);
                }
                // Both branches end with runOnUiThread, so the screen change happens on the main
                // thread even when the callback arrives on another thread.
                activity.runOnUiThread(runnable);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(reimbursement, "modelReimbursementGeneral");
                Activity activity;
                Runnable runnable;
                if (reimbursement.getStatus() == ReimbursementStatus.OnProgress) {
                    ReimbursementOpticFragment optic = new ReimbursementOpticFragment();
                    optic.reimbursement = reimbursement;
                    ReimbursementGeneralFragment general =
                            (ReimbursementGeneralFragment) owner;
                    int defaultValue = ReimbursementGeneralFragment.DEFAULT_VALUE;
                    activity = general.getMainActivity();
                    runnable = new FormShowRunnable(general, optic, 1);
                } else {
                    ReimbursementOpticDetailFragment detail =
                            new ReimbursementOpticDetailFragment();
                    detail.reimbursementDraft = reimbursement;
                    BaseFragment baseFragment = (ReimbursementGeneralFragment) owner;
                    int defaultValue = ReimbursementGeneralFragment.DEFAULT_VALUE;
                    activity = baseFragment.getMainActivity();
                    runnable = new UiActionRunnable(12, baseFragment, detail);
                }
                activity.runOnUiThread(runnable);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(reimbursement, "modelReimbursementGeneral");
                Activity activity;
                Runnable runnable;
                if (reimbursement.getStatus() == ReimbursementStatus.OnProgress) {
                    ReimbursementPostMaternityFragment2 post2 =
                            new ReimbursementPostMaternityFragment2();
                    post2.reimbursement = reimbursement;
                    ReimbursementPostMaternityFragment3 post3 =
                            (ReimbursementPostMaternityFragment3) owner;
                    int defaultState = ReimbursementPostMaternityFragment3.DEFAULT_STATE;
                    activity = post3.getMainActivity();
                    runnable = new ShowFragmentRunnable(post3, post2, 1);
                } else {
                    ReimbursementPostMaternityFragment form =
                            new ReimbursementPostMaternityFragment();
                    form.reimbursementModel = reimbursement;
                    BaseFragment baseFragment = (ReimbursementPostMaternityFragment3) owner;
                    int defaultState = ReimbursementPostMaternityFragment3.DEFAULT_STATE;
                    activity = baseFragment.getMainActivity();
                    runnable = new UiActionRunnable(13, baseFragment, form);
                }
                activity.runOnUiThread(runnable);
                return;
            }
            // Via invoke only opcode 6 arrives here, the pre-maternity owner.
            default: {
                Intrinsics.checkNotNullParameter(reimbursement, "modelReimbursementGeneral");
                Activity activity;
                Runnable runnable;
                if (reimbursement.getStatus() == ReimbursementStatus.OnProgress) {
                    ReimbursementPreMaternityFragment pre =
                            new ReimbursementPreMaternityFragment();
                    pre.claimForm = reimbursement;
                    ReimbursementPreMaternityFragment2 pre2 =
                            (ReimbursementPreMaternityFragment2) owner;
                    int initialValue = ReimbursementPreMaternityFragment2.INITIAL_VALUE;
                    activity = pre2.getMainActivity();
                    runnable = new DialogDismissTask(pre2, pre, 1);
                } else {
                    ReimbursementPreMaternityDetailFragment detail =
                            new ReimbursementPreMaternityDetailFragment();
                    detail.reimbursement = reimbursement;
                    BaseFragment baseFragment = (ReimbursementPreMaternityFragment2) owner;
                    int initialValue = ReimbursementPreMaternityFragment2.INITIAL_VALUE;
                    activity = baseFragment.getMainActivity();
                    runnable = new UiActionRunnable(14, baseFragment, detail);
                }
                activity.runOnUiThread(runnable);
            }
        }
    }

    /**
     * Reached for opcode 0 and, through invoke's default, for any opcode above 7 or below 0. Case
     * 0 only hides the banner; the other path shows the result through the sign-in activity and
     * passes a DismissAction as its follow-up.
     */
    public final void onTermsLoaded(MessageResult result) {
        int opcode = this.opcode;
        Object owner = this.owner;
        switch (opcode) {
            case 0:
                Intrinsics.checkNotNullParameter(result, "it");
                ((MainActivityBinding) owner).bannerLayout.setVisibility(View.GONE);
                return;
            default: {
                Intrinsics.checkNotNullParameter(result, "it");
                SignInEmailFragment signIn = (SignInEmailFragment) owner;
                BaseActivity baseActivity = signIn._activitySignIn;
                // A null _activitySignIn means the lateinit property is unset, and the helper
                // throws before any response is shown.
                if (baseActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_activitySignIn");
                    throw null;
                }
                baseActivity.showResponse(result, new DismissAction(signIn, 1));
            }
        }
    }

    @Override // app.functions.UnaryAction
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        int opcode = this.opcode;
        // Stands in for the term when the term list is empty, which makes case 7 do nothing.
        Object fallback = null;
        Object owner = this.owner;
        switch (opcode) {
            case 0: onTermsLoaded((MessageResult) argument); return unit;
            case 1: {
                PointReward pointReward = (PointReward) argument;
                Intrinsics.checkNotNullParameter(pointReward, "modelEmployeePointReward");
                QuaremexStepRewardFragment fragment = (QuaremexStepRewardFragment) owner;
                int initialIndex = QuaremexStepRewardFragment.INITIAL_INDEX;
                // The loading dialog is shown before the insert is launched, so it covers the
                // whole claim request.
                ViewUtils.showLoadingDialog(fragment.getMainActivity().getDialogManager(), fragment.getMainActivity());
                // The claim starts with 0 and nulls, and only the reward's token, name and point
                // are copied into it.
                EmployeePoint point = new EmployeePoint(0, null, null, null, null, null, null, null, null);
                point.setEmployeePointRewardToken(pointReward.getToken());
                point.setEmployeePointRewardName(pointReward.getName());
                point.setPoint(pointReward.getPoint());
                ReportViewModel2 viewModel = fragment._viewModelEmployeePointClaim;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_viewModelEmployeePointClaim");
                    throw null;
                }
                // Launching on viewModelScope ties the insert coroutine to the ViewModel's
                // lifetime; it runs on the ViewModel's own dispatcher.
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                EmployeePointClaimInsert insert = new EmployeePointClaimInsert(viewModel, point, null);
                ViewUtils.launch(scope, viewModel.dispatcher, insert);
                return unit;
            }
            case 2: {
                // Unboxing throws NullPointerException if the argument is null.
                boolean booleanValue = (Boolean) argument;
                MessageResult result = new MessageResult();
                BaseFragment baseFragment = (StepCountFragment) owner;
                int initialStepOffset = StepCountFragment.INITIAL_STEP_OFFSET;
                result.showPhysicalActivityInfo(baseFragment.getMainActivity());
                MainActivity activity;
                StepsHomeFragment stepsHome;
                // Both branches create a new StepsHomeFragment on the same activity, so the
                // boolean does not change the outcome.
                if (booleanValue) {
                    activity = baseFragment.getMainActivity();
                    stepsHome = new StepsHomeFragment();
                } else {
                    activity = baseFragment.getMainActivity();
                    stepsHome = new StepsHomeFragment();
                }
                // Passes false to replaceFragment, unlike the reimbursement navigation in
                // MainNavAction, which passes true.
                activity.replaceFragment(stepsHome, false);
                return unit;
            }
            case 3: onReimbursementLoaded((ReimbursementModel) argument); return unit;
            case 4: onReimbursementLoaded((ReimbursementModel) argument); return unit;
            case 5: onReimbursementLoaded((ReimbursementModel) argument); return unit;
            case 6: onReimbursementLoaded((ReimbursementModel) argument); return unit;
            case 7: {
                ReimbursementDecree decree = (ReimbursementDecree) argument;
                Intrinsics.checkNotNullParameter(decree, "modelReimbursementTerm");
                // A null list skips everything, an empty list gives a null term and no fetch, and
                // otherwise only the first term is used: terms [A, B] call
                // fetchReimbursementList(A).
                if (decree.getReimbursementTerms() != null) {
                    List list = decree.getReimbursementTerms();
                    Intrinsics.checkNotNull(list);
                    ReimbursementTerm term = (ReimbursementTerm)
                            (!list.isEmpty() ? list.get(0) : fallback);
                    if (term != null) {
                        ((ReimbursementTermFragment) owner)
                                .fetchReimbursementList(term);
                    }
                }
                return unit;
            }
            // Catches any opcode outside 0 to 7 and treats the argument as a MessageResult.
            default: onTermsLoaded((MessageResult) argument); return unit;
        }
    }
}
