package app.claim;

import g6.b_2;

/**
 * Annotated values follow declaration order, "0" to "3"; append new entries.
 */
public enum Platform {

  @b_2(value = "0") Desktop,
  @b_2(value = "1") Website,
  @b_2(value = "2") Handphone,
  @b_2(value = "3") Table
}
