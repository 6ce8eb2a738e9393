/*
 * Sixteen number words that Gson reads and writes as "0" to "15". Each constant's ordinal equals
 * its serialized number, and a JSON value above "15" matches none of them. No fields are stored.
 */
package app.claim;

import com.google.gson.annotations.SerializedName;

public enum NumberWord {
    @SerializedName(value = "0") Zero,
    @SerializedName(value = "1") One,
    @SerializedName(value = "2") Two,
    @SerializedName(value = "3") Three,
    @SerializedName(value = "4") Four,
    @SerializedName(value = "5") Five,
    @SerializedName(value = "6") Six,
    @SerializedName(value = "7") Seven,
    @SerializedName(value = "8") Eight,
    @SerializedName(value = "9") Nine,
    @SerializedName(value = "10") Ten,
    @SerializedName(value = "11") Eleven,
    @SerializedName(value = "12") Twelve,
    @SerializedName(value = "13") Thirteen,
    @SerializedName(value = "14") Fourteen,
    @SerializedName(value = "15") Fifteen
}
