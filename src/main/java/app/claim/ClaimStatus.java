/*
 * Fifteen claim states that Gson reads and writes as the strings "0" to "14". The enum holds no
 * fields; Gson matches by the annotation, so reordering constants would keep the JSON unchanged
 * but change ordinal() and values() order.
 */
package app.claim;

import com.google.gson.annotations.SerializedName;

public enum ClaimStatus {
  @SerializedName(value = "0") OnProgress,
  @SerializedName(value = "1") PendingForCheck,
  @SerializedName(value = "2") PendingForSign,
  @SerializedName(value = "3") Rejected,
  @SerializedName(value = "4") Signed,
  @SerializedName(value = "5") Printed,
  @SerializedName(value = "6") Sent,
  @SerializedName(value = "7") ApprovedByAKU,
  @SerializedName(value = "8") PendingForMakerAKU,
  @SerializedName(value = "9") PendingForCheckerAKU,
  @SerializedName(value = "10") PendingForSignerAKU,
  @SerializedName(value = "11") PendingForPaid,
  @SerializedName(value = "12") Paid,
  @SerializedName(value = "13") Failed,
  @SerializedName(value = "14") VoucherCreated

}
