package app.claim;

import g6.b_2;

/**
 * Values run "0" to "3" in declaration order, with AB before B.
 */
public enum BloodType {
    @b_2(value = "0") A,
    @b_2(value = "1") AB,
    @b_2("2") B,
    @b_2("3") O;
}
