/*
 * Verification outcomes that Gson exchanges as the strings "0" to "2".
 */
package app.claim;

import com.google.gson.annotations.SerializedName;

public enum VerificationStatus {
    @SerializedName(value = "0")
    Success,
    @SerializedName(value = "1")
    Verified,
    @SerializedName(value = "2")
    NotVerified
}
