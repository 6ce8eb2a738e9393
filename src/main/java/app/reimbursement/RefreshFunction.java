/*
 * Zero-argument Kotlin function that reloads the employee assignment list of a
 * ProfileAssignmentFragment. Kinds 0 and 1 only call loadAssignments. Any other kind first stops
 * the swipe-refresh indicator and hides the main activity's loading view, then reloads. invoke
 * runs perform and returns Unit for every kind.
 */
package app.reimbursement;

import app.eventloop.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import id.co.quaremex.brinesia.joho.databinding.FragmentProfileEmployeeAssignmentBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshFunction extends Lambda implements Function0 {
    public final int kind;
    public final ProfileAssignmentFragment owner;

    public RefreshFunction(ProfileAssignmentFragment owner, int kind) {
        // super(0) declares the lambda's arity, matching Function0.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    public final void perform() {
        int kind = this.kind;
        ProfileAssignmentFragment owner = this.owner;
        switch(kind) {
            case 0:
                owner.loadAssignments();
                return;
            case 1:
                owner.loadAssignments();
                return;
            default: {
                FragmentProfileEmployeeAssignmentBinding binding = owner.binding;
                Intrinsics.checkNotNull(binding);
                // The indicator and loading view are cleared before loading starts; the fragment's
                // binding must still be non-null here or checkNotNull throws.
                binding.swipeRefreshLayout.setRefreshing(false);
                ViewUtils.hideLoading(owner.getMainActivity().getLoadingView(), owner.requireActivity());
                owner.loadAssignments();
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
            case 1:
                this.perform();
                return unit;
            default:
                this.perform();
                return unit;
        }
    }
}
