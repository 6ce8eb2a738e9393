/*
 * Function object that reloads job descriptions on a JobDescriptionFragment, and the kind picks
 * the variant. Kinds 0 and 1 just call loadJobDescriptions. Any other kind first stops the
 * swipe-refresh indicator and updates the activity's progress dialog, then loads. invoke runs
 * execute and returns Unit for Kotlin callers.
 */
package app.reimbursement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import id.co.quaremex.brinesia.joho.databinding.FragmentProfileJobDescriptionBinding;
import app.eventloop.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshAction4 extends Lambda implements Function0 {
    public final int kind;
    public final JobDescriptionFragment target;

    public RefreshAction4(JobDescriptionFragment jobDescriptionFragment, int i) {
        super(0);
        this.kind = i;
        this.target = jobDescriptionFragment;
    }

    public final void execute() {
        int i = this.kind;
        JobDescriptionFragment jobDescriptionFragment = this.target;
        switch (i) {
            case 0:
                jobDescriptionFragment.loadJobDescriptions();
                return;
            case 1:
                jobDescriptionFragment.loadJobDescriptions();
                return;
            default:
                FragmentProfileJobDescriptionBinding fragmentEmployeePerformanceBinding =
                        jobDescriptionFragment.binding;
                // The binding must still be attached; if this variant runs after the fragment's
                // view is gone, checkNotNull throws before anything loads.
                Intrinsics.checkNotNull(fragmentEmployeePerformanceBinding);
                fragmentEmployeePerformanceBinding.swipeRefreshLayout.setRefreshing(false);
                ViewUtils.updateProgress(jobDescriptionFragment.getBaseActivity().getProgressDialog(),
                        jobDescriptionFragment.getViewContext());
                jobDescriptionFragment.loadJobDescriptions();
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        execute();
        return unit;
    }
}
