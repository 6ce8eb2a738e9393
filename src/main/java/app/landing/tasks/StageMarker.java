/*
 * Supplies shared zero-argument functions for places that require a Function0 yet need no work
 * done; the 29 instances are created once when the class initialises and are reached through
 * NO_OP_n or the matching STAGE_n alias.
 */
package app.landing.tasks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/** No-op actions; every instance only returns {@link Unit#INSTANCE}. */
public final class StageMarker extends Lambda implements Function0
{
	/**
	 * The constructor drops its number, so NO_OP_0 through NO_OP_28 behave identically and differ
	 * only as separate objects; since each STAGE_n is the same object as NO_OP_n, STAGE_3 ==
	 * NO_OP_3 is true while NO_OP_3 == NO_OP_4 is false.
	 */
	public static final StageMarker NO_OP_0 = new StageMarker(0);
	public static final StageMarker NO_OP_1 = new StageMarker(1);
	public static final StageMarker NO_OP_2 = new StageMarker(2);
	public static final StageMarker NO_OP_3 = new StageMarker(3);
	public static final StageMarker NO_OP_4 = new StageMarker(4);
	public static final StageMarker NO_OP_5 = new StageMarker(5);
	public static final StageMarker NO_OP_6 = new StageMarker(6);
	public static final StageMarker NO_OP_7 = new StageMarker(7);
	public static final StageMarker NO_OP_8 = new StageMarker(8);
	public static final StageMarker NO_OP_9 = new StageMarker(9);
	public static final StageMarker NO_OP_10 = new StageMarker(10);
	public static final StageMarker NO_OP_11 = new StageMarker(11);
	public static final StageMarker NO_OP_12 = new StageMarker(12);
	public static final StageMarker NO_OP_13 = new StageMarker(13);
	public static final StageMarker NO_OP_14 = new StageMarker(14);
	public static final StageMarker NO_OP_15 = new StageMarker(15);
	public static final StageMarker NO_OP_16 = new StageMarker(16);
	public static final StageMarker NO_OP_17 = new StageMarker(17);
	public static final StageMarker NO_OP_18 = new StageMarker(18);
	public static final StageMarker NO_OP_19 = new StageMarker(19);
	public static final StageMarker NO_OP_20 = new StageMarker(20);
	public static final StageMarker NO_OP_21 = new StageMarker(21);
	public static final StageMarker NO_OP_22 = new StageMarker(22);
	public static final StageMarker NO_OP_23 = new StageMarker(23);
	public static final StageMarker NO_OP_24 = new StageMarker(24);
	public static final StageMarker NO_OP_25 = new StageMarker(25);
	public static final StageMarker NO_OP_26 = new StageMarker(26);
	public static final StageMarker NO_OP_27 = new StageMarker(27);
	public static final StageMarker NO_OP_28 = new StageMarker(28);

	/** The same no-op markers under the stage names some screens use. */
	public static final StageMarker STAGE_0 = NO_OP_0, STAGE_1 = NO_OP_1, STAGE_2 = NO_OP_2, STAGE_3 = NO_OP_3, STAGE_4 = NO_OP_4,
		STAGE_5 = NO_OP_5, STAGE_6 = NO_OP_6, STAGE_7 = NO_OP_7, STAGE_8 = NO_OP_8, STAGE_9 = NO_OP_9,
		STAGE_10 = NO_OP_10, STAGE_11 = NO_OP_11, STAGE_12 = NO_OP_12, STAGE_13 = NO_OP_13, STAGE_14 = NO_OP_14,
		STAGE_15 = NO_OP_15, STAGE_16 = NO_OP_16, STAGE_17 = NO_OP_17, STAGE_18 = NO_OP_18, STAGE_19 = NO_OP_19,
		STAGE_20 = NO_OP_20, STAGE_21 = NO_OP_21, STAGE_22 = NO_OP_22, STAGE_23 = NO_OP_23, STAGE_24 = NO_OP_24,
		STAGE_25 = NO_OP_25, STAGE_26 = NO_OP_26, STAGE_27 = NO_OP_27, STAGE_28 = NO_OP_28;

	/**
	 * The argument is not stored; super(0) gives Lambda an arity of zero, matching Function0. New
	 * instances can be made but behave exactly like the shared ones.
	 */
	public StageMarker(int paramInt)
	{
		super(0);
	}

	/**
	 * Has no side effect and does not depend on which marker it is, so calling it any number of
	 * times, from any thread, changes nothing.
	 */
	@Override
	public Object invoke()
	{
		return Unit.INSTANCE;
	}
}
