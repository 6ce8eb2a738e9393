/*
 * Function object that reloads the general reimbursement list, and the kind picks the variant.
 * Kind 0 simply requests with a new, empty ReimbursementModel. Any other kind is the
 * pull-to-refresh path: it hides the swipe indicator, shows the progress dialog, posts a
 * ClearListTask to the UI thread, and then requests again. invoke wraps execute and returns Unit.
 */
package app.reimbursement;

import kotlin.Unit;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.eventloop.ViewUtils;
import app.model.ReimbursementModel;
import id.co.quaremex.brinesia.joho.databinding.FragmentReimbursementGeneralBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshAction32 extends Lambda implements Function0 {
    public final int kind;
    public final ReimbursementGeneralFragment owner;

    public RefreshAction32(ReimbursementGeneralFragment reimbursementGeneralFragment, int i) {
        super( 0);
        this.kind = i;
        this.owner = reimbursementGeneralFragment;
    }

    public final void execute() {
        int i = this.kind;
        ReimbursementGeneralFragment reimbursementGeneralFragment = this.owner;
        switch (i) {
            case 0:
                reimbursementGeneralFragment.requestReimbursements(new ReimbursementModel());
                return;
            default:
                FragmentReimbursementGeneralBinding fragmentReimbursementGeneralBinding = reimbursementGeneralFragment.binding;
                // Needs the view binding to still exist; invoking this variant after the view is
                // destroyed throws.
                Intrinsics.checkNotNull(fragmentReimbursementGeneralBinding);
                fragmentReimbursementGeneralBinding.swipeRefreshLayout.setRefreshing(false);
                ViewUtils.showDialog(reimbursementGeneralFragment.getBaseActivity().getProgressDialog(),
                        reimbursementGeneralFragment.getBaseActivity());
                // Going through runOnUiThread keeps the list clearing on the main thread even when
                // this function is invoked from another thread.
                reimbursementGeneralFragment.getBaseActivity().runOnUiThread(new ClearListTask(reimbursementGeneralFragment, 2));

                reimbursementGeneralFragment.requestReimbursements(new ReimbursementModel());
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
