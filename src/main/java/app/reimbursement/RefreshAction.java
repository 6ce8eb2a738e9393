/*
 * Zero-argument callback that reloads the position history screen. Indexes 0 and 1 fetch directly.
 * Any other index first ends the swipe-refresh spinner and shows the activity's progress dialog.
 */
package app.reimbursement;

import id.co.quaremex.brinesia.joho.databinding.FragmentProfilePositionHistoryBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.eventloop.ViewUtils;

public final class RefreshAction extends Lambda implements Function0 {
    public final int index;
    public final PositionHistoryFragment fragment;

    public RefreshAction(PositionHistoryFragment positionHistoryFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = positionHistoryFragment;
    }

    public final void run() {
        int i = this.index;
        PositionHistoryFragment positionHistoryFragment = this.fragment;
        switch (i) {
            case 0:
                positionHistoryFragment.loadPositionHistory();
                return;
            case 1:
                positionHistoryFragment.loadPositionHistory();
                return;
            default: {
                // The binding must be non-null; checkNotNull throws NullPointerException once the
                // view binding has been cleared.
                FragmentProfilePositionHistoryBinding binding = positionHistoryFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.swipeRefreshLayout.setRefreshing(false);
                // Turning off the pull-to-refresh spinner before showing the progress dialog
                // leaves a single loading indicator on screen.
                ViewUtils.showProgress(positionHistoryFragment.getMainActivity().getProgressDialog(), positionHistoryFragment.requireActivity());
                positionHistoryFragment.loadPositionHistory();
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        // All three branches call run and return Unit, so the index matters only inside run.
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                run();
                return unit;
            case 1:
                run();
                return unit;
            default:
                run();
                return unit;
        }
    }
}
