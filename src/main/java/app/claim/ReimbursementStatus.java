/*
 * Claim states from in progress to approved, each pairing a numeric code equal to its Gson string
 * with an Android string resource id for its label.
 */
package app.claim;

import com.google.gson.annotations.SerializedName;
import id.co.quaremex.brinesia.joho.R;

public enum ReimbursementStatus {
    @SerializedName(value = "0")
    OnProgress(0,R.string.LABEL_REIMBURSEMENT_STATUS_REVISI),
    @SerializedName(value = "1")
    PendingForCheck(1,R.string.LABEL_REIMBURSEMENT_STATUS_PENDING_FOR_CHECK),
    @SerializedName(value = "2")
    PendingForSign(2,R.string.LABEL_REIMBURSEMENT_STATUS_PENDING_FOR_SIGN),
    @SerializedName(value = "3")
    Rejected(3,R.string.LABEL_REIMBURSEMENT_STATUS_REJECTED),
    @SerializedName(value = "4")
    Sign(4,R.string.LABEL_REIMBURSEMENT_STATUS_SIGN),
    @SerializedName(value = "5")
    Approved(5,R.string.LABEL_REIMBURSEMENT_STATUS_APPROVED);



    public final int intType;
    public final int intName;

    /**
     * The category parameter carries the label resource id and is stored as intName, while type
     * becomes intType.
     */
    ReimbursementStatus(int type, int category ){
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
