/*
 * Holds a post-maternity reimbursement entry: child order, birth date, receipt date, treatment
 * cost and attached documents. Setters change these fields, the validators check them, and
 * writeToParcel writes them to a Parcel. buildValidation runs its checks in a fixed order and
 * stops at the first failure, so one message is produced at a time. When dates and cost both pass,
 * it returns the result of buildAttachmentValidation instead of its own.
 */
package app.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import id.co.quaremex.brinesia.joho.R;

import java.util.Date;
import java.util.List;

import app.base.AuditableEntity;
import app.claim.ChildOrder;
import app.claim.ClaimDocumentType;
import app.claim.StatusLevel;
import app.utils.AppUtils;
import kotlin.text.StringsKt;

public final class MaternityReimbursement3 extends AuditableEntity {
	public static final Parcelable.Creator<MaternityReimbursement3> CREATOR = new TypeSwitchCreator(18);

	private Integer ID;
	private Integer ReimbursemenGeneralID;
	private ChildOrder MaternityNumber;
	private Date ChildBirthDate;
	private Date ReceiptDate;
	private Double TreatmentCost;
	private List<PostMaternityReimbursementAttachment> listModelPostMaternityReimbursementGallery;

	public MaternityReimbursement3() {
		// The no-argument form leaves every field null, so buildValidation on a fresh instance
		// fails at the missing birth date first.
		this(null, null, null, null, null, null, null);
	}

	public MaternityReimbursement3(Integer parId, Integer parReimbursementGeneralId, ChildOrder parMaternityNumber, Date parChildBirthDate, Date parReceiptDate, Double parTreatmentCost, List<PostMaternityReimbursementAttachment> parListModelPostMaternityReimbursementGallery) {
		ID = parId;
		ReimbursemenGeneralID = parReimbursementGeneralId;
		MaternityNumber = parMaternityNumber;
		ChildBirthDate = parChildBirthDate;
		ReceiptDate = parReceiptDate;
		TreatmentCost = parTreatmentCost;
		listModelPostMaternityReimbursementGallery = parListModelPostMaternityReimbursementGallery;
	}

	public final Date getChildBirthDate() {
		return ChildBirthDate;
	}

	public final List<PostMaternityReimbursementAttachment> getAttachments() {
		return listModelPostMaternityReimbursementGallery;
	}

	public final ChildOrder getMaternityNumber() {
		return MaternityNumber;
	}

	public final Date getReceiptDate() {
		return ReceiptDate;
	}

	public final Double getTreatmentCost() {
		return TreatmentCost;
	}

	public final void setChildBirthDate(Date value) {
		ChildBirthDate = value;
	}

	public final void setAttachments(List<PostMaternityReimbursementAttachment> value) {
		listModelPostMaternityReimbursementGallery = value;
	}

	public final void setMaternityNumber(ChildOrder value) {
		MaternityNumber = value;
	}

	public final void setReceiptDate(Date value) {
		ReceiptDate = value;
	}

	public final void setTreatmentCost(Double value) {
		TreatmentCost = value;
	}

