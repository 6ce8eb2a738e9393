/*
 * Wraps a refresh of the family profile screen as a no-argument Kotlin function that returns Unit.
 * invoke always calls refreshView, whatever the mode. Modes 0 and 1 only reload the family data.
 * Every other mode first stops the swipe-refresh spinner and shows the activity's progress dialog,
 * then reloads.
 */
package app.reimbursement;

import app.eventloop.ViewUtils;
import id.co.quaremex.brinesia.joho.databinding.FragmentProfileFamilyBinding;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction3 extends Lambda implements Function0 {
	public final int mode;
	public final ProfileFamilyFragment owner;

	public RefreshAction3(ProfileFamilyFragment fragment, int mode) {
		super(0);
		this.mode = mode;
		this.owner = fragment;
	}

	public final void refreshView() {
		int mode = this.mode;
		ProfileFamilyFragment owner = this.owner;
		switch (mode) {
			case 0: {
				owner.loadFamilyData();
				return;
			}
			case 1: {
				owner.loadFamilyData();
				return;
			}
			default: {
				// Only this branch touches the view, so the binding must be non-null here, or
				// checkNotNull throws.
				FragmentProfileFamilyBinding binding = owner.binding;
				Intrinsics.checkNotNull(binding);
				// The spinner is switched off before the progress dialog appears, so the two
				// indicators are not shown together.
				binding.swipeRefreshLayout.setRefreshing(false);
				ViewUtils.showDialog(owner.getBaseActivity().getProgressDialog(), owner.requireActivity());
				owner.loadFamilyData();
			}
		}
	}

	@Override
	public final Object invoke() {
		// The three cases are identical, so the result is Unit.INSTANCE for every mode.
		Object result = Unit.INSTANCE;
		switch (mode) {
			case 0:
				refreshView();
				return result;
			case 1:
				refreshView();
				return result;
			default :
				refreshView();
				return result;
		}
	}
}
