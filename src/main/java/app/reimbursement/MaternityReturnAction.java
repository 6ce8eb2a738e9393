package app.reimbursement;

/**
 * Follow-ups of the messages shown by the maternity detail screen. Each one is the shared
 * no-op {@link EmptyAction}: the message is only closed.
 */
public final class MaternityReturnAction {

    public static final EmptyAction RETURN_11 = EmptyAction.NOOP0;

    private MaternityReturnAction() {
    }
}
