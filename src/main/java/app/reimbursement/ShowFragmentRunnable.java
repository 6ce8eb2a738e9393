/*
 * Runnable that shows a post-maternity reimbursement form through the owning fragment's main
 * activity, calling showFragment with false as the second argument. Both kinds do the same thing;
 * the list screen's click listener posts it with runOnUiThread.
 */
package app.reimbursement;

import base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ShowFragmentRunnable implements Runnable {
    public final int kind;
    public final ReimbursementPostMaternityFragment3 owner;
    /**
     * The form instance to display, created by the caller before the runnable is posted.
     */
    public final ReimbursementPostMaternityFragment2 form;

    public ShowFragmentRunnable(ReimbursementPostMaternityFragment3 owner, ReimbursementPostMaternityFragment2 form, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.form = form;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ReimbursementPostMaternityFragment2 form = this.form;
        BaseFragment owner = this.owner;
        switch(kind) {
            case 0: {
                int zero = ReimbursementPostMaternityFragment3.ZERO;
                // Both owner and form must be non-null, or the Kotlin parameter check throws
                // before anything is shown.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(form, "$fragmentReimbursementPostMaternityForm");
                owner.getMainActivity().showFragment(form, false);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(form, "$fragmentReimbursementPostMaternityForm");
                owner.getMainActivity().showFragment(form, false);
                return;
            }
        }
    }
}
