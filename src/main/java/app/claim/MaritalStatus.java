/*
 * Four marital statuses that Gson reads and writes as "0" to "3"; no other data.
 */
package app.claim;

import com.google.gson.annotations.SerializedName;

public enum MaritalStatus {

    @SerializedName(value = "0") Single,
    @SerializedName(value = "1") Married,
    @SerializedName(value = "2") Divorce,
    @SerializedName(value = "3") Widow;

}
