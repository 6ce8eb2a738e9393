package app.reimbursement;

import app.eventloop.ViewUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Works as a no-argument callback that returns Unit. Index 0 only reloads, and any other index
 * first ends the swipe refresh and shows the refresh message.
 */
public final class RefreshTask2 extends Lambda implements Function0 {
    public final int index;
    public final EmployeePerformanceFragment fragment;

    public RefreshTask2(EmployeePerformanceFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Unit get() {
        switch (index) {
            case 0 -> fragment.loadData();
            default -> {
                // binding must be non-null here, or the check throws before anything is reloaded.
                Intrinsics.checkNotNull(fragment.binding);
                fragment.binding.swipeRefresh.setRefreshing(false);
                ViewUtils.showMessage(fragment.getBaseActivity().getProgressDialog(), fragment.getRefreshMessage());
                fragment.loadData();
            }
        }
        return Unit.INSTANCE;
    }
}
