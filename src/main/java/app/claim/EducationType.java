/*
 * Formal or informal education, which Gson reads and writes as "0" or "1". Each constant keeps a
 * numeric code and a string resource id, returned by getIntType and getIntName.
 */
package app.claim;

import id.co.quaremex.brinesia.joho.R;

import com.google.gson.annotations.SerializedName;

public enum EducationType {

    @SerializedName(value = "0") Formal(0, R.string.LABEL_EDUCATION_FORMAL),
    @SerializedName(value = "1") Informal(1, R.string.LABEL_EDUCATION_INFORMAL);

    public final int code;
    public final int labelRes;

    EducationType(final int code, final int labelRes) {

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
