/*
 * Links a maternity reimbursement ID and token to an AttachmentFile, and writes just those two
 * fields to a parcel for CREATOR, a TypeSwitchCreator(10).
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.AttachmentFile;

import kotlin.jvm.internal.Intrinsics;

public final class MaternityReimbursement extends AttachmentFile {

	public static final Parcelable.Creator<MaternityReimbursement> CREATOR = new TypeSwitchCreator(10);

	private Integer MaternityReimbursementID;
	private String MaternityReimbursementToken;

	public MaternityReimbursement(Integer maternityReimbursementID, String maternityReimbursementToken) {
		super();
		MaternityReimbursementID = maternityReimbursementID;
		MaternityReimbursementToken = maternityReimbursementToken;
	}


	@Override
	public final int describeContents() {
		return 0;
	}


	@Override
	public final void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		// A null ID becomes a lone 0; otherwise a 1 is written, then the unboxed value. The token
		// follows and may be null.
		if (MaternityReimbursementID == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(MaternityReimbursementID);
		}
		out.writeString(MaternityReimbursementToken);
	}
}
