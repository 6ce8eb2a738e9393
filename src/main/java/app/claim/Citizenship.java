/*
 * Citizenship choice that Gson reads and writes as "0" or "1". Each constant pairs a numeric code
 * with a string resource id for its label, returned by getIntType and getIntName.
 */
package app.claim;

import id.co.quaremex.brinesia.joho.R;

import com.google.gson.annotations.SerializedName;

public enum Citizenship {
    @SerializedName(value = "0") Indonesian(0, R.string.LABEL_CITIZENSHIP_INDONESIAN),
    @SerializedName(value = "1") Foreign(1, R.string.LABEL_CITIZENSHIP_FOREIGN);

    public final int code;
    public final int labelRes;

    Citizenship(final int code, final int labelRes) {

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
