/*
 * Runnable that replaces the host activity's current screen with a new
 * ReimbursementPostMaternityFragment3 when run. It keeps the fragment whose activity performs the
 * swap and a kind number.
 */
package app.reimbursement;

import base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedNavigationTask2 implements Runnable {
    // Selects which navigation this instance performs.
    public final int kind;
    public final ReimbursementPostMaternityFragment2 fragment;

    public DelayedNavigationTask2(ReimbursementPostMaternityFragment2 reimbursementPostMaternityFragment2, int i) {
        this.kind = i;
        this.fragment = reimbursementPostMaternityFragment2;
    }

    @Override
    public final void run() {
        BaseFragment fragment = this.fragment;
        // Kind 0, kind 1 and any other value all run the same replacement, so the kind passed to
        // the constructor does not change the outcome.
        switch (this.kind) {
            case 0:
                {
                    int i = ReimbursementPostMaternityFragment2.DEFAULT_INT;
                    // A null fragment reference throws NullPointerException here, before
                    // getBaseActivity is called, so no replacement is attempted.
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // A fresh ReimbursementPostMaternityFragment3 is created on every run, so
                    // running the task twice swaps in two separate instances.
                    fragment.getBaseActivity().replaceFragment(new ReimbursementPostMaternityFragment3(), false);
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    int i = ReimbursementPostMaternityFragment2.DEFAULT_INT;
                    fragment.getBaseActivity().replaceFragment(new ReimbursementPostMaternityFragment3(), false);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    int i = ReimbursementPostMaternityFragment2.DEFAULT_INT;
                    fragment.getBaseActivity().replaceFragment(new ReimbursementPostMaternityFragment3(), false);
                    return;
                }
        }
    }
}
