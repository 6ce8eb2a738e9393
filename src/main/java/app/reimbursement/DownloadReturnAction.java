package app.reimbursement;

/**
 * Follow-ups of the messages shown by the pre-maternity detail letter download. Each one is the shared
 * no-op {@link EmptyAction}: the message is only closed.
 */
public final class DownloadReturnAction {

    public static final EmptyAction RETURN_0 = EmptyAction.NOOP0;
    public static final EmptyAction RETURN_1 = EmptyAction.NOOP1;

    private DownloadReturnAction() {
    }
}
