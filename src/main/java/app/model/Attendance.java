/*
 * Ties an attendance ID and token to an AttachmentFile, and offers file-name and extension
 * accessors that forward to the inherited setName, getExtension and setExtension. writeToParcel
 * puts only the two fields declared here into the parcel, and CREATOR, a TypedParcelCreator(12),
 * rebuilds it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.AttachmentFile;
import app.claim.ClaimDocumentType;
import app.parcel.TypedParcelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class Attendance extends AttachmentFile {

	public static final Parcelable.Creator<Attendance> CREATOR = new TypedParcelCreator(12);

	private Integer AttendanceID;
	private String AttendanceToken;

	public Attendance(Integer attendanceID, String attendanceToken) {
		super();
		AttendanceID = attendanceID;
		AttendanceToken = attendanceToken;
	}


	// Other names the attendance photo page uses for the file's name, extension and document type.

	public final void setFileName(String fileName) {
		setName(fileName);
	}

	public final String getFileExtension() {
		return getExtension();
	}

	public final void setFileExtension(String fileExtension) {
		setExtension(fileExtension);
	}



	@Override
	public final int describeContents() {
		return 0;
	}


	@Override
	public final void writeToParcel(Parcel out, int flags) {
		// The ID is written as a 1 marker followed by its unboxed value, or as a lone 0 when null;
		// the token follows, and null is allowed there.
		Intrinsics.checkNotNullParameter(out, "out");
		if (AttendanceID == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(AttendanceID);
		}
		out.writeString(AttendanceToken);
	}
}
