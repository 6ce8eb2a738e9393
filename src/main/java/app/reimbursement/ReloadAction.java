/*
 * Provides a Function0 that reloads the claim list of a ReimbursementPreMaternityFragment2 when
 * invoked. Kind 0 only requests claims with a fresh ReimbursementModel. Any other kind first stops
 * the pull-to-refresh spinner, closes the progress dialog and queues ClearListTask on the UI
 * thread, then requests claims the same way.
 */
package app.reimbursement;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.eventloop.ViewUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.model.ReimbursementModel;
import kotlin.jvm.internal.Intrinsics;

public final class ReloadAction extends Lambda implements Function0 {
    public final int kind;
    public final ReimbursementPreMaternityFragment2 fragment;

    public ReloadAction(ReimbursementPreMaternityFragment2 claimListFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = claimListFragment;
    }

    /**
     * Every kind ends in loadClaims with a new, empty ReimbursementModel as the request.
     */
    public final void run() {
        switch (this.kind) {
            case 0:
                this.fragment.loadClaims(new ReimbursementModel());
                return;
            default:
                ReimbursementPreMaternityFragment2 claimListFragment = this.fragment;
                com.bumptech.glide.l_2 binding = claimListFragment.binding;
                // Throws NullPointerException if the fragment's binding is null.
                Intrinsics.checkNotNull(binding);
                ((SwipeRefreshLayout) binding.k).setRefreshing(false);
                ViewUtils.closeProgress(claimListFragment.h0().getProgressDialog(), claimListFragment.requireActivity());
                // runOnUiThread runs the task at once when already on the UI thread and otherwise
                // posts it, so the clear may run after loadClaims starts.
                claimListFragment.h0().runOnUiThread(new ClearListTask(claimListFragment, 0));
                claimListFragment.loadClaims(new ReimbursementModel());
                return;
        }
    }

    @Override // app.functions.ResultSupplier
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                run();
                return unit;
            default:
                run();
                return unit;
        }
    }
}
