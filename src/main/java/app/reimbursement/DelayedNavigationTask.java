/*
 * Runnable that replaces the current screen with a new ReimbursementPreMaternityFragment2, passing
 * false to replaceFragment. All three index branches do the same thing, so the index has no effect
 * on the result.
 */
package app.reimbursement;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedNavigationTask implements Runnable {
    public final int index;
    public final ReimbursementPreMaternityFragment fragment;

    public DelayedNavigationTask(ReimbursementPreMaternityFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0 -> {
                // checkNotNullParameter throws if fragment is null, so navigation never runs
                // without a host.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBaseActivity().replaceFragment(new ReimbursementPreMaternityFragment2(), false);
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBaseActivity().replaceFragment(new ReimbursementPreMaternityFragment2(), false);
            }
            default -> {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBaseActivity().replaceFragment(new ReimbursementPreMaternityFragment2(), false);
            }
        }
    }
}
