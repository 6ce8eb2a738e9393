/*
 * Callback for step-summary requests on QuaremexStepFragment. It holds the server MessageResult it
 * was created for and a kind that separates three request variants. The failure hooks forward that
 * result to the activity's dialogs: onAlternateRetry shows an info dialog, onError an upgrade
 * dialog, onRetry a retry dialog and onStatus a response dialog, and the last two are tagged with
 * a stage marker chosen by kind. onResponse is the success path. When the service code is "0", it
 * parses the data payload into a MonthlyActivity, or uses an empty one, pushes that into the
 * fragment's summary and updates the progress dialog.
 */
package app.reimbursement;

import app.util.ParcelWriter;
import app.landing.tasks.StageMarker;
import app.dialogs.BaseActivity;
import base.BaseFragment;
import kotlin.text.StringsKt;
import app.callback.ResponseCallback;
import app.eventloop.ViewUtils;
import app.model.MessageResult;
import app.model.MonthlyActivity;
import kotlin.jvm.internal.Intrinsics;

public final class StepSummaryResponseCallback implements ResponseCallback {
    /**
     * Selects the request variant: 0, 1 or any other value. Only onRetry and onStatus behave
     * differently per kind, through the stage marker they pass.
     */
    public final int kind;
    /**
     * The server reply this callback reports on; every hook reads it, and the dialog hooks check
     * that it is non-null before use.
     */
    public final MessageResult model;
    public final QuaremexStepFragment owner;

    public StepSummaryResponseCallback(MessageResult messageResult, QuaremexStepFragment stepSummaryFragment, int i) {
        this.kind = i;
        this.model = messageResult;
        this.owner = stepSummaryFragment;
    }

    /**
     * Every kind does the same here: the reply is shown in an info dialog.
     */
    @Override
    public final void onAlternateRetry() {
        int i = this.kind;
        MessageResult messageResult = this.model;
        BaseFragment baseFragment = this.owner;
        switch (i) {
            case 0:
                int i2 = QuaremexStepFragment.DEFAULT_INDEX;
                BaseActivity baseActivity = baseFragment.getBaseActivity();
                Intrinsics.checkNotNullExpressionValue(messageResult, "modelResponse");
                baseActivity.showInfoDialog(messageResult);
                return;
            case 1:
                int i3 = QuaremexStepFragment.DEFAULT_INDEX;
                BaseActivity baseActivity2 = baseFragment.getBaseActivity();
                Intrinsics.checkNotNullExpressionValue(messageResult, "modelResponse");
                baseActivity2.showInfoDialog(messageResult);
                return;
            default:
                int i4 = QuaremexStepFragment.DEFAULT_INDEX;
                BaseActivity baseActivity3 = baseFragment.getBaseActivity();
                Intrinsics.checkNotNullExpressionValue(messageResult, "modelResponse");
                baseActivity3.showInfoDialog(messageResult);
                return;
        }
    }

    /**
     * The kind picks the retry stage: 0 gives STAGE_20, 1 gives STAGE_22 and any other value gives
     * STAGE_24.
     */
    @Override
    public final void onRetry() {
        int i = this.kind;
        MessageResult messageResult = this.model;
        BaseFragment baseFragment = this.owner;
        switch (i) {
            case 0:
                int i2 = QuaremexStepFragment.DEFAULT_INDEX;
                BaseActivity baseActivity = baseFragment.getBaseActivity();
                Intrinsics.checkNotNullExpressionValue(messageResult, "modelResponse");
                baseActivity.showRetryDialog(messageResult, StageMarker.STAGE_20);
                return;
            case 1:
                int i3 = QuaremexStepFragment.DEFAULT_INDEX;
                BaseActivity baseActivity2 = baseFragment.getBaseActivity();
                Intrinsics.checkNotNullExpressionValue(messageResult, "modelResponse");
                baseActivity2.showRetryDialog(messageResult, StageMarker.STAGE_22);
                return;
            default:
                int i4 = QuaremexStepFragment.DEFAULT_INDEX;
                BaseActivity baseActivity3 = baseFragment.getBaseActivity();
                Intrinsics.checkNotNullExpressionValue(messageResult, "modelResponse");
                baseActivity3.showRetryDialog(messageResult, StageMarker.STAGE_24);
                return;
        }
    }

    /**
     * Stage markers pair with those in onRetry: kind 0 uses STAGE_19, kind 1 STAGE_21 and others
     * STAGE_23, each one below the retry marker of the same kind.
     */
    @Override
    public final void onStatus() {
        int i = this.kind;
        MessageResult messageResult = this.model;
        BaseFragment baseFragment = this.owner;
        switch (i) {
            case 0:
                int i2 = QuaremexStepFragment.DEFAULT_INDEX;
                BaseActivity baseActivity = baseFragment.getBaseActivity();
                Intrinsics.checkNotNullExpressionValue(messageResult, "modelResponse");
                baseActivity.showResponse(messageResult, StageMarker.STAGE_19);
                return;
            case 1:
                int i3 = QuaremexStepFragment.DEFAULT_INDEX;
                BaseActivity baseActivity2 = baseFragment.getBaseActivity();
                Intrinsics.checkNotNullExpressionValue(messageResult, "modelResponse");
                baseActivity2.showResponse(messageResult, StageMarker.STAGE_21);
                return;
            default:
                int i4 = QuaremexStepFragment.DEFAULT_INDEX;
                BaseActivity baseActivity3 = baseFragment.getBaseActivity();
                Intrinsics.checkNotNullExpressionValue(messageResult, "modelResponse");
                baseActivity3.showResponse(messageResult, StageMarker.STAGE_23);
                return;
        }
    }

