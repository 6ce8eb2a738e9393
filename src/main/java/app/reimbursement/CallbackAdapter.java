package app.reimbursement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The terms page's retry under the name its reply handler builds it by: SwipeRefreshAction. */
public final class CallbackAdapter extends Lambda implements Function0 {
    private final SwipeRefreshAction action;

    public CallbackAdapter(ReimbursementTermFragment fragment, int kind) {
        super(0);
        this.action = new SwipeRefreshAction(fragment, kind);
    }

    @Override
    public final Object invoke() {
        return action.invoke();
    }
}
