/*
 * Runnable that replaces the current screen with a new MaternityReimbursementFragment through the
 * maternity fragment's main activity, passing false to replaceFragment. Kind 0, kind 1 and any
 * other value all lead to this same replacement.
 */
package app.reimbursement;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateRunnable implements Runnable {
    public final int kind;
    public final ReimbursementMaternityFragment owner;

    /**
     * The owner is required to be non-null: run checks it with checkNotNullParameter, which throws
     * NullPointerException before any navigation.
     */
    public NavigateRunnable(ReimbursementMaternityFragment _this, int kind) {
        this.kind = kind;
        this.owner = _this;
    }

    @Override
    public final void run() {
        int kind = this.kind;

        ReimbursementMaternityFragment _this = this.owner;
        switch (kind) {
            case 0:
                int i = ReimbursementMaternityFragment.FLAG_NONE;
                Intrinsics.checkNotNullParameter(_this, "this$0");
                // A new fragment instance is created on each run, so running the task twice
                // replaces the screen twice.
                _this.getMainActivity().replaceFragment(new MaternityReimbursementFragment(), false);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(_this, "this$0");
                int i2 = ReimbursementMaternityFragment.FLAG_NONE;
                _this.getMainActivity().replaceFragment(new MaternityReimbursementFragment(), false);
                return;
            default:
                Intrinsics.checkNotNullParameter(_this, "this$0");
                int i3 = ReimbursementMaternityFragment.FLAG_NONE;
                _this.getMainActivity().replaceFragment(new MaternityReimbursementFragment(), false);
                return;
        }
    }
}