	public final MessageResult buildValidation(Context context) {
		// The result starts as Fail and becomes Success only when both day differences fall in
		// range, so any other branch keeps Fail.
		MessageResult result = new MessageResult();
		result.showTitleResourceFail(context, R.string.LABEL_REIMBURSEMENT_TITLE);
		result.setState(StatusLevel.Fail);
		if (ChildBirthDate == null) {
			result.setState(StatusLevel.Fail);
			result.setMessageContent(context.getString(R.string.CONTENT_REIMBURSEMENT_CHILDBIRTHDATE_EMPTY));
		} else if (ReceiptDate == null) {
			result.setState(StatusLevel.Fail);
			result.setMessageContent(context.getString(R.string.CONTENT_REIMBURSEMENT_RECEIPTDATE_EMPTY));
		} else {
			Date dateNow = new Date();
			// datediff compares today with the receipt date, and datediff2 the receipt date with
			// the birth date, both through AppUtils.daysBetween.
			long datediff = AppUtils.daysBetween(dateNow, ReceiptDate);
			long datediff2 = AppUtils.daysBetween(ReceiptDate, ChildBirthDate);
			// both day differences must lie between 0 and 30
			if (datediff >= 0L && datediff < 31L) {
				// Example: a datediff of 10 with a datediff2 of 40 fails here with the childbirth
				// limit message, even though the receipt date is in range.
				if (datediff2 >= 0L && datediff2 < 31L) {
					result.setState(StatusLevel.Success);
				} else {
					result.setState(StatusLevel.Fail);
					result.setMessageContent(context.getString(R.string.CONTENT_REIMBURSEMENT_POSTMATERNITY_CHILDBIRTHDATE_LIMIT_DAYS));
				}
			} else {
				result.setState(StatusLevel.Fail);
				// Out-of-range values split by sign: a datediff of 31 picks the receipt-date
				// limit-days message, while -1 picks the RECEIPTDATE_LIMIT_TODAY message.
				result.setMessageContent(context.getString(datediff > 30L
						? R.string.CONTENT_REIMBURSEMENT_POSTMATERNITY_RECEIPTDATE_LIMIT_DAYS
						: R.string.CONTENT_REIMBURSEMENT_RECEIPTDATE_LIMIT_TODAY));
			}
		}
		// Cost is checked only after the dates pass; a null, 0.0 or negative cost fails, and 0.01
		// passes.
		if (result.getState() == StatusLevel.Success) {
			Double cost = TreatmentCost;
			if (cost != null && cost > 0.0) {
				result.setState(StatusLevel.Success);
			} else {
				result.setState(StatusLevel.Fail);
				result.setMessageContent(context.getString(R.string.CONTENT_REIMBURSEMENT_TREATMENTCOST_EMPTY));
			}
		}
		// On success the attachment check's result is returned, so its title and message are what
		// the caller gets.
		return result.getState() == StatusLevel.Success ? buildAttachmentValidation(context) : result;
	}

	public final MessageResult buildAttachmentValidation(Context pContext) {
		MessageResult result = new MessageResult();
		result.showTitleResourceFail(pContext, R.string.LABEL_REIMBURSEMENT_POSTMATERNITY);
		result.setState(StatusLevel.Fail);
		// A null or empty list skips the search and falls through to the file-empty message below,
		// with state Fail.
		if (listModelPostMaternityReimbursementGallery != null && !listModelPostMaternityReimbursementGallery.isEmpty()) {
			// look for a post-maternity document that has a non-blank name
			PostMaternityReimbursementAttachment found = null;
			for (PostMaternityReimbursementAttachment model : listModelPostMaternityReimbursementGallery) {
				if (model.getType() == ClaimDocumentType.PostMaternityReimbursement) {
					String modelName = model.getName();
					// Empty or whitespace-only names such as "  " do not count; the first
					// attachment of the right type with visible text ends the search.
					if (modelName != null && modelName.length() != 0) {
						modelName = model.getName();
						if (modelName != null && !StringsKt.isBlank(modelName)) {
							found = model;
							break;
						}
					}
				}
			}
			if (found != null) {
				result.setMessageContent(pContext.getString(R.string.CONTENT_CLAIMPORPOSAL_FORM_CORRECT));
				result.setState(StatusLevel.Success);
				return result;
			}
		}
		// Reached whenever no matching attachment exists, including a list that holds only
		// attachments of other types.
		result.setMessageContent(pContext.getString(R.string.CONTENT_REIMBURSEMENT_FILE_EMPTY));
		return result;
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		if (ID == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(ID.intValue());
		}
		if (ReimbursemenGeneralID == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(ReimbursemenGeneralID.intValue());
		}
		if (MaternityNumber == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			// ChildOrder is written by constant name after a 1 flag.
			out.writeString(MaternityNumber.name());
		}
		out.writeSerializable(ChildBirthDate);
		out.writeSerializable(ReceiptDate);
		if (TreatmentCost == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeDouble(TreatmentCost.doubleValue());
		}
		// The list is written as a flag, then the count, then each element inline with no
		// per-element flag, so it must hold no null elements; two attachments write 1, 2, then
		// both bodies.
		if (listModelPostMaternityReimbursementGallery == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(listModelPostMaternityReimbursementGallery.size());
			for (PostMaternityReimbursementAttachment value : listModelPostMaternityReimbursementGallery) {
				value.writeToParcel(out, flags);
			}
		}
	}

}
