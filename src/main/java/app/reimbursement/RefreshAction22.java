/*
 * Kotlin no-argument function object that reloads certifications on a
 * ProfileCertificationFragment, and the kind picks the variant. Kinds 0 and 1 just call
 * loadCertifications. Any other kind first stops the swipe-refresh indicator and updates the
 * activity's progress dialog, then loads. invoke runs execute and returns Unit, so it can be
 * passed where a Kotlin () -> Unit is expected.
 */
package app.reimbursement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import id.co.quaremex.brinesia.joho.databinding.FragmentProfileEmployeeCertificationBinding;
import app.eventloop.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshAction22 extends Lambda implements Function0 {
    public final int kind;
    public final ProfileCertificationFragment owner;

    public RefreshAction22(ProfileCertificationFragment profileCertificationFragment, int i) {
        super(0);
        this.kind = i;
        this.owner = profileCertificationFragment;
    }

    public final void execute() {
        int i = this.kind;
        ProfileCertificationFragment profileCertificationFragment = this.owner;
        switch (i) {
            case 0:
                profileCertificationFragment.loadCertifications();
                return;
            case 1:
                profileCertificationFragment.loadCertifications();
                return;
            default:
                FragmentProfileEmployeeCertificationBinding fragmentEmployeePerformanceBinding =
                        profileCertificationFragment.binding;
                // The view binding must still exist, so this variant is only valid while the
                // fragment's view is alive; otherwise checkNotNull throws.
                Intrinsics.checkNotNull(fragmentEmployeePerformanceBinding);
                fragmentEmployeePerformanceBinding.swipeRefreshLayout.setRefreshing(false);
                ViewUtils.updateProgress(profileCertificationFragment.getBaseActivity().getProgressDialog(),
                        profileCertificationFragment.getViewContext());
                profileCertificationFragment.loadCertifications();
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
