/*
 * Carries a division's id, code, name and website path but exposes only the name. It writes all
 * four fields to a Parcel in declaration order and is also nested inside EmployeeMutation's
 * parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.AuditableEntity;
import app.parcel.TypedParcelCreator;

public final class Division extends AuditableEntity {
	public static final Parcelable.Creator<Division> CREATOR = new TypedParcelCreator(20);

	private Integer ID;
	private String Code;
	private String Name;
	private String WebsitePath;

	public Division(Integer parId, String parCode, String parName, String parWebsitePath) {
		ID = parId;
		Code = parCode;
		Name = parName;
		WebsitePath = parWebsitePath;
	}

	public final String getName() {
		return Name;
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		// A null ID writes a lone 0; otherwise 1 is written, then the value.
		if (ID == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(ID.intValue());
		}
		out.writeString(Code);
		out.writeString(Name);
		out.writeString(WebsitePath);
	}

}
