package app.reimbursement;

/**
 * Follow-ups of the messages shown by the maternity claim list. Each one is the shared
 * no-op {@link EmptyAction}: the message is only closed.
 */
public final class SimpleVectorFunction {

    public static final EmptyAction INSTANCE_1 = EmptyAction.NOOP0;

    private SimpleVectorFunction() {
    }
}
