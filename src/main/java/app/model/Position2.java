/*
 * Describes a position with a code, a name, an employment grade and references to a corporate band
 * and title, and exposes the name, grade and corporate-title model. It is nested inside
 * EmployeeMutation. It writes itself field by field, appending its JobGrade and CorporateBand
 * models inline after presence flags.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.claim.NumberWord;
import app.base.AuditableEntity;

public final class Position2 extends AuditableEntity {
	public static final Parcelable.Creator<Position2> CREATOR = new TypeSwitchCreator(16);

	private Integer ID;
	private String Code;
	private String Name;
	private NumberWord EmploymentGrade;
	private Integer CorporateBandID;
	private Integer CorporateTitleID;
	private JobGrade modelCorporateTitle;
	private CorporateBand modelCorporateBand;

	/**
	 * The short form is for when only a name and grade are known: every id, the code and both
	 * models stay null, so writeToParcel emits 0 flags for those ids and models and a null string
	 * for the code.
	 */
	public Position2(String name, NumberWord employmentGrade) {
		this(null, null, name, employmentGrade, null, null, null, null);
	}

	public Position2(Integer parId, String parCode, String parName, NumberWord parEmploymentGrade, Integer parCorporateBandId, Integer parCorporateTitleId, JobGrade parModelCorporateTitle, CorporateBand parModelCorporateBand) {
		ID = parId;
		Code = parCode;
		Name = parName;
		EmploymentGrade = parEmploymentGrade;
		CorporateBandID = parCorporateBandId;
		CorporateTitleID = parCorporateTitleId;
		this.modelCorporateTitle = parModelCorporateTitle;
		this.modelCorporateBand = parModelCorporateBand;
	}

	public final NumberWord getEmploymentGrade() {
		return EmploymentGrade;
	}

	public final JobGrade getModelCorporateTitle() {
		return modelCorporateTitle;
	}

	public final String getName() {
		return Name;
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		if (ID == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(ID.intValue());
		}
		out.writeString(Code);
		out.writeString(Name);
		// The grade is written as its enum constant name, so renaming a NumberWord constant
		// changes the parcel content.
		if (EmploymentGrade == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeString(EmploymentGrade.name());
		}
		if (CorporateBandID == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(CorporateBandID.intValue());
		}
		if (CorporateTitleID == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(CorporateTitleID.intValue());
		}
		// The title model is written before the band model, the reverse of the id order above, and
		// a reader must follow this order.
		if (this.modelCorporateTitle == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			this.modelCorporateTitle.writeToParcel(out, flags);
		}
		if (this.modelCorporateBand == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			this.modelCorporateBand.writeToParcel(out, flags);
		}
	}

}
