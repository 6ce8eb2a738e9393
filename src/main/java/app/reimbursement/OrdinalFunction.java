/*
 * Prebuilt zero-argument callbacks that return Unit and do nothing else, exposed both as numbered
 * constants and as named constants. The constructor throws away its int, so every constant behaves
 * like every other and choosing one over another changes nothing at run time. Initialization
 * follows source order: INSTANCE_1 and INSTANCE_2 first, then the named and lettered constants,
 * then the static block that fills INSTANCE_3 to INSTANCE_30.
 */
package app.reimbursement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Shared callbacks that do nothing. */
public final class OrdinalFunction extends Lambda implements Function0 {
    /**
     * INSTANCE_n is built with n - 1, for example INSTANCE_1 with 0 and INSTANCE_30 with 29; the
     * number is only a label because the constructor discards it.
     */
    public static final OrdinalFunction INSTANCE_1 = new OrdinalFunction(0);
    /**
     * These fields are declared final without an initializer, so Java requires the static block
     * below to assign each of them exactly once before class initialization ends.
     */
    public static final OrdinalFunction INSTANCE_10;
    public static final OrdinalFunction INSTANCE_11;
    public static final OrdinalFunction INSTANCE_12;
    public static final OrdinalFunction INSTANCE_13;
    public static final OrdinalFunction INSTANCE_14;
    public static final OrdinalFunction INSTANCE_15;
    public static final OrdinalFunction INSTANCE_16;
    public static final OrdinalFunction INSTANCE_17;
    public static final OrdinalFunction INSTANCE_18;
    public static final OrdinalFunction INSTANCE_19;
    public static final OrdinalFunction INSTANCE_2 = new OrdinalFunction(1);
    public static final OrdinalFunction INSTANCE_20;
    public static final OrdinalFunction INSTANCE_21;
    public static final OrdinalFunction INSTANCE_22;
    public static final OrdinalFunction INSTANCE_23;
    public static final OrdinalFunction INSTANCE_24;
    public static final OrdinalFunction INSTANCE_25;
    public static final OrdinalFunction INSTANCE_26;
    public static final OrdinalFunction INSTANCE_27;
    public static final OrdinalFunction INSTANCE_28;
    public static final OrdinalFunction INSTANCE_29;
    public static final OrdinalFunction INSTANCE_3;
    public static final OrdinalFunction INSTANCE_30;
    public static final OrdinalFunction INSTANCE_4;
    public static final OrdinalFunction INSTANCE_5;
    public static final OrdinalFunction INSTANCE_6;
    public static final OrdinalFunction INSTANCE_7;
    public static final OrdinalFunction INSTANCE_8;
    public static final OrdinalFunction INSTANCE_9;

    // The same no-ops under the names the claim screens pass them by.
    public static final OrdinalFunction SUBMIT = new OrdinalFunction(30);
    /**
     * UPDATE onward continues from 31 after SUBMIT's 30; these numbers are discarded like all the
     * others.
     */
    public static final OrdinalFunction UPDATE = new OrdinalFunction(31);
    public static final OrdinalFunction ATTACHMENT = new OrdinalFunction(32);
    public static final OrdinalFunction REIMBURSEMENT_GENERAL = new OrdinalFunction(33);
    public static final OrdinalFunction CHILD_UNDERAGE = new OrdinalFunction(34);
    public static final OrdinalFunction DISMISS = new OrdinalFunction(35);
    /**
     * The single-letter constants x to L follow the same pattern, with arguments 36 to 50.
     */
    public static final OrdinalFunction x = new OrdinalFunction(36);
    public static final OrdinalFunction y = new OrdinalFunction(37);
    public static final OrdinalFunction z = new OrdinalFunction(38);
    public static final OrdinalFunction A = new OrdinalFunction(39);
    public static final OrdinalFunction B = new OrdinalFunction(40);
    public static final OrdinalFunction C = new OrdinalFunction(41);
    public static final OrdinalFunction D = new OrdinalFunction(42);
    public static final OrdinalFunction E = new OrdinalFunction(43);
    public static final OrdinalFunction F = new OrdinalFunction(44);
    public static final OrdinalFunction G = new OrdinalFunction(45);
    public static final OrdinalFunction H = new OrdinalFunction(46);
    public static final OrdinalFunction I = new OrdinalFunction(47);
    public static final OrdinalFunction J = new OrdinalFunction(48);
    public static final OrdinalFunction K = new OrdinalFunction(49);
    public static final OrdinalFunction L = new OrdinalFunction(50);

