/*
 * Holds one approval record: a status, a token, the user models of the maker, two checkers and the
 * first signer, and, for each of five roles (maker, first and second checker, first and second
 * signer), an acting user ID and a time. Values are set through the constructors, and setToken is
 * the only setter. writeToParcel flattens all seventeen fields into a Parcel in declaration order,
 * and CREATOR, built as TypeSwitchCreator(9), is what the Parcelable machinery uses to rebuild
 * one.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.AuditableEntity;
import app.claim.ClaimStatus;

import java.util.Date;

import app.util.ParcelWriter;
import kotlin.jvm.internal.Intrinsics;

public final class Approval extends AuditableEntity {

	/**
	 * Android's Parcelable lookup requires this public static field to be named CREATOR; renaming
	 * it stops Approval parcels from being read back.
	 */
	public static final Parcelable.Creator<Approval> CREATOR = new TypeSwitchCreator(9);

	private Integer ID;
	private ClaimStatus Status;
	private String Token;
	private UserModel modelUserMakerAKU;
	private UserModel modelUserFirstCheckerAKU;
	private UserModel modelUserSecondCheckerAKU;
	private UserModel modelUserFirstSignerAKU;
	private Integer MakerAKUBy;
	private Date MakerAKUOn;
	private Integer FirstCheckerAKUBy;
	private Date FirstCheckerAKUOn;
	private Integer SecondCheckerAKUBy;
	private Date SecondCheckerAKUOn;
	private Integer FirstSignerAKUBy;
	private Date FirstSignerAKUOn;
	private Integer SecondSignerAKUBy;
	private Date SecondSignerAKUOn;

	/**
	 * Leaves every field null. writeToParcel still works on such an instance: it writes a 0 marker
	 * for each number, enum and nested model, and a null for the token and each date.
	 */
	public Approval() {
		this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
	}


	public final Integer getFirstCheckerAKUBy() {
		return this.FirstCheckerAKUBy;
	}


	public final Date getFirstCheckerAKUOn() {
		return this.FirstCheckerAKUOn;
	}


	public final Integer getFirstSignerAKUBy() {
		return this.FirstSignerAKUBy;
	}


	public final Date getFirstSignerAKUOn() {
		return this.FirstSignerAKUOn;
	}


	public final Integer getMakerAKUBy() {
		return this.MakerAKUBy;
	}


	public final Date getMakerAKUOn() {
		return this.MakerAKUOn;
	}


	public final UserModel getModelUserFirstCheckerAKU() {
		return this.modelUserFirstCheckerAKU;
	}


	public final UserModel getModelUserFirstSignerAKU() {
		return this.modelUserFirstSignerAKU;
	}


	public final UserModel getModelUserMakerAKU() {
		return this.modelUserMakerAKU;
	}


	public final UserModel getModelUserSecondCheckerAKU() {
		return this.modelUserSecondCheckerAKU;
	}


	public final Integer getSecondCheckerAKUBy() {
		return this.SecondCheckerAKUBy;
	}


	public final Date getSecondCheckerAKUOn() {
		return this.SecondCheckerAKUOn;
	}


	public final ClaimStatus getStatus() {
		return this.Status;
	}


	public final String getToken() {
		return this.Token;
	}


	public final void setToken(String str) {
		this.Token = str;
	}


	@Override
	public final void writeToParcel(Parcel out, int flags) {
		// Rejects a null parcel before any bytes are written.
		Intrinsics.checkNotNullParameter(out, "out");
		// The layout is positional, with each slot following the previous one, so whatever reads
		// an Approval back must take the same slots in this exact order. Adding or moving a field
		// here needs the matching change on the read side. An absent Integer is written as a lone
		// 0, and a present one goes to ParcelWriter.writeFlaggedInt with marker 1.
		if (ID == null) {
			out.writeInt(0);
		} else {
			ParcelWriter.writeFlaggedInt(out, 1, ID);
		}
		if (Status == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			// The enum is written by its constant name, not its ordinal, so renaming a ClaimStatus
			// constant changes what is written.
			out.writeString(Status.name());
		}
		// writeString accepts null itself, so the token needs no marker.
		out.writeString(Token);
		if (modelUserMakerAKU == null) {
			out.writeInt(0);
		} else {
			// The nested user is written inline through its own writeToParcel after a 1 marker,
			// with no class name recorded, so its bytes sit between this marker and the next
			// field.
			out.writeInt(1);
			modelUserMakerAKU.writeToParcel(out, flags);
		}
		if (modelUserFirstCheckerAKU == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			modelUserFirstCheckerAKU.writeToParcel(out, flags);
		}
		if (modelUserSecondCheckerAKU == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			modelUserSecondCheckerAKU.writeToParcel(out, flags);
		}
		if (modelUserFirstSignerAKU == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			modelUserFirstSignerAKU.writeToParcel(out, flags);
		}
		if (MakerAKUBy == null) {
			out.writeInt(0);
		} else {
			ParcelWriter.writeFlaggedInt(out, 1, MakerAKUBy);
		}
		// Dates go through writeSerializable, which handles null on its own, so the time slots
		// carry no 0/1 marker, unlike the ID slots.
		out.writeSerializable(MakerAKUOn);
		if (FirstCheckerAKUBy == null) {
			out.writeInt(0);
		} else {
			ParcelWriter.writeFlaggedInt(out, 1, FirstCheckerAKUBy);
		}
		out.writeSerializable(FirstCheckerAKUOn);
		if (SecondCheckerAKUBy == null) {
			out.writeInt(0);
		} else {
			ParcelWriter.writeFlaggedInt(out, 1, SecondCheckerAKUBy);
		}
		out.writeSerializable(SecondCheckerAKUOn);
		if (FirstSignerAKUBy == null) {
			out.writeInt(0);
		} else {
			ParcelWriter.writeFlaggedInt(out, 1, FirstSignerAKUBy);
		}
		out.writeSerializable(FirstSignerAKUOn);
		if (SecondSignerAKUBy == null) {
			out.writeInt(0);
		} else {
			ParcelWriter.writeFlaggedInt(out, 1, SecondSignerAKUBy);
		}
		out.writeSerializable(SecondSignerAKUOn);
	}


	/**
	 * Stores each argument unchanged and without checks, so any of them may be null.
	 */
	public Approval(Integer iD, ClaimStatus status, String token, UserModel modelUserMakerAKU, UserModel modelUserFirstCheckerAKU, UserModel modelUserSecondCheckerAKU, UserModel modelUserFirstSignerAKU, Integer makerAKUBy, Date makerAKUOn, Integer firstCheckerAKUBy, Date firstCheckerAKUOn, Integer secondCheckerAKUBy, Date secondCheckerAKUOn, Integer firstSignerAKUBy, Date firstSignerAKUOn, Integer secondSignerAKUBy, Date secondSignerAKUOn) {
		super();
		ID = iD;
		Status = status;
		Token = token;
		this.modelUserMakerAKU = modelUserMakerAKU;
		this.modelUserFirstCheckerAKU = modelUserFirstCheckerAKU;
		this.modelUserSecondCheckerAKU = modelUserSecondCheckerAKU;
		this.modelUserFirstSignerAKU = modelUserFirstSignerAKU;
		MakerAKUBy = makerAKUBy;
		MakerAKUOn = makerAKUOn;
		FirstCheckerAKUBy = firstCheckerAKUBy;
		FirstCheckerAKUOn = firstCheckerAKUOn;
		SecondCheckerAKUBy = secondCheckerAKUBy;
		SecondCheckerAKUOn = secondCheckerAKUOn;
		FirstSignerAKUBy = firstSignerAKUBy;
		FirstSignerAKUOn = firstSignerAKUOn;
		SecondSignerAKUBy = secondSignerAKUBy;
		SecondSignerAKUOn = secondSignerAKUOn;
	}
}
