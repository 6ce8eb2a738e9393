/*
 * Function object for the reimbursement term screen, and the kind picks the action. Kind 0
 * requests terms with an empty ReimbursementDecree. Kind 1 fetches the reimbursement list with a
 * ReimbursementTerm built from null. Any other kind is pull-to-refresh: it stops the swipe
 * indicator, shows the progress dialog, posts a ClearListTask to the UI thread, and then requests
 * terms again the same way kind 0 does.
 */
package app.reimbursement;

import kotlin.Unit;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import id.co.quaremex.brinesia.joho.databinding.FragmentReimbursementTermBinding;
import app.eventloop.ViewUtils;
import app.model.ReimbursementDecree;
import app.model.ReimbursementTerm;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeRefreshAction extends Lambda implements Function0 {
    public final int kind;
    public final ReimbursementTermFragment owner;

    public SwipeRefreshAction(ReimbursementTermFragment reimbursementTermFragment, int i) {
        super(0);
        this.kind = i;
        this.owner = reimbursementTermFragment;
    }

    public final void execute() {
        int i = this.kind;
        ReimbursementTermFragment reimbursementTermFragment = this.owner;
        switch (i) {
            case 0:
                reimbursementTermFragment.requestTerm(new ReimbursementDecree());
                return;
            case 1:
                reimbursementTermFragment.fetchReimbursementList(new ReimbursementTerm(null));
                return;
            default:
                FragmentReimbursementTermBinding reimbursementTermBinding = reimbursementTermFragment.binding;
                // Requires the view binding to still exist; invoking this variant after the view
                // is destroyed throws.
                Intrinsics.checkNotNull(reimbursementTermBinding);
                ((SwipeRefreshLayout) reimbursementTermBinding.swipeRefreshLayout).setRefreshing(false);
                ViewUtils.showDialog(reimbursementTermFragment.getBaseActivity().getProgressDialog(),
                        reimbursementTermFragment.getBaseActivity());
                // The clearing goes through runOnUiThread, so the list is touched on the main
                // thread whatever thread invoked this.
                reimbursementTermFragment.getBaseActivity().runOnUiThread(new ClearListTask(
                        reimbursementTermFragment, 1));
                reimbursementTermFragment.requestTerm(new ReimbursementDecree());

                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        execute();
        return unit;
    }
}
