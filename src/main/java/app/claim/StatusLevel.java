package app.claim;

import g6.b_2;

/**
 * Annotated values follow declaration order from "0"; add new entries last.
 */
public enum StatusLevel {
  @b_2(value = "0") Success,
  @b_2(value = "1") Warning,
  @b_2(value = "2") Fail,
  @b_2(value = "3") Information,
  @b_2(value = "4") Nothing;
}
