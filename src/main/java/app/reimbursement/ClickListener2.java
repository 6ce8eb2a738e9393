/*
 * Handles clicks on the pre-maternity reimbursement form, and index picks the action. Index 0
 * opens the camera, index 1 submits the claim, and any other index posts DelayedNavigationTask
 * step 0 to the UI thread.
 */
package app.reimbursement;

import android.view.View;

import app.claim.ChildOrder;
import app.model.ReimbursementModel;
import kotlin.jvm.internal.Intrinsics;

public final class ClickListener2 implements View.OnClickListener {
    public final int index;
    public final ReimbursementPreMaternityFragment fragment;

    public ClickListener2(ReimbursementPreMaternityFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.openCamera();
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // ChildOrder.Limit blocks submission and shows the child-limit dialog; in every
                // other case the claim is rebuilt from the form by buildClaim.
                if (fragment.childNumberType != ChildOrder.Limit) {
                    // While isFirstLaunch is set, the claim goes through saveAttachments instead
                    // of either submit call.
                    if (fragment.isFirstLaunch) {
                        ReimbursementModel item = fragment.buildClaim();
                        fragment.saveAttachments(item);
                    } else {
                        // claimForm must be non-null on this path, or checkNotNull throws. A null
                        // token means a new claim (submitClaim), and a token means a revision
                        // (submitClaimWithRevision).
                        Intrinsics.checkNotNull(fragment.claimForm);
                        if (fragment.claimForm.getToken() == null) {
                            ReimbursementModel item = fragment.buildClaim();
                            fragment.submitClaim(item);
                        } else {
                            ReimbursementModel item = fragment.buildClaim();
                            fragment.submitClaimWithRevision(item);
                        }
                    }
                } else {
                    fragment.showChildLimitDialog();
                }
            }
            default -> {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBaseActivity().runOnUiThread(new DelayedNavigationTask(fragment,0));
            }
        }
    }
}
