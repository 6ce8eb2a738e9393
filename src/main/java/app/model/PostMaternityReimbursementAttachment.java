/*
 * Links an attachment to a post-maternity reimbursement by id and token and writes those two
 * values to a Parcel. MaternityReimbursement3 writes a list of these inline and filters them by
 * document type and name.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.AttachmentFile;

public final class PostMaternityReimbursementAttachment extends AttachmentFile {
	public static final Parcelable.Creator<PostMaternityReimbursementAttachment> CREATOR = new TypeSwitchCreator(17);

	private Integer PostMaternityReimbursementID;
	private String PostMaternityReimbursementToken;

	public PostMaternityReimbursementAttachment(Integer parPostMaternityReimbursementId, String parPostMaternityReimbursementToken) {
		PostMaternityReimbursementID = parPostMaternityReimbursementId;
		PostMaternityReimbursementToken = parPostMaternityReimbursementToken;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		if (PostMaternityReimbursementID == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(PostMaternityReimbursementID.intValue());
		}
		out.writeString(PostMaternityReimbursementToken);
	}

}
