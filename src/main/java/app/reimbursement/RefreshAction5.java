/*
 * Zero-argument function bound to PersonalDataFragment2 that reloads personal data when invoked.
 * Kinds 0 and 1 reload directly. Any other kind first stops the swipe-refresh spinner and shows
 * the activity's progress dialog.
 */
package app.reimbursement;

import id.co.quaremex.brinesia.joho.databinding.FragmentProfilePersonalDataBinding;
import app.eventloop.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction5 extends Lambda implements Function0 {
    /**
     * 0 or 1 gives a plain reload; any other value takes the swipe-to-refresh path.
     */
    public final int kind;

    public final PersonalDataFragment2 fragment;

    public RefreshAction5(PersonalDataFragment2 personalDataFragment2, int i) {
        super(0);
        this.kind = i;
        this.fragment = personalDataFragment2;
    }

    public final void refreshList() {
        int i = this.kind;
        PersonalDataFragment2 personalDataFragment2 = this.fragment;
        switch (i) {
            case 0:
                personalDataFragment2.loadPersonalData();
                return;
            case 1:
                personalDataFragment2.loadPersonalData();
                return;
            default:
                FragmentProfilePersonalDataBinding personalDataBinding = personalDataFragment2.binding;
                // A null binding makes checkNotNull throw before the spinner, the dialog or the
                // reload are touched.
                Intrinsics.checkNotNull(personalDataBinding);
                personalDataBinding.swipeRefreshLayout.setRefreshing(false);
                ViewUtils.showProgressDialog(personalDataFragment2.getMainActivity().getProgressDialog(), personalDataFragment2.requireActivity());
                personalDataFragment2.loadPersonalData();
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                refreshList();
                return unit;
            case 1:
                refreshList();
                return unit;
            default:
                refreshList();
                return unit;
        }
    }
}
