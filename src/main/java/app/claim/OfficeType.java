/*
 * Four office kinds that Gson reads and writes as "0" to "3"; no other data.
 */
package app.claim;

import com.google.gson.annotations.SerializedName;

public enum OfficeType {

    @SerializedName(value = "0") Headquarters,
    @SerializedName(value = "1") Branch,
    @SerializedName(value = "2") MRO,
    @SerializedName(value = "3") ROS;
}
