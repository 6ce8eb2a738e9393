/*
 * Kotlin no-argument lambda that reloads ReimbursementMaternityDetailFragment. Indices 0 and 1
 * simply call loadData. Any other index first stops the swipe-refresh spinner and shows the
 * refresh message in the progress dialog, then reloads.
 */
package app.reimbursement;

import app.eventloop.ViewUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ListRefreshTask extends Lambda implements Function0 {
    public final int index;
    public final ReimbursementMaternityDetailFragment fragment;

    public ListRefreshTask(ReimbursementMaternityDetailFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        switch (index) {
            case 0 -> fragment.loadData();
            case 1 -> fragment.loadData();
            default -> {
                // binding must be non-null, or checkNotNull throws before the spinner is touched.
                // The spinner is stopped before loadData so that the progress dialog takes over as
                // the loading cue.
                Intrinsics.checkNotNull(fragment.binding);
                fragment.binding.swipeRefresh.setRefreshing(false);
                ViewUtils.showMessage(fragment.getBaseActivity().getProgressDialog(), fragment.getRefreshMessage());
                fragment.loadData();
            }
        }
        return Unit.INSTANCE;
    }
}
