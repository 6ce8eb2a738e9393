/*
 * Reward or punishment kind that Gson reads and writes as "0" or "1". Each constant also carries a
 * matching numeric code and a string resource id, returned by getIntType and getIntName.
 */
package app.claim;

import id.co.quaremex.brinesia.joho.R;

import com.google.gson.annotations.SerializedName;

public enum AwardType {

    @SerializedName(value = "0") Reward(0, R.string.LABEL_REWARD),
    @SerializedName(value = "1") Punishment(1, R.string.LABEL_PUNISHMENT);

    public final int code;
    public final int labelRes;

    AwardType(final int code, final int labelRes) {

        this.code = code;
        this.labelRes = labelRes;
    }

    public final int getIntName() {
        return labelRes;

    }

    public final int getIntType(){
        return code;
    }
}
