/*
 * Click listener for three buttons on the maternity reimbursement form, chosen by kind: 0 starts
 * camera capture, 1 submits, and any other value posts a NavigateRunnable to the UI thread.
 * Submission first checks the selected child order against ChildOrder.Limit. It then collects the
 * form data fresh and routes it to one of three paths: saving with attachments when the form is
 * loaded, otherwise creating or updating depending on the stored claim's token.
 */
package app.reimbursement;

import android.view.View;

import app.claim.ChildOrder;
import app.model.ReimbursementModel;
import kotlin.jvm.internal.Intrinsics;

public final class ReimbursementButtonListener implements View.OnClickListener {
    // Selects which click action this instance performs.
    public final int kind;
    public final ReimbursementMaternityFragment fragment;

    public ReimbursementButtonListener(ReimbursementMaternityFragment reimbursementMaternityFragment, int i) {
        this.kind = i;
        this.fragment = reimbursementMaternityFragment;
    }

    @Override
    public final void onClick(View view) {
        ReimbursementMaternityFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                {
                    int i = ReimbursementMaternityFragment.FLAG_NONE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.startCameraCapture();
                    return;
                }
            case 1:
                {
                    int i = ReimbursementMaternityFragment.FLAG_NONE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Selecting ChildOrder.Limit blocks every submission path and shows the limit
                    // dialog instead.
                    if (fragment.selectedChildNumber != ChildOrder.Limit) {
                        // isFormLoaded takes priority. When it is true, claimData is never read,
                        // so it may still be null.
                        if (fragment.isFormLoaded) {
                            ReimbursementModel reimbursementModelCollectFormData = fragment.collectFormData();
                            fragment.saveClaimWithAttachments(reimbursementModelCollectFormData);
                        } else {
                            // Otherwise claimData must already be set, or checkNotNull throws
                            // NullPointerException before any data is collected.
                            ReimbursementModel reimbursementModel = fragment.claimData;
                            Intrinsics.checkNotNull(reimbursementModel);
                            // Example: claimData with a null token goes to submitClaim, and any
                            // token goes to updateClaim. Both receive newly collected form data,
                            // not claimData itself.
                            if (reimbursementModel.getToken() == null) {
                                ReimbursementModel reimbursementModelCollectFormData2 = fragment.collectFormData();
                                fragment.submitClaim(reimbursementModelCollectFormData2);
                            } else {
                                ReimbursementModel reimbursementModelCollectFormData3 = fragment.collectFormData();
                                fragment.updateClaim(reimbursementModelCollectFormData3);
                            }
                        }
                    } else {
                        fragment.showChildLimitDialog();
                    }
                    return;
                }
            default:
                {
                    int i = ReimbursementMaternityFragment.FLAG_NONE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // runOnUiThread runs the navigation at once when already on the UI thread and
                    // posts it otherwise.
                    fragment.getBaseActivity().runOnUiThread(new NavigateRunnable(fragment, 0));
                    return;
                }
        }
    }
}
