/*
 * Birth type used in reimbursements, which Gson reads and writes as the strings "0", "1" and "2".
 * Each constant also keeps a matching numeric code and a string resource id for its label,
 * returned unchanged by getIntType and getIntName.
 */
package app.claim;

import id.co.quaremex.brinesia.joho.R;

import com.google.gson.annotations.SerializedName;

public enum BirthType {

    @SerializedName(value = "0") NORMAL(0, R.string.LABEL_REIMBURSEMENT_GIVING_BIRTH_TYPE_NORMAL),
    @SerializedName(value = "1") CAESAR(1, R.string.LABEL_REIMBURSEMENT_GIVING_BIRTH_TYPE_CAESAR),
    @SerializedName(value = "2") PREMATURE(2, R.string.LABEL_REIMBURSEMENT_GIVING_BIRTH_TYPE_PREMATURE);

    public final int code;
    public final int labelRes;

    BirthType(final int code, final int labelRes) {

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
