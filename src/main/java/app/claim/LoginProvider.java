/*
 * Lists the sign-in providers; Gson maps each to an explicit string, "0" through "8", so
 * reordering the constants would not change their wire values.
 */
package app.claim;

import com.google.gson.annotations.SerializedName;

public enum LoginProvider {
    @SerializedName(value = "0") KenalanMobilePhone,
    @SerializedName(value = "1") Facebook,
    @SerializedName(value = "2") Google,
    @SerializedName(value = "3") Linkedin,
    @SerializedName(value = "4") Apple,
    @SerializedName(value = "5") Twitter,
    @SerializedName(value = "6") Line,
    @SerializedName(value = "7") KakaoTalk,
    @SerializedName(value = "8") KenalanEmail
}
