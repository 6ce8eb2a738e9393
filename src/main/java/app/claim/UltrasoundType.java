/*
 * Ultrasound dimension, 2D or 3D, which Gson reads and writes as "0" or "1". Each constant keeps a
 * numeric code and a label string resource id, returned by getIntType and getIntName.
 */
package app.claim;

import id.co.quaremex.brinesia.joho.R;

import com.google.gson.annotations.SerializedName;

public enum UltrasoundType {

    @SerializedName(value = "0") TwoDimension(0, R.string.LABEL_REIMBURSEMENT_USG_TYPE_2D),
    @SerializedName(value = "1") ThreeDimension(1, R.string.LABEL_REIMBURSEMENT_USG_TYPE_3D);

    public final int code;
    public final int labelRes;

    UltrasoundType(final int code, final int labelRes) {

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
