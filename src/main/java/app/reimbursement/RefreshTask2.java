/*
 * Kotlin no-argument lambda that reloads EmployeeRewardFragment. Index 0 only calls loadData. Any
 * other index stops the swipe-refresh spinner and shows the progress dialog before reloading.
 */
package app.reimbursement;

import app.eventloop.ViewUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshTask2 extends Lambda implements Function0 {
    public final int index;
    public final EmployeeRewardFragment fragment;

    public RefreshTask2(EmployeeRewardFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0 -> fragment.loadData();
            default -> {
                // binding must be non-null, or checkNotNull throws. The dialog is shown through
                // the host activity returned by requireActivity, which throws if the fragment is
                // not attached.
                Intrinsics.checkNotNull(fragment.binding);
                fragment.binding.swipeRefreshLayout.setRefreshing(false);
                ViewUtils.showDialog(fragment.getBaseActivity().getProgressDialog(), fragment.requireActivity());
                fragment.loadData();
            }
        }
        return Unit.INSTANCE;
    }
}
