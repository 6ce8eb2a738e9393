/*
 * Holds one punishment record: its ID, token, code, name and status, the linked punishment as an
 * ID, a token and an embedded Punishment model, and a last code. It declares no getters; its only
 * behavior is writeToParcel, which flattens all nine fields in order for CREATOR, a
 * ParcelCreator(1).
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.AuditableEntity;
import app.claim.ActivityStatus;

import app.util.ParcelWriter;
import kotlin.jvm.internal.Intrinsics;

public final class PunishmentRecord extends AuditableEntity {

	public static final Parcelable.Creator<PunishmentRecord> CREATOR = new ParcelCreator(1);

	private Integer ID;
	private String Token;
	private String Code;
	private String Name;
	private Integer PunishmentID;
	private ActivityStatus Status;
	private String PunishmentToken;
	private Punishment modelPunishment;
	private String LastCode;

	public PunishmentRecord(Integer iD, String token, String code, String name, Integer punishmentID, ActivityStatus status, String punishmentToken, Punishment modelPunishment, String lastCode) {
		super();
		ID = iD;
		Token = token;
		Code = code;
		Name = name;
		PunishmentID = punishmentID;
		Status = status;
		PunishmentToken = punishmentToken;
		this.modelPunishment = modelPunishment;
		LastCode = lastCode;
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
		out.writeString(Code);
		out.writeString(Name);
		if (PunishmentID == null) {
			out.writeInt(0);
		} else {
			ParcelWriter.writeFlaggedInt(out, 1, PunishmentID);
		}
		if (Status == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeString(Status.name());
		}
		out.writeString(PunishmentToken);
		// The embedded Punishment is written inline through its own writeToParcel after a 1
		// marker, so its bytes sit between this marker and LastCode. Without one, a single 0 is
		// written instead.
		if (modelPunishment == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			modelPunishment.writeToParcel(out, flags);
		}
		out.writeString(LastCode);
	}
}