    /**
     * All three kinds share one body. It acts only when the service code equals the string "0";
     * any other code, or a null one, returns at once and leaves the summary and the progress
     * dialog untouched.
     */
    @Override
    public final void onResponse() {
        int i = this.kind;
        boolean z = false;
        MonthlyActivity monthlyActivity = null;
        MessageResult messageResult = this.model;
        QuaremexStepFragment stepFragment = this.owner;
        switch (i) {
            case 0:
                if (Intrinsics.areEqual(messageResult.getServiceResponseCode(), "0")) {
                    String data = messageResult.getData();
                    // A null, empty or whitespace-only payload counts as no data and yields a new
                    // MonthlyActivity, so updateSummary still receives an object rather than null.
                    if (data != null && !StringsKt.isBlank(data)) {
                        z = true;
                    }
                    if (z) {
                        int i2 = QuaremexStepFragment.DEFAULT_INDEX;
                        // Deserializes the reply's payload into MonthlyActivity with the
                        // activity's Gson instance.
                        monthlyActivity = (MonthlyActivity) ParcelWriter.fromJson(messageResult, stepFragment.getBaseActivity().getGson(), MonthlyActivity.class,
                                "_activityMain._GSON.from…ctivityModel::class.java)");
                    } else {
                        monthlyActivity = new MonthlyActivity();
                    }
                    // Summary update first, then the progress dialog, so the dialog changes only
                    // once the new values are in place.
                    QuaremexStepFragment.updateSummary(stepFragment, monthlyActivity);
                    ViewUtils.showError(stepFragment.getBaseActivity().getProgressDialog(), stepFragment.getViewContext());
                    return;
                }
                return;
            case 1:
                if (Intrinsics.areEqual(messageResult.getServiceResponseCode(), "0")) {
                    String data2 = messageResult.getData();
                    // Same success handling for kind 1: a non-blank payload is parsed, and
                    // anything else gives an empty MonthlyActivity.
                    if (data2 != null && !StringsKt.isBlank(data2)) {
                        z = true;
                    }
                    if (z) {
                        int i3 = QuaremexStepFragment.DEFAULT_INDEX;
                        monthlyActivity = (MonthlyActivity) ParcelWriter.fromJson(messageResult, stepFragment.getBaseActivity().getGson(), MonthlyActivity.class,
                                "_activityMain._GSON.from…ctivityModel::class.java)");
                    } else {
                        monthlyActivity = new MonthlyActivity();
                    }
                    QuaremexStepFragment.updateSummary(stepFragment, monthlyActivity);
                    ViewUtils.showError(stepFragment.getBaseActivity().getProgressDialog(), stepFragment.getViewContext());
                    return;
                }
                return;
            default:
                if (Intrinsics.areEqual(messageResult.getServiceResponseCode(), "0")) {
                    String data3 = messageResult.getData();
                    // Same success handling for any other kind.
                    if (data3 != null && !StringsKt.isBlank(data3)) {
                        z = true;
                    }
                    if (z) {
                        int i4 = QuaremexStepFragment.DEFAULT_INDEX;
                        monthlyActivity = (MonthlyActivity) ParcelWriter.fromJson(messageResult, stepFragment.getBaseActivity().getGson(), MonthlyActivity.class,
                                "_activityMain._GSON.from…ctivityModel::class.java)");
                    } else {
                        monthlyActivity = new MonthlyActivity();
                    }
                    QuaremexStepFragment.updateSummary(stepFragment, monthlyActivity);
                    ViewUtils.showError(stepFragment.getBaseActivity().getProgressDialog(), stepFragment.getViewContext());
                    return;
                }
                return;
        }
    }

    /**
     * Every kind does the same here: the reply goes to the activity's upgrade dialog.
     */
    @Override
    public final void onError() {
        int i = this.kind;
        MessageResult messageResult = this.model;
        BaseFragment baseFragment = this.owner;
        switch (i) {
            case 0:
                int i2 = QuaremexStepFragment.DEFAULT_INDEX;
                BaseActivity baseActivity = baseFragment.getBaseActivity();
                Intrinsics.checkNotNullExpressionValue(messageResult, "modelResponse");
                baseActivity.showUpgradeDialog(messageResult);
                return;
            case 1:
                int i3 = QuaremexStepFragment.DEFAULT_INDEX;
                BaseActivity baseActivity2 = baseFragment.getBaseActivity();
                Intrinsics.checkNotNullExpressionValue(messageResult, "modelResponse");
                baseActivity2.showUpgradeDialog(messageResult);
                return;
            default:
                int i4 = QuaremexStepFragment.DEFAULT_INDEX;
                BaseActivity baseActivity3 = baseFragment.getBaseActivity();
                Intrinsics.checkNotNullExpressionValue(messageResult, "modelResponse");
                baseActivity3.showUpgradeDialog(messageResult);
                return;
        }
    }
}
