/*
 * Describes one education entry for a user: type and level, institution, field of study, title,
 * location, and join and graduation dates. Values enter only through the constructor and leave
 * through getters or writeToParcel. writeToParcel emits every field in declaration order. It puts
 * a presence flag before each nullable integer and enum, but not before strings and dates.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import app.base.AuditableEntity;
import app.claim.EducationLevel;
import app.claim.EducationType;
import app.parcel.TypedParcelCreator;

public final class Education extends AuditableEntity {
	public static final Parcelable.Creator<Education> CREATOR = new TypedParcelCreator(21);

	private Integer ID;
	private String Token;
	private Integer UserID;
	private EducationType EducationType;
	private EducationLevel EducationLevel;
	private String InstitutionName;
	private String FieldOfStudy;
	private Integer TitleID;
	private String TitleName;
	private String Location;
	private Date JoinDate;
	private Date GraduationDate;

	public Education(Integer parId, String parToken, Integer parUserId, EducationType parEducationType, EducationLevel parEducationLevel, String parInstitutionName, String parFieldOfStudy, Integer parTitleId, String parTitleName, String parLocation, Date parJoinDate, Date parGraduationDate) {
		ID = parId;
		Token = parToken;
		UserID = parUserId;
		EducationType = parEducationType;
		EducationLevel = parEducationLevel;
		InstitutionName = parInstitutionName;
		FieldOfStudy = parFieldOfStudy;
		TitleID = parTitleId;
		TitleName = parTitleName;
		Location = parLocation;
		JoinDate = parJoinDate;
		GraduationDate = parGraduationDate;
	}

	public final EducationLevel getEducationLevel() {
		return EducationLevel;
	}

	public final EducationType getEducationType() {
		return EducationType;
	}

	public final String getFieldOfStudy() {
		return FieldOfStudy;
	}

	public final Date getGraduationDate() {
		return GraduationDate;
	}

	public final String getInstitutionName() {
		return InstitutionName;
	}

	public final Date getJoinDate() {
		return JoinDate;
	}

	public final String getLocation() {
		return Location;
	}

	public final String getTitleName() {
		return TitleName;
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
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
		// Enums are written as their constant name after a 1 flag, so renaming an EducationType or
		// EducationLevel constant changes what gets written and what a reader must accept; a null
		// enum writes just 0.
		if (EducationType == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeString(EducationType.name());
		}
		if (EducationLevel == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeString(EducationLevel.name());
		}
		out.writeString(InstitutionName);
		out.writeString(FieldOfStudy);
		// TitleID is flagged and written like the other ids even though only TitleName has a
		// getter here.
		if (TitleID == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(TitleID.intValue());
		}
		out.writeString(TitleName);
		out.writeString(Location);
		// Both dates are written without flags, join date first, so a reader must take them in
		// that order.
		out.writeSerializable(JoinDate);
		out.writeSerializable(GraduationDate);
	}

}