    static {
        // Runs after every field initializer written above it, so code that read INSTANCE_3 to
        // INSTANCE_30 during class initialization before this point would see null. Once the class
        // is initialized, every field is set.
        OrdinalFunction ordinalFunction = new OrdinalFunction(2);
        // Each temporary goes straight into its field: ordinalFunctionk fills INSTANCE_(k+2) with
        // argument k+1, so the last one, ordinalFunction28, fills INSTANCE_30 with 29.
        INSTANCE_3 = ordinalFunction;
        OrdinalFunction ordinalFunction2 = new OrdinalFunction(3);
        INSTANCE_4 = ordinalFunction2;
        OrdinalFunction ordinalFunction3 = new OrdinalFunction(4);
        INSTANCE_5 = ordinalFunction3;
        OrdinalFunction ordinalFunction4 = new OrdinalFunction(5);
        INSTANCE_6 = ordinalFunction4;
        OrdinalFunction ordinalFunction5 = new OrdinalFunction(6);
        INSTANCE_7 = ordinalFunction5;
        OrdinalFunction ordinalFunction6 = new OrdinalFunction(7);
        INSTANCE_8 = ordinalFunction6;
        OrdinalFunction ordinalFunction7 = new OrdinalFunction(8);
        INSTANCE_9 = ordinalFunction7;
        OrdinalFunction ordinalFunction8 = new OrdinalFunction(9);
        INSTANCE_10 = ordinalFunction8;
        OrdinalFunction ordinalFunction9 = new OrdinalFunction(10);
        INSTANCE_11 = ordinalFunction9;
        OrdinalFunction ordinalFunction10 = new OrdinalFunction(11);
        INSTANCE_12 = ordinalFunction10;
        OrdinalFunction ordinalFunction11 = new OrdinalFunction(12);
        INSTANCE_13 = ordinalFunction11;
        OrdinalFunction ordinalFunction12 = new OrdinalFunction(13);
        INSTANCE_14 = ordinalFunction12;
        OrdinalFunction ordinalFunction13 = new OrdinalFunction(14);
        INSTANCE_15 = ordinalFunction13;
        OrdinalFunction ordinalFunction14 = new OrdinalFunction(15);
        INSTANCE_16 = ordinalFunction14;
        OrdinalFunction ordinalFunction15 = new OrdinalFunction(16);
        INSTANCE_17 = ordinalFunction15;
        OrdinalFunction ordinalFunction16 = new OrdinalFunction(17);
        INSTANCE_18 = ordinalFunction16;
        OrdinalFunction ordinalFunction17 = new OrdinalFunction(18);
        INSTANCE_19 = ordinalFunction17;
        OrdinalFunction ordinalFunction18 = new OrdinalFunction(19);
        INSTANCE_20 = ordinalFunction18;
        OrdinalFunction ordinalFunction19 = new OrdinalFunction(20);
        INSTANCE_21 = ordinalFunction19;
        OrdinalFunction ordinalFunction20 = new OrdinalFunction(21);
        INSTANCE_22 = ordinalFunction20;
        OrdinalFunction ordinalFunction21 = new OrdinalFunction(22);
        INSTANCE_23 = ordinalFunction21;
        OrdinalFunction ordinalFunction22 = new OrdinalFunction(23);
        INSTANCE_24 = ordinalFunction22;
        OrdinalFunction ordinalFunction23 = new OrdinalFunction(24);
        INSTANCE_25 = ordinalFunction23;
        OrdinalFunction ordinalFunction24 = new OrdinalFunction(25);
        INSTANCE_26 = ordinalFunction24;
        OrdinalFunction ordinalFunction25 = new OrdinalFunction(26);
        INSTANCE_27 = ordinalFunction25;
        OrdinalFunction ordinalFunction26 = new OrdinalFunction(27);
        INSTANCE_28 = ordinalFunction26;
        OrdinalFunction ordinalFunction27 = new OrdinalFunction(28);
        INSTANCE_29 = ordinalFunction27;
        OrdinalFunction ordinalFunction28 = new OrdinalFunction(29);
        INSTANCE_30 = ordinalFunction28;
    }

    /**
     * The int is never stored or read; super(0) gives the Kotlin Lambda base an arity of zero,
     * matching Function0.
     */
    public OrdinalFunction(int i) {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Returns the shared Unit instance on every call with no side effects, so a constant can
        // be invoked any number of times.
        return Unit.INSTANCE;
    }
}
