package app.reimbursement;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.eventloop.ViewUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.model.ReimbursementModel;

/**
 * kind 0 reloads claims with a blank ReimbursementModel. Other kinds first end the pull-to-refresh
 * spinner and the progress dialog, post ClaimRefreshRunnable to the UI thread, then reload.
 */
public final class ReloadAction extends Lambda implements Function0 {
    public final int kind;
    public final ClaimListFragment fragment;

    public ReloadAction(ClaimListFragment claimListFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = claimListFragment;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                this.fragment.loadClaims(new ReimbursementModel());
                return;
            default:
                ClaimListFragment claimListFragment = this.fragment;
                com.bumptech.glide.l_2 binding = claimListFragment.binding;
                w3.z3_2.o(binding);
                ((SwipeRefreshLayout) binding.k).setRefreshing(false);
                ViewUtils.closeProgress(claimListFragment.h0().getProgressDialog(), claimListFragment.requireActivity());
                claimListFragment.h0().runOnUiThread(new ClaimRefreshRunnable(claimListFragment, 0));
                claimListFragment.loadClaims(new ReimbursementModel());
                return;
        }
    }

    @Override // app.functions.ResultSupplier
    public final Object invoke() {
        a7.h_2 unit = a7.h_2.a;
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
