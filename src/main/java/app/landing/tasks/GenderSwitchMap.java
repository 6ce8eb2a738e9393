package app.landing.tasks;

import app.claim.Gender;

public abstract class GenderSwitchMap {
    // Maps each Gender constant to its switch branch index.
    public static final int[] $SwitchMap$app$claim$Gender;

    static {
        // Sized by values() so every ordinal is a valid index. Constants not set below keep 0.
        int[] mapping = new int[Gender.values().length];
        mapping[Gender.Female.ordinal()] = 1;
        mapping[Gender.Male.ordinal()] = 2;
        $SwitchMap$app$claim$Gender = mapping;
    }
}
