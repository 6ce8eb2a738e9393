/*
 * Holds one decree record for display through read-only getters: number, title, validity dates and
 * description, plus owner and token values. It also flattens the record into an Android Parcel.
 * The constructor is the only place fields are set. writeToParcel emits them in declaration order,
 * and anything reading the parcel back must consume the same sequence.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import app.base.AuditableEntity;
import app.parcel.TypedParcelCreator;

public final class Decree extends AuditableEntity {
	/**
	 * Android calls this creator to rebuild a Decree from a parcel, so its reads must match
	 * writeToParcel step for step.
	 */
	public static final Parcelable.Creator<Decree> CREATOR = new TypedParcelCreator(22);

	private Integer ID;
	private String Token;
	private Integer UserID;
	private String DecreeNumber;
	private String DecreeTitle;
	private Date StartDate;
	private Date EndDate;
	private String Description;

	public Decree(Integer parId, String parToken, Integer parUserId, String parDecreeNumber, String parDecreeTitle, Date parStartDate, Date parEndDate, String parDescription) {
		ID = parId;
		Token = parToken;
		UserID = parUserId;
		DecreeNumber = parDecreeNumber;
		DecreeTitle = parDecreeTitle;
		StartDate = parStartDate;
		EndDate = parEndDate;
		Description = parDescription;
	}

	public final String getDecreeNumber() {
		return DecreeNumber;
	}

	public final String getDecreeTitle() {
		return DecreeTitle;
	}

	public final String getDescription() {
		return Description;
	}

	public final Date getEndDate() {
		return EndDate;
	}

	public final Date getStartDate() {
		return StartDate;
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		// Nullable integers get a presence flag first: an ID of 7 writes 1 then 7, and a null ID
		// writes only 0.
		if (ID == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(ID.intValue());
		}
		out.writeString(Token);
		if (UserID == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(UserID.intValue());
		}
		out.writeString(DecreeNumber);
		out.writeString(DecreeTitle);
		// Dates go through writeSerializable with no separate flag, start date before end date.
		out.writeSerializable(StartDate);
		out.writeSerializable(EndDate);
		out.writeString(Description);
	}

}
