/*
 * Holds prebuilt zero-argument callbacks that return Unit and have no side effects, so callers can
 * pass a shared instance instead of allocating a new one.
 */
package app.reimbursement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Shared callbacks that do nothing. */
public final class CallbackFunction extends Lambda implements Function0 {
    /**
     * Every instance behaves the same. The constructor drops its int, so the numbers 0 to 6 and 11
     * to 29 carry no meaning at run time, the gap between them changes nothing, and any constant
     * can stand in for another.
     */
    public static final CallbackFunction INSTANCE_0 = new CallbackFunction(0);
    public static final CallbackFunction INSTANCE_1 = new CallbackFunction(1);
    public static final CallbackFunction INSTANCE_2 = new CallbackFunction(2);
    public static final CallbackFunction INSTANCE_3 = new CallbackFunction(3);
    public static final CallbackFunction INSTANCE_4 = new CallbackFunction(4);
    public static final CallbackFunction INSTANCE_5 = new CallbackFunction(5);
    public static final CallbackFunction INSTANCE_6 = new CallbackFunction(6);
    public static final CallbackFunction INSTANCE_7 = new CallbackFunction(11);
    public static final CallbackFunction INSTANCE_8 = new CallbackFunction(12);
    public static final CallbackFunction INSTANCE_9 = new CallbackFunction(13);
    public static final CallbackFunction INSTANCE_10 = new CallbackFunction(14);
    public static final CallbackFunction INSTANCE_11 = new CallbackFunction(15);
    public static final CallbackFunction INSTANCE_12 = new CallbackFunction(16);
    public static final CallbackFunction INSTANCE_13 = new CallbackFunction(17);
    public static final CallbackFunction INSTANCE_14 = new CallbackFunction(18);
    public static final CallbackFunction INSTANCE_15 = new CallbackFunction(19);
    public static final CallbackFunction INSTANCE_16 = new CallbackFunction(20);
    public static final CallbackFunction INSTANCE_17 = new CallbackFunction(21);
    public static final CallbackFunction INSTANCE_18 = new CallbackFunction(22);
    public static final CallbackFunction INSTANCE_19 = new CallbackFunction(23);
    public static final CallbackFunction INSTANCE_20 = new CallbackFunction(24);
    public static final CallbackFunction INSTANCE_21 = new CallbackFunction(25);
    public static final CallbackFunction INSTANCE_22 = new CallbackFunction(26);
    public static final CallbackFunction INSTANCE_23 = new CallbackFunction(27);
    public static final CallbackFunction INSTANCE_24 = new CallbackFunction(28);
    public static final CallbackFunction INSTANCE_25 = new CallbackFunction(29);

    /**
     * The index is not stored; super(0) gives the Kotlin Lambda base an arity of zero, matching
     * Function0.
     */
    public CallbackFunction(int i) {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Returns the Unit singleton, which Kotlin callers read as a void result.
        return Unit.INSTANCE;
    }
}
