package app.claim;

import g6.b_2;

/**
 * Annotated values match declaration order, "0" to "3"; append new entries.
 */
public enum OfficeType {

    @b_2(value = "0") Headquarters,
    @b_2(value = "1") Branch,
    @b_2(value = "2") MRO,
    @b_2(value = "3") ROS;
}
