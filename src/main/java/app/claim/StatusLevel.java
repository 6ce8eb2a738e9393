/*
 * Five status levels that Gson reads and writes as "0" to "4"; no other data.
 */
package app.claim;

import com.google.gson.annotations.SerializedName;

public enum StatusLevel {
  @SerializedName(value = "0") Success,
  @SerializedName(value = "1") Warning,
  @SerializedName(value = "2") Fail,
  @SerializedName(value = "3") Information,
  @SerializedName(value = "4") Nothing;
}
