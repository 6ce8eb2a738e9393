package app.claim;

import g6.b_2;

/**
 * Annotated values follow declaration order from "0"; append new entries.
 */
public enum UserRole {

    @b_2(value = "0") Administrator,
    @b_2(value = "1") Staff,
    @b_2(value = "2") Seeker

}
