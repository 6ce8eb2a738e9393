/*
 * Runnable that shows an already created optic reimbursement form fragment through the owner's
 * activity, and is meant to be posted with runOnUiThread. Both kind branches do the same thing:
 * they check that the owner and the form are non-null, then call showFragment with false. The only
 * difference is where the unused DEFAULT_VALUE read sits.
 */
package app.reimbursement;

import base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FormShowRunnable implements Runnable {
    public final int kind;
    public final ReimbursementGeneralFragment owner;
    /**
     * The caller creates this instance before posting, so the fragment shown is exactly the one
     * the caller built.
     */
    public final ReimbursementOpticFragment form;

    public FormShowRunnable(ReimbursementGeneralFragment reimbursementGeneralFragment, ReimbursementOpticFragment reimbursementOpticFragment, int i) {
        this.kind = i;
        this.owner = reimbursementGeneralFragment;
        this.form = reimbursementOpticFragment;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ReimbursementOpticFragment reimbursementOpticFragment = this.form;
        BaseFragment baseFragment = this.owner;
        switch (i) {
            case 0:
                int i2 = ReimbursementGeneralFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                Intrinsics.checkNotNullParameter(reimbursementOpticFragment, "$fragmentReimbursementOpticForm");
                baseFragment.getBaseActivity().showFragment(reimbursementOpticFragment, false);
                return;
            default:
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                Intrinsics.checkNotNullParameter(reimbursementOpticFragment, "$fragmentReimbursementOpticForm");
                int i3 = ReimbursementGeneralFragment.DEFAULT_VALUE;
                baseFragment.getBaseActivity().showFragment(reimbursementOpticFragment, false);
                return;
        }
    }
}
