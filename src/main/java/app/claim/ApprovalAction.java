/*
 * Approval actions that Gson reads and writes as the strings "0" and "1".
 */
package app.claim;

import com.google.gson.annotations.SerializedName;

public enum  ApprovalAction {
    @SerializedName(value = "0")
    Submit,
    @SerializedName(value = "1")
    Resolve
}
