/*
 * Zero-argument callback that fetches the post-maternity reimbursement data again. Indexes 0
 * through 3 fetch immediately with no other step. Any other index first ends the swipe-refresh
 * spinner and opens the activity's progress dialog, so the reload shows a dialog instead of the
 * pull indicator.
 */
package app.reimbursement;

import id.co.quaremex.brinesia.joho.databinding.FragmentReimbursementPostmaternityDetailBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.eventloop.ViewUtils;

public final class ReimbursementRefreshTask extends Lambda implements Function0 {
    public final int index;
    public final ReimbursementPostMaternityFragment fragment;

    public ReimbursementRefreshTask(ReimbursementPostMaternityFragment reimbursementPostMaternityFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = reimbursementPostMaternityFragment;
    }

    public final void run() {
        int i = this.index;
        ReimbursementPostMaternityFragment reimbursementPostMaternityFragment = this.fragment;
        switch (i) {
            case 0:
                reimbursementPostMaternityFragment.fetchReimbursementData();
                return;
            case 1:
                reimbursementPostMaternityFragment.fetchReimbursementData();
                return;
            case 2:
                reimbursementPostMaternityFragment.fetchReimbursementData();
                return;
            case 3:
                reimbursementPostMaternityFragment.fetchReimbursementData();
                return;
            default: {
                // The fragment's binding must be non-null; after it is cleared, checkNotNull
                // throws NullPointerException.
                FragmentReimbursementPostmaternityDetailBinding binding = reimbursementPostMaternityFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.swipeRefreshLayout.setRefreshing(false);
                // This branch passes the progress dialog and the host activity to
                // ViewUtils.showDialog, then fetches with the dialog open.
                ViewUtils.showDialog(reimbursementPostMaternityFragment.getMainActivity().getProgressDialog(), reimbursementPostMaternityFragment.requireActivity());
                reimbursementPostMaternityFragment.fetchReimbursementData();
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        // Five branches with one behaviour: each calls run and returns Unit.
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                run();
                return unit;
            case 1:
                run();
                return unit;
            case 2:
                run();
                return unit;
            case 3:
                run();
                return unit;
            default:
                run();
                return unit;
        }
    }
}
