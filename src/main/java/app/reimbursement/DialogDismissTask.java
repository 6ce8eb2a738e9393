/*
 * Shows a pre-maternity form fragment through the host BaseActivity's openFragment, as a Runnable
 * to be posted to the UI thread. Both branches first check that the owning fragment and the form
 * are non-null, then call openFragment(dialog, false). Index 0 also requires fragment to be a
 * ReimbursementPreMaternityFragment2 for its cast.
 */
package app.reimbursement;

import base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the given {@link ReimbursementPreMaternityFragment} from a
 * {@link ReimbursementPreMaternityFragment2}; both indexes do the same.
 */
public final class DialogDismissTask implements Runnable {

    public final int index;
    public final ReimbursementPreMaternityFragment2 fragment;
    public final ReimbursementPreMaternityFragment dialog;

    public DialogDismissTask(
            ReimbursementPreMaternityFragment2 fragment,
            ReimbursementPreMaternityFragment dialog,
            int index) {
        this.index = index;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        ReimbursementPreMaternityFragment dialog = this.dialog;
        BaseFragment fragment = this.fragment;
        // Index 0 goes through the cast. Every other value uses the field as a plain BaseFragment,
        // with the same result.
        switch (index) {
            case 0: {
                final ReimbursementPreMaternityFragment2 $this = (ReimbursementPreMaternityFragment2) fragment;
                int _unused = ReimbursementPreMaternityFragment2.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter($this, "this$0");
                // checkNotNullParameter fails when the form is null, so openFragment is never
                // called with null.
                Intrinsics.checkNotNullParameter(dialog, "$fragmentReimbursementPreMaternityForm");

                $this.requireBaseActivity().openFragment(dialog, false);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$fragmentReimbursementPreMaternityForm");
                int _unused = ReimbursementPreMaternityFragment2.INITIAL_VALUE;
                fragment.requireBaseActivity().openFragment(dialog, false);
                return;
            }
        }
    }
}
