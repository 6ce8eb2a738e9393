/*
 * Holds one job description tied to a user: requirement, goal, authority, responsibility, work
 * relationship, controlling duties and a note, each as text. The seven text fields have getters,
 * while ID, token and UserID are only written out. writeToParcel sends all ten fields in
 * declaration order, and CREATOR, a TypeSwitchCreator(7), rebuilds the object from that sequence.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.AuditableEntity;

import app.util.ParcelWriter;
import kotlin.jvm.internal.Intrinsics;

public final class JobDescription extends AuditableEntity {

	public static final Parcelable.Creator<JobDescription> CREATOR = new TypeSwitchCreator(7);

	private Integer ID;
	private String Token;
	private Integer UserID;
	private String PositionRequirement;
	private String PositionGoal;
	private String Authority;
	private String Responsibility;
	private String WorkRelationship;
	private String Controlling;
	private String Note;

	public JobDescription(Integer iD, String token, Integer userID, String positionRequirement, String positionGoal, String authority, String responsibility, String workRelationship, String controlling, String note) {
		super();
		ID = iD;
		Token = token;
		UserID = userID;
		PositionRequirement = positionRequirement;
		PositionGoal = positionGoal;
		Authority = authority;
		Responsibility = responsibility;
		WorkRelationship = workRelationship;
		Controlling = controlling;
		Note = note;
	}


	public final String getAuthority() {
		return this.Authority;
	}


	public final String getControlling() {
		return this.Controlling;
	}


	public final String getNote() {
		return this.Note;
	}


	public final String getPositionGoal() {
		return this.PositionGoal;
	}


	public final String getPositionRequirement() {
		return this.PositionRequirement;
	}


	public final String getResponsibility() {
		return this.Responsibility;
	}


	public final String getWorkRelationship() {
		return this.WorkRelationship;
	}


	@Override
	public final void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		// ID and UserID are the only nullable numbers. Each is written as a lone 0 when absent,
		// and otherwise handed to writeFlaggedInt with marker 1.
		if (ID == null) {
			out.writeInt(0);
		} else {
			ParcelWriter.writeFlaggedInt(out, 1, ID);
		}
		out.writeString(Token);
		if (UserID == null) {
			out.writeInt(0);
		} else {
			ParcelWriter.writeFlaggedInt(out, 1, UserID);
		}
		// The text fields need no markers because writeString carries null itself. Their order
		// here is the order a reader must follow, so swapping two of them would silently mix their
		// values up.
		out.writeString(PositionRequirement);
		out.writeString(PositionGoal);
		out.writeString(Authority);
		out.writeString(Responsibility);
		out.writeString(WorkRelationship);
		out.writeString(Controlling);
		out.writeString(Note);
	}
}
