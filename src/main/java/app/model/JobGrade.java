/*
 * Holds a job grade and the corporate band it belongs to, kept both as a band ID and token and as
 * an embedded CorporateBand model; the constructor does not check that these agree. Only the
 * embedded band and the name have getters. writeToParcel flattens the fields in order, nesting the
 * band's own bytes, and CREATOR, a TypedParcelCreator(15), rebuilds it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.AuditableEntity;
import app.claim.ActivityStatus;
import app.parcel.TypedParcelCreator;

import app.util.ParcelWriter;
import kotlin.jvm.internal.Intrinsics;

public final class JobGrade extends AuditableEntity {

	public static final Parcelable.Creator<JobGrade> CREATOR = new TypedParcelCreator(15);

	private Integer ID;
	private String Token;
	private Integer CorporateBandID;
	private String CorporateBandToken;
	private String Code;
	private String Name;
	private String Description;
	private ActivityStatus Status;
	private CorporateBand modelCorporateBand;

	public JobGrade(Integer iD, String token, Integer corporateBandID, String corporateBandToken, String code, String name, String description, ActivityStatus status, CorporateBand modelCorporateBand) {
		super();
		ID = iD;
		Token = token;
		CorporateBandID = corporateBandID;
		CorporateBandToken = corporateBandToken;
		Code = code;
		Name = name;
		Description = description;
		Status = status;
		this.modelCorporateBand = modelCorporateBand;
	}


	public final CorporateBand getModelCorporateBand() {
		return this.modelCorporateBand;
	}


	public final String getName() {
		return this.Name;
	}


	@Override
	public final void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		if (ID == null) {
			out.writeInt(0);
		} else {
			ParcelWriter.writeFlaggedInt(out, 1, ID);
		}
		out.writeString(Token);
		if (CorporateBandID == null) {
			out.writeInt(0);
		} else {
			ParcelWriter.writeFlaggedInt(out, 1, CorporateBandID);
		}
		out.writeString(CorporateBandToken);
		out.writeString(Code);
		out.writeString(Name);
		out.writeString(Description);
		if (Status == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeString(Status.name());
		}
		// The band is written inline with CorporateBand.writeToParcel after a 1 marker. A grade
		// with a band therefore carries the band's ID slot, four strings and status slot right
		// after this marker; with no band, a single 0 is written.
		if (modelCorporateBand == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			modelCorporateBand.writeToParcel(out, flags);
		}
	}
}
