/*
 * Zero-argument callback that either refreshes the step-reward screen or shows the content area of
 * the main activity layout, depending on the index given at construction.
 */
package app.reimbursement;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import id.co.quaremex.brinesia.joho.databinding.MainActivityBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import id.co.quaremex.brinesia.joho.databinding.FragmentBrinsstepRewardBinding;

/**
 * No-argument callback whose target type depends on the index. It is a QuaremexStepRewardFragment for 0
 * and 1, and a MainActivityBinding otherwise.
 */
public final class RefreshTask extends Lambda implements Function0 {
    public final int index;
    /**
     * Cast in each branch at run time; a target of the wrong type for the index throws
     * ClassCastException.
     */
    public final Object target;

    public RefreshTask(int i, Object target) {
        super(0);
        this.index = i;
        this.target = target;
    }

    public final void run() {
        int i = this.index;
        Object obj = this.target;
        switch (i) {
            case 0: {
                QuaremexStepRewardFragment stepRewardFragment = (QuaremexStepRewardFragment) obj;
                FragmentBrinsstepRewardBinding binding = stepRewardFragment.binding;
                Intrinsics.checkNotNull(binding);
                ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
                // Index 0 stops the pull-to-refresh spinner before reloading the dashboard, while
                // index 1 reloads reward points through a static helper and leaves the spinner
                // alone.
                stepRewardFragment.loadDashboard();
                return;
            }
            case 1:
                QuaremexStepRewardFragment.loadRewardPoints((QuaremexStepRewardFragment) obj);
                return;
            default:
                ((MainActivityBinding) obj).contentLayout.setVisibility(0);
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Every branch delegates to run and returns Unit.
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
