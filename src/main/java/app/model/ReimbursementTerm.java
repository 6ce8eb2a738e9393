/*
 * Adds a single nullable term id to an attachment and writes only that id to an Android Parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.AttachmentFile;
import kotlin.jvm.internal.Intrinsics;

public final class ReimbursementTerm extends AttachmentFile {

    private Integer ReimbursementTermID;

    public ReimbursementTerm(Integer id) {
        this.ReimbursementTermID = id;
    }

    public static final Parcelable.Creator<ReimbursementTerm> CREATOR = new TypeSwitchCreator(24);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Integer id = this.ReimbursementTermID;
        // A null id writes one int 0. Id 5 writes 1 and then 5 through the shared writeInt below.
        int value;
        if (id == null) {
            value = 0;
        }else {
            out.writeInt(1);
            value = id;
        }

        out.writeInt(value);
    }
}
