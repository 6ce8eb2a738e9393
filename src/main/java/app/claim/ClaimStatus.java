package app.claim;

import g6.b_2;

/**
 * Values run contiguously from "0" to "14" in declaration order. Append new statuses so existing
 * values stay unchanged.
 */
public enum ClaimStatus {
  @b_2(value = "0") OnProgress,
  @b_2(value = "1") PendingForCheck,
  @b_2(value = "2") PendingForSign,
  @b_2(value = "3") Rejected,
  @b_2(value = "4") Signed,
  @b_2(value = "5") Printed,
  @b_2(value = "6") Sent,
  @b_2(value = "7") ApprovedByAKU,
  @b_2(value = "8") PendingForMakerAKU,
  @b_2(value = "9") PendingForCheckerAKU,
  @b_2(value = "10") PendingForSignerAKU,
  @b_2(value = "11") PendingForPaid,
  @b_2(value = "12") Paid,
  @b_2(value = "13") Failed,
  @b_2(value = "14") VoucherCreated

}
