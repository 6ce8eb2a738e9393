/*
 * Active or inactive record state, which Gson reads and writes as "0" or "1". Each constant keeps
 * a numeric code and a string resource id, returned by getIntType and getIntName.
 */
package app.claim;

import id.co.quaremex.brinesia.joho.R;

import com.google.gson.annotations.SerializedName;

public enum RecordStatus {
    @SerializedName(value = "0") Active(0, R.string.LABEL_STATUS_ACTIVE),
    @SerializedName(value = "1") Inactive(1, R.string.LABEL_STATUS_INACTIVE);

    public final int code;
    public final int labelRes;

    RecordStatus(final int code, final int labelRes) {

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
