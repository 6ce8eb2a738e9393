/*
 * Provides thirty shared Function0 instances, NOOP0 through NOOP29, which callers pass as
 * follow-up actions to response and dialog helpers. Every instance behaves the same: invoke
 * returns Unit and has no other effect. The numbered constants therefore differ only by identity,
 * and any of them can be passed wherever a do-nothing Function0 is needed.
 */
package app.reimbursement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
    /**
     * Interchangeable in behavior; ClaimDetailCallback passes NOOP0 to NOOP4 as the follow-ups for
     * its response dialogs.
     */
    public static final EmptyAction NOOP0 = new EmptyAction(0);
    public static final EmptyAction NOOP1 = new EmptyAction(1);
    public static final EmptyAction NOOP2 = new EmptyAction(2);
    public static final EmptyAction NOOP3 = new EmptyAction(3);
    public static final EmptyAction NOOP4 = new EmptyAction(4);
    public static final EmptyAction NOOP5 = new EmptyAction(5);
    public static final EmptyAction NOOP6 = new EmptyAction(6);
    public static final EmptyAction NOOP7 = new EmptyAction(7);
    public static final EmptyAction NOOP8 = new EmptyAction(8);
    public static final EmptyAction NOOP9 = new EmptyAction(9);
    public static final EmptyAction NOOP10 = new EmptyAction(10);
    public static final EmptyAction NOOP11 = new EmptyAction(11);
    public static final EmptyAction NOOP12 = new EmptyAction(12);
    public static final EmptyAction NOOP13 = new EmptyAction(13);
    public static final EmptyAction NOOP14 = new EmptyAction(14);
    public static final EmptyAction NOOP15 = new EmptyAction(15);
    public static final EmptyAction NOOP16 = new EmptyAction(16);
    public static final EmptyAction NOOP17 = new EmptyAction(17);
    public static final EmptyAction NOOP18 = new EmptyAction(18);
    public static final EmptyAction NOOP19 = new EmptyAction(19);
    public static final EmptyAction NOOP20 = new EmptyAction(20);
    public static final EmptyAction NOOP21 = new EmptyAction(21);
    public static final EmptyAction NOOP22 = new EmptyAction(22);
    public static final EmptyAction NOOP23 = new EmptyAction(23);
    public static final EmptyAction NOOP24 = new EmptyAction(24);
    public static final EmptyAction NOOP25 = new EmptyAction(25);
    public static final EmptyAction NOOP26 = new EmptyAction(26);
    public static final EmptyAction NOOP27 = new EmptyAction(27);
    public static final EmptyAction NOOP28 = new EmptyAction(28);
    public static final EmptyAction NOOP29 = new EmptyAction(29);

    /**
     * super(0) sets the lambda arity to zero, matching Function0.
     */
    public EmptyAction(int kind) {
        super(0);
    }

    @Override // app.functions.ResultSupplier
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }

    /** The follow-up of a failed crop in the maternity form. */
    public static final EmptyAction CROP_FAIL_ACTION = NOOP12;
}
