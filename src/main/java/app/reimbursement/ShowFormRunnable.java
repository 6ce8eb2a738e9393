/*
 * Runnable that asks the main activity to display a maternity reimbursement form fragment given at
 * construction.
 */
package app.reimbursement;

import base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ShowFormRunnable implements Runnable {
    public final int index;
    public final MaternityReimbursementFragment fragment;
    /**
     * The form fragment to display; it is supplied by the caller and only passed through here.
     */
    public final ReimbursementMaternityFragment form;

    public ShowFormRunnable(MaternityReimbursementFragment maternityReimbursementFragment, ReimbursementMaternityFragment reimbursementMaternityFragment, int i) {
        this.index = i;
        this.fragment = maternityReimbursementFragment;
        this.form = reimbursementMaternityFragment;
    }

    @Override
    public final void run() {
        int i = this.index;
        ReimbursementMaternityFragment reimbursementMaternityFragment = this.form;
        BaseFragment baseFragment = this.fragment;
        // Both indexes run the same steps: check that both fragments are non-null, then call
        // showFragment with the form and false.
        switch (i) {
            case 0: {
                int defaultPosition = MaternityReimbursementFragment.DEFAULT_POSITION;
                // The Kotlin parameter checks throw if either fragment was null when the runnable
                // was built, before the activity is touched.
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                Intrinsics.checkNotNullParameter(reimbursementMaternityFragment, "$fragmentReimbursementMaternityForm");
                baseFragment.getMainActivity().showFragment(reimbursementMaternityFragment, false);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                Intrinsics.checkNotNullParameter(reimbursementMaternityFragment, "$fragmentReimbursementMaternityForm");
                int defaultPosition = MaternityReimbursementFragment.DEFAULT_POSITION;
                baseFragment.getMainActivity().showFragment(reimbursementMaternityFragment, false);
                return;
            }
        }
    }
}
