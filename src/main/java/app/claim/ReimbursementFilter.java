/*
 * Reimbursement categories used to filter claims; each constant pairs a numeric type with an
 * Android string resource id for its display label. The numeric intType and the Gson serialized
 * name are declared separately, so both must be edited together to stay equal.
 */
package app.claim;

import com.google.gson.annotations.SerializedName;
import id.co.quaremex.brinesia.joho.R;

public enum ReimbursementFilter {
    @SerializedName(value = "0")
    AllReimbursement(0,R.string.LABEL_REIMBURSEMENT_ALL),
    @SerializedName(value = "1")
    DentalReimbursement(1,R.string.LABEL_REIMBURSEMENT_DENTAL),
    @SerializedName(value = "2")
    OpticReimbursement(2,R.string.LABEL_REIMBURSEMENT_OPTIC),
    @SerializedName(value = "3")
    PreMaternityReimbursement(3,R.string.LABEL_REIMBURSEMENT_PREMATERNITY),
    @SerializedName(value = "4")
    MaternityReimbursement(4,R.string.LABEL_REIMBURSEMENT_MATERNITY),
    @SerializedName(value = "5")
    PostMaternityReimbursement(5,R.string.LABEL_REIMBURSEMENT_POSTMATERNITY),
    @SerializedName(value = "6")
    PaidLeaveReimbursement(6,R.string.LABEL_REIMBURSEMENT_PAIDLEAVE);

    public final int intType;
    public final int intName;

    /**
     * The second argument, named category, is stored as intName and holds the label resource id,
     * not a category code.
     */
    ReimbursementFilter(int type, int category ){
        this.intType=type;
        this.intName=category;
    }

    public final int getIntName() {
        return intName;
    }

    public final int getIntType() {
        return intType;
    }
}
