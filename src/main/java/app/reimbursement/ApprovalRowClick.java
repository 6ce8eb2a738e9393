package app.reimbursement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The row-click action the claim details hand their approval lists: approval rows do nothing when tapped. */
public final class ApprovalRowClick {
    private ApprovalRowClick() {
    }

    public static final Function1<Object, Unit> NONE = row -> Unit.INSTANCE;
}
