/*
 * Describes one file attached to a letter: its ID, a status, a token, the letter's ID, and the
 * file's address, name and path. Only the file name and address can be read, the address under two
 * getter names. writeToParcel flattens all seven fields in order, and CREATOR, a
 * TypeSwitchCreator(8), rebuilds it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.AuditableEntity;
import app.claim.ClaimStatus;

import app.util.ParcelWriter;
import kotlin.jvm.internal.Intrinsics;

public final class LetterAttachment extends AuditableEntity {

	public static final Parcelable.Creator<LetterAttachment> CREATOR = new TypeSwitchCreator(8);

	private Integer ID;
	private ClaimStatus Status;
	private String Token;
	private Integer LetterGeneralID;
	private String URL;
	private String FileName;
	private String FilePath;

	public LetterAttachment() {
		// Every field starts null, so writing such an instance gives 0, 0, a null token, 0, then
		// three null strings.
		this(null, null, null, null, null, null, null);
	}


	public final String getFileName() {
		return this.FileName;
	}


	public final String getURL() {
		return this.URL;
	}


	@Override
	public final void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		if (ID == null) {
			out.writeInt(0);
		} else {
			ParcelWriter.writeFlaggedInt(out, 1, ID);
		}
		if (Status == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			// Status is stored by its constant name, so renaming a ClaimStatus constant changes
			// the parcel.
			out.writeString(Status.name());
		}
		out.writeString(Token);
		if (LetterGeneralID == null) {
			out.writeInt(0);
		} else {
			ParcelWriter.writeFlaggedInt(out, 1, LetterGeneralID);
		}
		out.writeString(URL);
		out.writeString(FileName);
		out.writeString(FilePath);
	}


	public LetterAttachment(Integer iD, ClaimStatus status, String token, Integer letterGeneralID, String URL, String fileName, String filePath) {
		super();
		ID = iD;
		Status = status;
		Token = token;
		LetterGeneralID = letterGeneralID;
		this.URL = URL;
		FileName = fileName;
		FilePath = filePath;
	}

	/** The letter's address, under the name the pre-maternity detail reads it by. */
	public final String getUrl() {
		return getURL();
	}
}
