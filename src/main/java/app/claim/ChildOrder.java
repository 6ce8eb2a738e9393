/*
 * Child position for reimbursements, which Gson reads and writes as "0" to "3". Each constant
 * holds a numeric code and a label string resource id, returned by getIntType and getIntName.
 */
package app.claim;

import id.co.quaremex.brinesia.joho.R;

import com.google.gson.annotations.SerializedName;

public enum ChildOrder {

    @SerializedName(value = "0") FirstChild(0, R.string.LABEL_REIMBURSEMENT_CHILD_1),
    @SerializedName(value = "1") SecondChild(1, R.string.LABEL_REIMBURSEMENT_CHILD_2),
    @SerializedName(value = "2") ThirdChild(2, R.string.LABEL_REIMBURSEMENT_CHILD_3),
    /**
     * Limit takes code 3 and its own label, beside the three numbered children.
     */
    @SerializedName(value = "3") Limit(3, R.string.LABEL_REIMBURSEMENT_CHILD_LIMIT);

    public final int code;
    public final int labelRes;

    ChildOrder(final int code, final int labelRes) {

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
