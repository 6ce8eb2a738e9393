package app.reimbursement;

import app.databinding.PersonalDataBinding;
import app.eventloop.ViewUtils;

/**
 * Kinds 0 and 1 only reload personal data. Any other kind is the pull-to-refresh path: it also
 * stops the swipe spinner and shows the progress dialog before loading.
 */
public final class RefreshAction5 extends k7.e_2 implements j7.a_2 {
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
                // The swipe spinner is stopped first, so only the progress dialog shows while
                // loading.
                PersonalDataBinding personalDataBinding = personalDataFragment2.binding;
                w3.z3_2.o(personalDataBinding);
                personalDataBinding.swipeRefresh.setRefreshing(false);
                ViewUtils.showProgressDialog(personalDataFragment2.getMainActivity().getProgressDialog(), personalDataFragment2.requireActivity());
                personalDataFragment2.loadPersonalData();
                return;
        }
    }

    /**
     * Every kind runs refreshList and then returns a7.h_2.a.
     */
    @Override
    public final Object f() {
        a7.h_2 unit = a7.h_2.a;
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
