/*
 * Three salutations that Gson reads and writes as "0" to "2".
 */
package app.claim;

import com.google.gson.annotations.SerializedName;

public enum Salutation {
    @SerializedName(value = "0") Miss,
    @SerializedName(value = "1") Mr,
    @SerializedName(value = "2") Mrs

}
