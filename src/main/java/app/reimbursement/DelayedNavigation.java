/*
 * Runnable that shows a new ReimbursementGeneralFragment through the optic fragment's main
 * activity, with false as the second argument to showFragment. Every branch, whether the kind is
 * 0, 1 or any other value, performs this same navigation.
 */
package app.reimbursement;

import base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedNavigation implements Runnable {
    public final int kind;
    public final ReimbursementOpticFragment owner;

    /**
     * Note the argument order: the fragment comes first and kind second, unlike
     * ActionClickListener.
     */
    public DelayedNavigation(ReimbursementOpticFragment optic, int kind) {
        this.kind = kind;
        this.owner = optic;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        BaseFragment opticFragment = this.owner;
        switch (kind) {
            case 0:
                int i = ReimbursementOpticFragment.DEFAULT_REQUEST_CODE;
                // Throws NullPointerException before navigating when the owner is null.
                Intrinsics.checkNotNullParameter(opticFragment, "this$0");
                opticFragment.getMainActivity().showFragment(new ReimbursementGeneralFragment(), false);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(opticFragment, "this$0");
                int i2 = ReimbursementOpticFragment.DEFAULT_REQUEST_CODE;
                opticFragment.getMainActivity().showFragment(new ReimbursementGeneralFragment(), false);
                return;
            default:
                Intrinsics.checkNotNullParameter(opticFragment, "this$0");
                int i3 = ReimbursementOpticFragment.DEFAULT_REQUEST_CODE;
                opticFragment.getMainActivity().showFragment(new ReimbursementGeneralFragment(), false);
                return;
        }
    }
}
