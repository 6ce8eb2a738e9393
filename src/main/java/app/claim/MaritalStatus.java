package app.claim;

import g6.b_2;

/**
 * Annotated values follow declaration order, "0" to "3"; append new entries.
 */
public enum MaritalStatus {

    @b_2(value = "0") Single,
    @b_2(value = "1") Married,
    @b_2(value = "2") Divorce,
    @b_2(value = "3") Widow;

}
