/*
 * Who a dental reimbursement covers, read and written by Gson as "0" to "5". Each constant keeps a
 * numeric code equal to its serialized number and a string resource id for its label, returned by
 * getIntType and getIntName.
 */
package app.claim;

import id.co.quaremex.brinesia.joho.R;

import com.google.gson.annotations.SerializedName;

public enum DentalInsuredRelation {

    @SerializedName(value = "0") Self(0, R.string.LABEL_REIMBURSEMENT_DENTAL_USER_PERSONAL),
    @SerializedName(value = "1") Husband(1, R.string.LABEL_REIMBURSEMENT_DENTAL_USER_HUSBAND),
    @SerializedName(value = "2") Wife(2, R.string.LABEL_REIMBURSEMENT_DENTAL_USER_WIFE),
    /**
     * Only three children have constants, so a JSON value above "5" matches none of them.
     */
    @SerializedName(value = "3") FirstChild(3, R.string.LABEL_REIMBURSEMENT_DENTAL_USER_CHILD_1),
    @SerializedName(value = "4") SecondChild(4, R.string.LABEL_REIMBURSEMENT_DENTAL_USER_CHILD_2),
    @SerializedName(value = "5") ThirdChild(5, R.string.LABEL_REIMBURSEMENT_DENTAL_USER_CHILD_3);

    public final int code;
    public final int labelRes;

    DentalInsuredRelation(final int code, final int labelRes) {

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
