package app.reimbursement;

import app.eventloop.ViewUtils;
import id.co.quaremex.brinesia.joho.databinding.FragmentProfileWorkExperienceBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reload action of the work experience tab. Kinds 0 (retry after a missing token) and 1 (retry
 * dialog of a failed response) reload at once; any other kind comes from a swipe, so it also stops
 * the spinner and shows the progress dialog first.
 */
public final class WorkExperienceAction extends Lambda implements Function0 {
    public final int kind;
    public final WorkExperienceFragment target;

    public WorkExperienceAction(WorkExperienceFragment workExperienceFragment, int i) {
        super(0);
        this.kind = i;
        this.target = workExperienceFragment;
    }

    public final void execute() {
        WorkExperienceFragment workExperienceFragment = this.target;
        switch (this.kind) {
            case 0:
            case 1:
                workExperienceFragment.loadWorkExperience();
                return;
            default:
                FragmentProfileWorkExperienceBinding binding = workExperienceFragment.getBinding();
                Intrinsics.checkNotNull(binding);
                binding.swipeRefreshLayout.setRefreshing(false);
                ViewUtils.showDialog(workExperienceFragment.getMainActivity().getProgressDialog(), workExperienceFragment.requireActivity());
                workExperienceFragment.loadWorkExperience();
                return;
        }
    }

    @Override
    public final Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
