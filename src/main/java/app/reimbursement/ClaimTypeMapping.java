/*
 * Lookup from Gender ordinal to switch branch number: Female gives 1, Male 2, and any other
 * constant 0.
 */
package app.reimbursement;

import app.claim.Gender;

public abstract class ClaimTypeMapping {
    public static final int[] $SwitchMap$m6$Gender;

    static {
        int[] iArr = new int[Gender.values().length];
        iArr[Gender.Female.ordinal()] = 1;
        iArr[Gender.Male.ordinal()] = 2;
        $SwitchMap$m6$Gender = iArr;
    }
}
