package app.list;

import app.claims.ReimbursementType;

public abstract class ReimbursementTypeMapping {

	// Switch index per reimbursement type, indexed by ordinal.
	public static final int[] $SwitchMap$app$claims$ReimbursementType;

	static {
		// Built from ordinals at class load. Types other than dental and optic stay 0, which
		// matches no case.
		int[] mapping = new int[ReimbursementType.values().length];
		mapping[ReimbursementType.DentalReimbursement.ordinal()] = 1;
		mapping[ReimbursementType.OpticReimbursement.ordinal()] = 2;
		$SwitchMap$app$claims$ReimbursementType = mapping;
	}
}
