/*
 * Three user roles that Gson reads and writes as "0" to "2".
 */
package app.claim;

import com.google.gson.annotations.SerializedName;

public enum UserRole {

    @SerializedName(value = "0") Administrator,
    @SerializedName(value = "1") Staff,
    @SerializedName(value = "2") Seeker

}
