/*
 * Zero-argument Kotlin function that reloads the post-maternity reimbursement list with a new
 * ReimbursementModel on which no filter fields are set. Kind 0 only reloads. Any other kind first
 * stops the swipe-refresh indicator, hides the loading view and hands a ClaimScreenTask to
 * runOnUiThread, then reloads. invoke calls perform and returns Unit for every kind.
 */
package app.reimbursement;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.eventloop.ViewUtils;
import app.model.ReimbursementModel;
import com.bumptech.glide.l_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SwipeRefreshFunction extends Lambda implements Function0 {
    public final int kind;
    public final ReimbursementPostMaternityFragment3 owner;

    public SwipeRefreshFunction(ReimbursementPostMaternityFragment3 owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    public final void perform() {
        int kind = this.kind;
        ReimbursementPostMaternityFragment3 owner = this.owner;
        switch(kind) {
            case 0:
                owner.loadReimbursements(new ReimbursementModel());
                return;
            default: {
                l_2 binding = owner.binding;
                Intrinsics.checkNotNull(binding);
                ((SwipeRefreshLayout) binding.k).setRefreshing(false);
                ViewUtils.hideLoading(owner.getMainActivity().getLoadingView(), owner.requireActivity());
                owner.getMainActivity().runOnUiThread(new ClaimScreenTask(28, owner));
                // The reload is started after the ClaimScreenTask has been handed to runOnUiThread
                // and the loading view has been hidden.
                owner.loadReimbursements(new ReimbursementModel());
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch(this.kind) {
            case 0:
                this.perform();
                return unit;
            default:
                this.perform();
                return unit;
        }
    }
}
