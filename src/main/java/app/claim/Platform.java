/*
 * Four client platforms that Gson reads and writes as "0" to "3"; no other data.
 */
package app.claim;

import com.google.gson.annotations.SerializedName;

public enum Platform {

  @SerializedName(value = "0") Desktop,
  @SerializedName(value = "1") Website,
  @SerializedName(value = "2") Handphone,
  @SerializedName(value = "3") Table
}
