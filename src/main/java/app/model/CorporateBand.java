/*
 * Holds a corporate band record (ID, token, code, name, description and activity status), readable
 * only through getName. It writes itself to a parcel field by field for CREATOR, a
 * TypedParcelCreator(14). JobGrade embeds one and writes it inline through this writeToParcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.AuditableEntity;
import app.claim.ActivityStatus;
import app.parcel.TypedParcelCreator;

import app.util.ParcelWriter;
import kotlin.jvm.internal.Intrinsics;

public final class CorporateBand extends AuditableEntity {

	public static final Parcelable.Creator<CorporateBand> CREATOR = new TypedParcelCreator(14);

	private Integer ID;
	private String Token;
	private String Code;
	private String Name;
	private String Description;
	private ActivityStatus Status;

	public CorporateBand(Integer iD, String token, String code, String name, String description, ActivityStatus status) {
		super();
		ID = iD;
		Token = token;
		Code = code;
		Name = name;
		Description = description;
		Status = status;
	}


	public final String getName() {
		return this.Name;
	}


	@Override
	public final void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		// For example, with ID and Status both null the parcel holds 0, then four strings, then 0;
		// a set Status writes a 1 and the constant's name instead of the final 0.
		if (ID == null) {
			out.writeInt(0);
		} else {
			ParcelWriter.writeFlaggedInt(out, 1, ID);
		}
		out.writeString(Token);
		out.writeString(Code);
		out.writeString(Name);
		out.writeString(Description);
		if (Status == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeString(Status.name());
		}
	}
}
