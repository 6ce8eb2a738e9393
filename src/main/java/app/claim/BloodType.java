/*
 * Four blood groups, which Gson reads and writes as "0" to "3".
 */
package app.claim;

import com.google.gson.annotations.SerializedName;

public enum BloodType {
    @SerializedName(value = "0") A,
    @SerializedName(value = "1") AB,
    @SerializedName("2") B,
    @SerializedName("3") O;
}
