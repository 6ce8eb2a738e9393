package app.claim;

import g6.b_2;

/**
 * Annotated values match declaration order from "0"; append new entries.
 */
public enum Salutation {
    @b_2(value = "0") Miss,
    @b_2(value = "1") Mr,
    @b_2(value = "2") Mrs

}
