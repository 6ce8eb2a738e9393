/*
 * Holds a dental reimbursement's ID and token on top of AttachmentFile and writes both into a
 * Parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.AttachmentFile;
import app.parcel.TypedParcelCreator;

public final class DentalReimbursement extends AttachmentFile {
    public static final Parcelable.Creator<DentalReimbursement> CREATOR = new TypedParcelCreator(18);
    private Integer DentalReimbursementID;
    private String DentalReimbursementToken;

    public DentalReimbursement(Integer dentalReimbursementId, String dentalReimbursementToken) {
        this.DentalReimbursementID = dentalReimbursementId;
        this.DentalReimbursementToken = dentalReimbursementToken;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A null ID writes only 0, and a set one writes 1 and then the value, so an ID of 0
        // becomes 1, 0 and stays distinct from null.
        Integer id = this.DentalReimbursementID;
        if (id != null) {
            parcel.writeInt(1);
        }
        parcel.writeInt(id == null ? 0 : id.intValue());
        parcel.writeString(this.DentalReimbursementToken);
    }
}
