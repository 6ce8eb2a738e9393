/*
 * Zero-argument function bound to ReimbursementPreMaternityDetailFragment that resubmits the
 * reimbursement when invoked. invoke always delegates to refreshList. Kinds 0 to 3 submit straight
 * away. Any other kind first stops the swipe-refresh spinner and shows the activity's progress
 * dialog.
 */
package app.reimbursement;

import app.databinding.FragmentReimbursementPostmaternityDetailBinding;
import app.eventloop.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshAction23 extends Lambda implements Function0 {
    /**
     * 0 to 3 give a plain resubmit; any other value takes the swipe-to-refresh path.
     */
    public final int kind;

    public final ReimbursementPreMaternityDetailFragment fragment;

    public RefreshAction23(ReimbursementPreMaternityDetailFragment reimbursementPreMaternityDetailFragment, int i) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.kind = i;
        this.fragment = reimbursementPreMaternityDetailFragment;
    }

    public final void refreshList() {
        int i = this.kind;
        ReimbursementPreMaternityDetailFragment reimbursementPreMaternityDetailFragment = this.fragment;
        switch (i) {
            case 0:
                reimbursementPreMaternityDetailFragment.submitReimbursement();
                return;
            case 1:
                reimbursementPreMaternityDetailFragment.submitReimbursement();
                return;
            case 2:
                reimbursementPreMaternityDetailFragment.submitReimbursement();
                return;
            case 3:
                reimbursementPreMaternityDetailFragment.submitReimbursement();
                return;
            default:
                FragmentReimbursementPostmaternityDetailBinding fragmentReimbursementPostmaternityDetailBinding = reimbursementPreMaternityDetailFragment.binding;
                // The binding must be non-null here; checkNotNull throws otherwise and nothing is
                // submitted.
                Intrinsics.checkNotNull(fragmentReimbursementPostmaternityDetailBinding);
                // The swipe spinner is switched off and the progress dialog shown before
                // submitting, so the request runs under the dialog instead of the spinner.
                fragmentReimbursementPostmaternityDetailBinding.swipeRefresh.setRefreshing(false);
                ViewUtils.showProgressDialog(reimbursementPreMaternityDetailFragment.getMainActivity().getProgressDialog(), reimbursementPreMaternityDetailFragment.requireActivity());
                reimbursementPreMaternityDetailFragment.submitReimbursement();
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                refreshList();
                return unit;
            case 1:
                refreshList();
                return unit;
            case 2:
                refreshList();
                return unit;
            case 3:
                refreshList();
                return unit;
            default:
                refreshList();
                return unit;
        }
    }
}
