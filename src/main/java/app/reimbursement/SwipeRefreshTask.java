/*
 * Kotlin no-argument lambda that calls submitReimbursement on ReimbursementOpticDetailFragment.
 * Indices 0 and 1 call it directly. Any other index first stops the swipe-refresh spinner and
 * shows the progress dialog.
 */
package app.reimbursement;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.eventloop.ViewUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeRefreshTask extends Lambda implements Function0 {
    public final int index;
    public final ReimbursementOpticDetailFragment fragment;

    public SwipeRefreshTask(ReimbursementOpticDetailFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0 -> fragment.submitReimbursement();
            case 1 -> fragment.submitReimbursement();
            default -> {
                // binding must be non-null, or checkNotNull throws. The spinner is stopped before
                // the dialog appears so that only one loading cue shows while submitReimbursement
                // runs.
                Intrinsics.checkNotNull(fragment.binding);
                ((SwipeRefreshLayout) fragment.binding.swipeRefreshLayout).setRefreshing(false);
                ViewUtils.showDialog(fragment.getBaseActivity().getProgressDialog(), fragment.getBaseActivity());
                fragment.submitReimbursement();
            }
        }
        return Unit.INSTANCE;
    }
}
