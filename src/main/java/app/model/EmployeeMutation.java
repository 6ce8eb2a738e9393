/*
 * Holds one employee mutation record. It carries the ids and display names of branch, division,
 * formation, position, grade, status, corporate band and title, plus the decree, effective and
 * contract-end dates, and seven nested model objects. Everything is set once in the constructor.
 * Getters serve the display names, dates and three of the models, and the alias getters at the end
 * expose the same values under other names. writeToParcel flattens the scalar fields first and the
 * nested models last, each model inline after a presence flag.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import app.base.AuditableEntity;

public final class EmployeeMutation extends AuditableEntity {
	/**
	 * The creator must read the exact sequence writeToParcel emits, including the seven nested
	 * model blocks at the end.
	 */
	public static final Parcelable.Creator<EmployeeMutation> CREATOR = new TypeSwitchCreator(15);

	private Integer ID;
	private String Token;
	private Integer UserID;
	private String NIP;
	private Integer BranchID;
	private Integer DivisionID;
	private Integer FormationID;
	private Integer SubFormationID;
	private Integer PositionID;
	private String PositionName;
	private String DecreeNumber;
	private String DecreeTitle;
	private Integer GradeID;
	/**
	 * EfectiveDate keeps this spelling; getEfectiveDate and the alias getEffectiveDate both return
	 * it.
	 */
	private Date EfectiveDate;
	private Date LastDateOfContract;
	private Integer MutationTypeID;
	private Integer EmployeeStatusID;
	private String Description;
	private String MutationTypeName;
	private String DivisionName;
	private String FormationName;
	private String EmployeeStatusName;
	private Integer CorporateBandID;
	private String CorporateBandName;
	private Integer CorporateTitleID;
	private String CorporateTitleName;
	/**
	 * These nested models sit alongside the id fields above; the constructor stores both as given
	 * and does not check that, for example, modelBranch matches BranchID.
	 */
	private Branch modelBranch;
	private Division modelDivision;
	private Position3 modelFormation;
	private Position modelSubFormation;
	private StatusItem modelEmployeeStatus;
	private Position2 modelPosition;
	private NamedCodeItem modelMutationType;

	/**
	 * All 33 arguments are stored as given, nulls included. Callers must keep argument order
	 * exactly, because many neighbouring parameters share a type and a swap would compile
	 * silently.
	 */
	public EmployeeMutation(Integer parId, String parToken, Integer parUserId, String parNip, Integer parBranchId, Integer parDivisionId, Integer parFormationId, Integer parSubFormationId, Integer parPositionId, String parPositionName, String parDecreeNumber, String parDecreeTitle, Integer parGradeId, Date parEfectiveDate, Date parLastDateOfContract, Integer parMutationTypeId, Integer parEmployeeStatusId, String parDescription, String parMutationTypeName, String parDivisionName, String parFormationName, String parEmployeeStatusName, Integer parCorporateBandId, String parCorporateBandName, Integer parCorporateTitleId, String parCorporateTitleName, Branch parModelBranch, Division parModelDivision, Position3 parModelFormation, Position parModelSubFormation, StatusItem parModelEmployeeStatus, Position2 parModelPosition, NamedCodeItem parModelMutationType) {
		ID = parId;
		Token = parToken;
		UserID = parUserId;
		NIP = parNip;
		BranchID = parBranchId;
		DivisionID = parDivisionId;
		FormationID = parFormationId;
		SubFormationID = parSubFormationId;
		PositionID = parPositionId;
		PositionName = parPositionName;
		DecreeNumber = parDecreeNumber;
		DecreeTitle = parDecreeTitle;
		GradeID = parGradeId;
		EfectiveDate = parEfectiveDate;
		LastDateOfContract = parLastDateOfContract;
		MutationTypeID = parMutationTypeId;
		EmployeeStatusID = parEmployeeStatusId;
		Description = parDescription;
		MutationTypeName = parMutationTypeName;
		DivisionName = parDivisionName;
		FormationName = parFormationName;
		EmployeeStatusName = parEmployeeStatusName;
		CorporateBandID = parCorporateBandId;
		CorporateBandName = parCorporateBandName;
		CorporateTitleID = parCorporateTitleId;
		CorporateTitleName = parCorporateTitleName;
		this.modelBranch = parModelBranch;
		this.modelDivision = parModelDivision;
		this.modelFormation = parModelFormation;
		this.modelSubFormation = parModelSubFormation;
		this.modelEmployeeStatus = parModelEmployeeStatus;
		this.modelPosition = parModelPosition;
		this.modelMutationType = parModelMutationType;
	}

	public final String getCorporateBandName() {
		return CorporateBandName;
	}

	public final String getCorporateTitleName() {
		return CorporateTitleName;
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

	public final String getDivisionName() {
		return DivisionName;
	}

	public final Date getEfectiveDate() {
		return EfectiveDate;
	}

	public final String getEmployeeStatusName() {
		return EmployeeStatusName;
	}

	public final String getFormationName() {
		return FormationName;
	}

	public final Date getLastDateOfContract() {
		return LastDateOfContract;
	}

	public final Branch getModelBranch() {
		return modelBranch;
	}

	public final Division getModelDivision() {
		return modelDivision;
	}

	public final Position3 getModelFormation() {
		return modelFormation;
	}

	public final String getMutationTypeName() {
		return MutationTypeName;
	}

	public final String getPositionName() {
		return PositionName;
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		// Each nullable Integer gets a flag: a GradeID of 3 writes 1 then 3, and a null GradeID
		// writes 0 alone, so the reader checks the flag before reading a value.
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
		// Strings such as NIP are written without a flag, since Parcel.writeString accepts null
		// itself.
		out.writeString(NIP);
		if (BranchID == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(BranchID.intValue());
		}
		if (DivisionID == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(DivisionID.intValue());
		}
		if (FormationID == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(FormationID.intValue());
		}
		if (SubFormationID == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(SubFormationID.intValue());
		}
		if (PositionID == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(PositionID.intValue());
		}
		out.writeString(PositionName);
		out.writeString(DecreeNumber);
		out.writeString(DecreeTitle);
		if (GradeID == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(GradeID.intValue());
		}
		// The two dates sit between GradeID and MutationTypeID in the stream; moving any write
		// here shifts every later value for the reader.
		out.writeSerializable(EfectiveDate);
		out.writeSerializable(LastDateOfContract);
		if (MutationTypeID == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(MutationTypeID.intValue());
		}
		if (EmployeeStatusID == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(EmployeeStatusID.intValue());
		}
		out.writeString(Description);
		out.writeString(MutationTypeName);
		out.writeString(DivisionName);
		out.writeString(FormationName);
		out.writeString(EmployeeStatusName);
		if (CorporateBandID == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(CorporateBandID.intValue());
		}
		out.writeString(CorporateBandName);
		if (CorporateTitleID == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(CorporateTitleID.intValue());
		}
		out.writeString(CorporateTitleName);
		// Nested models are written inline by calling their own writeToParcel after a 1 flag, not
		// through writeParcelable, so no class name is recorded. The reader must therefore know
		// the type in each slot, in this order: branch, division, formation, sub-formation,
		// status, position, mutation type.
		if (this.modelBranch == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			this.modelBranch.writeToParcel(out, flags);
		}
		if (this.modelDivision == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			this.modelDivision.writeToParcel(out, flags);
		}
		if (this.modelFormation == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			this.modelFormation.writeToParcel(out, flags);
		}
		if (this.modelSubFormation == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			this.modelSubFormation.writeToParcel(out, flags);
		}
		if (this.modelEmployeeStatus == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			this.modelEmployeeStatus.writeToParcel(out, flags);
		}
		if (this.modelPosition == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			this.modelPosition.writeToParcel(out, flags);
		}
		if (this.modelMutationType == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			this.modelMutationType.writeToParcel(out, flags);
		}
	}


    // Other names the profile list rows read these values by.

    public final Date getEffectiveDate() {
        // Delegates to the misspelled getter, so both names return the same Date.
        return getEfectiveDate();
    }

    public final String getMutationType() {
        return getMutationTypeName();
    }

    public final String getCorporateBand() {
        return getCorporateBandName();
    }

    public final String getCorporateTitle() {
        return getCorporateTitleName();
    }

    /**
     * Work unit maps to the formation name, not to the division or position name.
     */
    public final String getWorkUnitName() {
        return getFormationName();
    }

    /**
     * getDivision and getBranch return the nested model objects, which are null when the
     * constructor received null for them.
     */
    public final Division getDivision() {
        return getModelDivision();
    }

    public final Branch getBranch() {
        return getModelBranch();
    }

    /**
     * Returns the formation model typed Position3, not the Position2 held in modelPosition.
     */
    public final Position3 getPosition() {
        return getModelFormation();
    }

    /**
     * Returns the stored display name; EmployeeStatusID and modelEmployeeStatus are not consulted.
     */
    public final String getEmployeeStatus() {
        return getEmployeeStatusName();
    }
}
