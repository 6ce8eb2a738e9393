/*
 * Zero-argument callback that reloads the employee punishment list. Index 0 just fetches again.
 * Any other index first ends the swipe-refresh spinner and shows the activity's progress dialog,
 * then fetches.
 */
package app.reimbursement;

import id.co.quaremex.brinesia.joho.databinding.FragmentProfileEmployeepunishmentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.eventloop.ViewUtils;

public final class ProgressRefreshTask extends Lambda implements Function0 {
    public final int index;
    public final EmployeePunishmentFragment fragment;

    public ProgressRefreshTask(EmployeePunishmentFragment employeePunishmentFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = employeePunishmentFragment;
    }

    public final void run() {
        int i = this.index;
        EmployeePunishmentFragment employeePunishmentFragment = this.fragment;
        switch (i) {
            case 0:
                employeePunishmentFragment.fetchPunishments();
                return;
            default: {
                // Needs a live view binding; if the callback runs after the binding is cleared,
                // checkNotNull throws NullPointerException.
                FragmentProfileEmployeepunishmentBinding binding = employeePunishmentFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.swipeRefreshLayout.setRefreshing(false);
                // The spinner is cleared first, so only the progress dialog shows during the
                // fetch.
                ViewUtils.showProgress(employeePunishmentFragment.getMainActivity().getProgressDialog(), employeePunishmentFragment.requireActivity());
                employeePunishmentFragment.fetchPunishments();
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        // Both branches call run and return Unit; the switch in run does the index-based work.
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                run();
                return unit;
            default:
                run();
                return unit;
        }
    }
}
