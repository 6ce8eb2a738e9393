/*
 * Builds a table indexed by Gender ordinal once, when the class loads: Male maps to 1, Female to
 * 2, and any other constant to 0.
 */
package app.reimbursement;

import app.claim.Gender;

/** Maps {@link Gender} ordinals to switch labels. */
public abstract class GenderSwitchMap2 {

    public static final int[] $SwitchMap$enums$Gender;

    static {
        int[] is = new int[Gender.values().length];
        is[Gender.Male.ordinal()] = 1;
        is[Gender.Female.ordinal()] = 2;
        $SwitchMap$enums$Gender = is;
    }
}
