/*
 * Adds a pre-maternity reimbursement id and token to an attachment and writes both to an Android
 * Parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.AttachmentFile;
import kotlin.jvm.internal.Intrinsics;

public final class PreMaternityPhoto extends AttachmentFile {

    private Integer PreMaternityReimbursementID;
    private String PreMaternityReimbursementToken;

    public PreMaternityPhoto(Integer id, String token) {
        this.PreMaternityReimbursementID = id;
        this.PreMaternityReimbursementToken = token;
    }

    public static final Parcelable.Creator<PreMaternityPhoto> CREATOR = new TypeSwitchCreator(19);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Integer id = this.PreMaternityReimbursementID;
        // A null id writes one int 0, and a set id writes 1 and then the id, both ending in the
        // shared writeInt below. Id 7 writes 1 then 7; null writes only 0.
        int value;
        if (id == null) {
            value = 0;
        } else {
            out.writeInt(1);
            value = id;
        }

        out.writeInt(value);
        // Only these two fields are written by this method; no AttachmentFile field is written
        // here.
        out.writeString(this.PreMaternityReimbursementToken);
    }
}
