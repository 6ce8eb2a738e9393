/*
 * Click listener for three buttons on the optic reimbursement form, chosen by kind: 0 opens the
 * camera, 1 submits, and any other value posts a DelayedNavigation to the UI thread. Submission
 * collects the form data fresh each time and picks one of three paths from fragment state: saving
 * attachments while editing, otherwise creating or updating depending on the stored
 * reimbursement's token.
 */
package app.reimbursement;

import android.view.View;

import app.model.ReimbursementModel;
import kotlin.jvm.internal.Intrinsics;

public final class ReimbursementClickListener2 implements View.OnClickListener {
    // Selects which click action this instance performs.
    public final int kind;
    public final ReimbursementOpticFragment fragment;

    public ReimbursementClickListener2(ReimbursementOpticFragment reimbursementOpticFragment, int i) {
        this.kind = i;
        this.fragment = reimbursementOpticFragment;
    }

    @Override
    public final void onClick(View view) {
        ReimbursementOpticFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                {
                    int i = ReimbursementOpticFragment.DEFAULT_REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.openCamera();
                    return;
                }
            case 1:
                {
                    int i = ReimbursementOpticFragment.DEFAULT_REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // isEditing takes priority. When it is true, the stored reimbursement is not
                    // consulted at all, so it may be null.
                    if (fragment.isEditing) {
                        ReimbursementModel reimbursementModelCollectFormData = fragment.collectFormData();
                        fragment.saveAttachments(reimbursementModelCollectFormData);
                    } else {
                        // Otherwise reimbursement must be set, or checkNotNull throws
                        // NullPointerException.
                        ReimbursementModel reimbursementModel = fragment.reimbursement;
                        Intrinsics.checkNotNull(reimbursementModel);
                        // Example: a null token goes to submitReimbursement, and any token goes to
                        // submitUpdate. Each receives the freshly collected model rather than the
                        // stored one.
                        if (reimbursementModel.getToken() == null) {
                            ReimbursementModel reimbursementModelCollectFormData2 = fragment.collectFormData();
                            fragment.submitReimbursement(reimbursementModelCollectFormData2);
                        } else {
                            ReimbursementModel reimbursementModelCollectFormData3 = fragment.collectFormData();
                            fragment.submitUpdate(reimbursementModelCollectFormData3);
                        }
                    }
                    return;
                }
            default:
                {
                    int i = ReimbursementOpticFragment.DEFAULT_REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // runOnUiThread runs the navigation at once when already on the UI thread and
                    // posts it otherwise.
                    fragment.getBaseActivity().runOnUiThread(new DelayedNavigation(fragment, 0));
                    return;
                }
        }
    }
}
