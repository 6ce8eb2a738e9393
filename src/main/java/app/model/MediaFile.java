/*
 * Describes one media file owned by a user: its name, address, document type, order, width,
 * height, size, format, extension and a note. Only the address is exposed, under two getter names.
 * writeToParcel flattens all fourteen fields in declaration order, and CREATOR, a
 * ParcelCreator(2), rebuilds the file from that layout.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.AuditableEntity;
import app.claim.ClaimDocumentType;

import app.util.ParcelWriter;
import kotlin.jvm.internal.Intrinsics;

public final class MediaFile extends AuditableEntity {

	public static final Parcelable.Creator<MediaFile> CREATOR = new ParcelCreator(2);

	private Integer ID;
	private String Token;
	private Integer UserID;
	private String UserToken;
	private String Name;
	private String URL;
	private ClaimDocumentType Type;
	private Integer Order;
	private Integer Width;
	private Integer Height;
	private Integer Size;
	private String Format;
	private String Extension;
	private String Note;

	public MediaFile(Integer iD, String token, Integer userID, String userToken, String name, String URL, ClaimDocumentType type, Integer order, Integer width, Integer height, Integer size, String format, String extension, String note) {
		super();
		ID = iD;
		Token = token;
		UserID = userID;
		UserToken = userToken;
		Name = name;
		this.URL = URL;
		Type = type;
		Order = order;
		Width = width;
		Height = height;
		Size = size;
		Format = format;
		Extension = extension;
		Note = note;
	}


	/** The file's address under the name the main screen's header reads it by. */
	public final String getPathOriginalImage() {
		return getURL();
	}

	public final String getURL() {
		return this.URL;
	}


	@Override
	public final void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		// Each nullable Integer here (ID, UserID, Order, Width, Height and Size) is a lone 0 when
		// absent, and goes through writeFlaggedInt with marker 1 when present. The strings carry
		// null themselves.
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
		out.writeString(UserToken);
		out.writeString(Name);
		out.writeString(URL);
		if (Type == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			// The document type is stored by its constant name, so renaming a ClaimDocumentType
			// constant changes what is written.
			out.writeString(Type.name());
		}
		if (Order == null) {
			out.writeInt(0);
		} else {
			ParcelWriter.writeFlaggedInt(out, 1, Order);
		}
		// For example, a file with Order set but no Width or Height writes Order's marked value,
		// then two single 0s, before Size.
		if (Width == null) {
			out.writeInt(0);
		} else {
			ParcelWriter.writeFlaggedInt(out, 1, Width);
		}
		if (Height == null) {
			out.writeInt(0);
		} else {
			ParcelWriter.writeFlaggedInt(out, 1, Height);
		}
		if (Size == null) {
			out.writeInt(0);
		} else {
			ParcelWriter.writeFlaggedInt(out, 1, Size);
		}
		out.writeString(Format);
		out.writeString(Extension);
		out.writeString(Note);
	}
}
