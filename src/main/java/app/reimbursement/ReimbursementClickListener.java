/*
 * Handles clicks on the post-maternity reimbursement form, and index picks the action. Index 0
 * launches camera capture, index 1 submits the form, and any other index posts
 * DelayedNavigationTask2 step 0 to the UI thread.
 */
package app.reimbursement;

import android.view.View;

import app.claim.ChildOrder;
import app.model.ReimbursementModel;
import kotlin.jvm.internal.Intrinsics;

public final class ReimbursementClickListener implements View.OnClickListener {
    public final int index;
    public final ReimbursementPostMaternityFragment2 fragment;

    public ReimbursementClickListener(ReimbursementPostMaternityFragment2 fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.launchCameraCapture();
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // ChildOrder.Limit blocks submission and shows the child-limit dialog; in every
                // other case the model is rebuilt from the form by collectFormData.
                if (fragment.childOrder != ChildOrder.Limit) {
                    // While isSubmitting is set, the model is saved together with its files
                    // instead of going through submitCreate or submitUpdate.
                    if (fragment.isSubmitting) {
                        ReimbursementModel item = fragment.collectFormData();
                        fragment.saveReimbursementWithFiles(item);
                    } else {
                        Intrinsics.checkNotNull(fragment.reimbursement);
                        // reimbursement must be non-null here, or checkNotNull throws. A null
                        // token creates a new claim, and a token updates the existing one.
                        if (fragment.reimbursement.getToken() == null) {
                            ReimbursementModel item = fragment.collectFormData();
                            fragment.submitCreate(item);
                        } else {
                            ReimbursementModel item = fragment.collectFormData();
                            fragment.submitUpdate(item);
                        }
                    }
                } else {
                    fragment.showChildLimitDialog();
                }
            }
            default -> {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBaseActivity().runOnUiThread(new DelayedNavigationTask2(fragment,0));
            }
        }
    }
}
