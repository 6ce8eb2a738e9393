package app.reimbursement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The pre-maternity detail's reload (RefreshAction23) under the name its reply handler uses. */
public final class DetailRefreshAction extends Lambda implements Function0 {
    public final RefreshAction23 action;

    public DetailRefreshAction(ReimbursementPreMaternityDetailFragment fragment, int kind) {
        super(0);
        this.action = new RefreshAction23(fragment, kind);
    }

    @Override
    public final Object invoke() {
        return action.invoke();
    }
}
