/*
 * Holds an optic reimbursement's ID and token on top of AttachmentFile and writes them into a
 * Parcel, in the same layout as DentalReimbursement.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.AttachmentFile;

public final class OpticReimbursement extends AttachmentFile {
    public static final Parcelable.Creator<OpticReimbursement> CREATOR = new ModelParcelCreator(13);
    private Integer OpticReimbursementID;
    private String OpticReimbursementToken;

    public OpticReimbursement(Integer opticReimbursementId, String opticReimbursementToken) {
        this.OpticReimbursementID = opticReimbursementId;
        this.OpticReimbursementToken = opticReimbursementToken;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A null ID writes a lone 0, and a set ID writes 1 then its value, e.g. 7 becomes 1, 7.
        Integer id = this.OpticReimbursementID;
        if (id != null) {
            parcel.writeInt(1);
        }
        parcel.writeInt(id == null ? 0 : id.intValue());
        parcel.writeString(this.OpticReimbursementToken);
    }
}
