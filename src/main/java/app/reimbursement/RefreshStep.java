/*
 * Reloads the education data of a ProfileEducationFragment as a Kotlin no-argument function, with
 * invoke delegating to dispatch and returning Unit. Steps 0 and 1 only call loadEducation. Any
 * other value first stops the swipe-refresh indicator and shows the activity's progress dialog.
 */
package app.reimbursement;

import id.co.quaremex.brinesia.joho.databinding.FragmentProfileEducationBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.eventloop.ViewUtils;

/**
 * Callbacks of {@link ProfileEducationFragment}:
 *   step 0, 1 → reload
 *   other     → stop the refresh indicator, reload the app state, then reload
 */
public final class RefreshStep extends Lambda implements Function0 {

    public final int step;
    public final ProfileEducationFragment owner;

    public RefreshStep(ProfileEducationFragment owner, int step) {
        super(0);
        this.step = step;
        this.owner = owner;
    }

    public final void dispatch() {
        ProfileEducationFragment $this = owner;
        switch (step) {
            case 0: {
                $this.loadEducation();
                return;
            }
            case 1: {
                $this.loadEducation();
                return;
            }
            default: {
                FragmentProfileEducationBinding binding = $this.binding;
                // binding must be non-null here, or checkNotNull throws before the indicator or
                // the dialog changes.
                Intrinsics.checkNotNull(binding);
                binding.swipeRefreshLayout.setRefreshing(false);

                // Order: the swipe indicator is turned off, then the progress dialog is shown,
                // then the load starts.
                ViewUtils.showDialog($this.requireBaseActivity().getProgressDialog(), $this.requireActivity());
                $this.loadEducation();
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (step) {
            case 0: { dispatch(); return Unit.INSTANCE; }
            case 1: { dispatch(); return Unit.INSTANCE; }
            default: { dispatch(); return Unit.INSTANCE; }
        }
    }
}
