/*
 * Groups named references to EmptyAction constants for the pre-maternity screens and the claim
 * terms, so each message can be given its follow-up by name. Each field reads one EmptyAction
 * static when the class is first initialized.
 */
package app.reimbursement;

/**
 * Follow-ups of the messages shown by the pre-maternity screens and the claim terms. Each one is the shared
 * no-op {@link EmptyAction}: the message is only closed.
 */
public final class UnitAction {

    /**
     * Names map to NOOP0 through NOOP18 in declaration order, and ReturnAction reuses the same
     * statics. For example, PICTURE_ERROR and ReturnAction.RETURN_29 both hold EmptyAction.NOOP18,
     * so they are the same reference.
     */
    public static final EmptyAction ACTION_10 = EmptyAction.NOOP0;
    public static final EmptyAction ACTION_11 = EmptyAction.NOOP1;
    public static final EmptyAction ACTION_12 = EmptyAction.NOOP2;
    public static final EmptyAction ACTION_13 = EmptyAction.NOOP3;
    public static final EmptyAction ACTION_14 = EmptyAction.NOOP4;
    public static final EmptyAction ACTION_15 = EmptyAction.NOOP5;
    public static final EmptyAction ACTION_16 = EmptyAction.NOOP6;
    public static final EmptyAction ACTION_17 = EmptyAction.NOOP7;
    public static final EmptyAction ACTION_18 = EmptyAction.NOOP8;
    public static final EmptyAction ACTION_2 = EmptyAction.NOOP9;
    public static final EmptyAction ACTION_20 = EmptyAction.NOOP10;
    public static final EmptyAction ACTION_22 = EmptyAction.NOOP11;
    public static final EmptyAction ACTION_23 = EmptyAction.NOOP12;
    public static final EmptyAction ACTION_24 = EmptyAction.NOOP13;
    public static final EmptyAction ACTION_25 = EmptyAction.NOOP14;
    public static final EmptyAction ACTION_4 = EmptyAction.NOOP15;
    public static final EmptyAction ACTION_5 = EmptyAction.NOOP16;
    public static final EmptyAction ACTION_9 = EmptyAction.NOOP17;
    public static final EmptyAction PICTURE_ERROR = EmptyAction.NOOP18;

    /**
     * Private, so the class is only a holder of static constants.
     */
    private UnitAction() {
    }
}
