/*
 * Groups named references to EmptyAction constants so each message on the post-maternity screens
 * can be given its follow-up by name. Nothing is computed here: each field reads one EmptyAction
 * static when the class is first initialized.
 */
package app.reimbursement;

/**
 * Follow-ups of the messages shown by the post-maternity form and its detail screens. Each one is the shared
 * no-op {@link EmptyAction}: the message is only closed.
 */
public final class ReturnAction {

    /**
     * Names map to NOOP0 through NOOP24 in declaration order. UnitAction and SimpleVectorFunction
     * reuse the same NOOP fields, so this field, UnitAction.ACTION_10 and
     * SimpleVectorFunction.INSTANCE_1 all hold EmptyAction.NOOP0. An == check therefore cannot
     * tell which screen a follow-up belongs to.
     */
    public static final EmptyAction CHILD_LIMIT_RESPONSE = EmptyAction.NOOP0;
    public static final EmptyAction CREATE_RESPONSE = EmptyAction.NOOP1;
    public static final EmptyAction RETURN_11 = EmptyAction.NOOP2;
    public static final EmptyAction RETURN_12 = EmptyAction.NOOP3;
    public static final EmptyAction RETURN_13 = EmptyAction.NOOP4;
    public static final EmptyAction RETURN_14 = EmptyAction.NOOP5;
    public static final EmptyAction RETURN_15 = EmptyAction.NOOP6;
    public static final EmptyAction RETURN_16 = EmptyAction.NOOP7;
    public static final EmptyAction RETURN_17 = EmptyAction.NOOP8;
    public static final EmptyAction RETURN_18 = EmptyAction.NOOP9;
    public static final EmptyAction RETURN_19 = EmptyAction.NOOP10;
    public static final EmptyAction RETURN_20 = EmptyAction.NOOP11;
    public static final EmptyAction RETURN_21 = EmptyAction.NOOP12;
    public static final EmptyAction RETURN_22 = EmptyAction.NOOP13;
    public static final EmptyAction RETURN_24 = EmptyAction.NOOP14;
    public static final EmptyAction RETURN_26 = EmptyAction.NOOP15;
    public static final EmptyAction RETURN_27 = EmptyAction.NOOP16;
    public static final EmptyAction RETURN_28 = EmptyAction.NOOP17;
    public static final EmptyAction RETURN_29 = EmptyAction.NOOP18;
    public static final EmptyAction RETURN_3 = EmptyAction.NOOP19;
    public static final EmptyAction RETURN_5 = EmptyAction.NOOP20;
    public static final EmptyAction RETURN_6 = EmptyAction.NOOP21;
    public static final EmptyAction RETURN_7 = EmptyAction.NOOP22;
    public static final EmptyAction SAVE_RESPONSE = EmptyAction.NOOP23;
    public static final EmptyAction UPDATE_RESPONSE = EmptyAction.NOOP24;

    /**
     * Private, so the class only holds the static constants and is never instantiated.
     */
    private ReturnAction() {
    }
}
