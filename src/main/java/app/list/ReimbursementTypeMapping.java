/*
 * Maps ReimbursementFilter ordinals to small switch indexes.
 */
package app.list;

import app.claim.ReimbursementFilter;

public abstract class ReimbursementTypeMapping {

	// Switch index per reimbursement type, indexed by ordinal.
	public static final int[] $SwitchMap$app$claims$ReimbursementType;

	static {
		// Sized to the enum so every ordinal is a valid index. Dental gets 1, Optic gets 2, and
		// every other constant keeps Java's default 0.
		int[] mapping = new int[ReimbursementFilter.values().length];
		mapping[ReimbursementFilter.DentalReimbursement.ordinal()] = 1;
		mapping[ReimbursementFilter.OpticReimbursement.ordinal()] = 2;
		$SwitchMap$app$claims$ReimbursementType = mapping;
	}
}
