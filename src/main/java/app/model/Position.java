/*
 * Holds a position with its ID, sub-division ID, code, name and an employment grade, and flattens
 * these five fields into a parcel in order for CREATOR, a ParcelCreator(0), to rebuild.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.AuditableEntity;
import app.claim.NumberWord;

import app.util.ParcelWriter;
import kotlin.jvm.internal.Intrinsics;

public final class Position extends AuditableEntity {

	public static final Parcelable.Creator<Position> CREATOR = new ParcelCreator(0);

	private Integer ID;
	private Integer SubDivisionID;
	private String Code;
	private String Name;
	private NumberWord EmploymentGrade;

	public Position(Integer iD, Integer subDivisionID, String code, String name, NumberWord employmentGrade) {
		super();
		ID = iD;
		SubDivisionID = subDivisionID;
		Code = code;
		Name = name;
		EmploymentGrade = employmentGrade;
	}


	@Override
	public final void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		if (ID == null) {
			out.writeInt(0);
		} else {
			ParcelWriter.writeFlaggedInt(out, 1, ID);
		}
		if (SubDivisionID == null) {
			out.writeInt(0);
		} else {
			ParcelWriter.writeFlaggedInt(out, 1, SubDivisionID);
		}
		out.writeString(Code);
		out.writeString(Name);
		// The grade is written as a 1 and its NumberWord constant name, or as a lone 0 when null.
		// A position with nothing set therefore writes 0, 0, two null strings, then 0.
		if (EmploymentGrade == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeString(EmploymentGrade.name());
		}
	}
}
