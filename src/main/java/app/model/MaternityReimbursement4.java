/*
 * Holds the pre-maternity part of a reimbursement claim: a child order, a receipt date, an
 * ultrasound type, a treatment cost and a list of attached photos. It checks these values and
 * writes them to an Android Parcel. validateReimbursement is the entry point. It checks the
 * receipt date, then the cost, and only when both pass does it hand over to validateGallery. The
 * caller gets back one MessageResult that describes either the first failure or the gallery
 * outcome. Each check reads the current field values, so the setters must run before validation.
 */
package app.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.base.AuditableEntity;
import app.claim.ChildOrder;
import app.claim.ClaimDocumentType;
import app.claim.StatusLevel;
import app.claim.UltrasoundType;
import kotlin.jvm.internal.Intrinsics;
import app.util.ParcelWriter;
import app.text.StringChecks;
import app.utils.AppUtils;
import id.co.quaremex.brinesia.joho.R;

import java.util.Date;
import java.util.List;

public final class MaternityReimbursement4 extends AuditableEntity {

    private Integer ID;
    private Integer ReimbursemenGeneralID;
    private ChildOrder MaternityNumber;
    private Date ReceiptDate;
    private UltrasoundType USGType;
    private Double TreatmentCost;
    /**
     * The attached photos. validateGallery treats null and empty alike as missing, but the two are
     * written to the parcel differently.
     */
    private List<PreMaternityPhoto> listModelPreMaternityReimbursementGallery;

    public MaternityReimbursement4(Integer id, Integer reimbursemenGeneralID, ChildOrder maternityNumber, Date receiptDate, UltrasoundType USGType, Double treatmentCost, List listModelPreMaternityReimbursementGallery) {
        this.ID = id;
        this.ReimbursemenGeneralID = reimbursemenGeneralID;
        this.MaternityNumber = maternityNumber;
        this.ReceiptDate = receiptDate;
        this.USGType = USGType;
        this.TreatmentCost = treatmentCost;
        this.listModelPreMaternityReimbursementGallery = listModelPreMaternityReimbursementGallery;
    }

    public final List<PreMaternityPhoto> getGalleries() {
        return this.listModelPreMaternityReimbursementGallery;
    }

    public final ChildOrder getMaternityNumber() {
        return this.MaternityNumber;
    }

    public final Date getReceiptDate() {
        return this.ReceiptDate;
    }

    public final Double getTreatmentCost() {
        return this.TreatmentCost;
    }

    public final UltrasoundType getUSGType() {
        return this.USGType;
    }

    public final void setGalleries(List<PreMaternityPhoto> galleries) {
        this.listModelPreMaternityReimbursementGallery = galleries;
    }

    public final void setMaternityNumber(ChildOrder maternityNumber) {
        this.MaternityNumber = maternityNumber;
    }

    public final void setReceiptDate(Date receiptDate) {
        this.ReceiptDate = receiptDate;
    }

    public final void setTreatmentCost(Double treatmentCost) {
        this.TreatmentCost = treatmentCost;
    }

    public final void setUSGType(UltrasoundType usgType) {
        this.USGType = usgType;
    }

    /**
     * Returns a failed result for the first problem found, or the result of validateGallery when
     * both date and cost pass. The result built here uses the reimbursement title label; a
     * successful path returns the gallery result instead.
     */
    public final MessageResult validateReimbursement(Context context) {
        MessageResult result = new MessageResult();
        result.showTitleResourceFail(context, R.string.LABEL_REIMBURSEMENT_TITLE);
        // Starts as Fail, so any path that does not set Success leaves the result failed.
        result.setState(StatusLevel.Fail);
        long days;
        if (this.ReceiptDate != null) {
            Date now = new Date();
            Date receiptDate = this.ReceiptDate;
            Intrinsics.checkNotNull(receiptDate);
            // The window check below depends on how daysBetween counts from now to the receipt
            // date.
            days = AppUtils.daysBetween(now, receiptDate);
            // the receipt must be dated between today and 90 days back
            Boolean withinLimit = 0L <= days && days < 91L;
            // Worked through: days 0 and 90 pass. Days 91 fails with the days-limit message. Days
            // -1 fails with the today-limit message, because only a value above 90 picks the first
            // message.
            if (withinLimit) {
                result.setState(StatusLevel.Success);
            } else {
                result.setState(StatusLevel.Fail);
                result.setMessageContent(context.getString(days > 90L ? R.string.CONTENT_REIMBURSEMENT_RECEIPTDATE_LIMIT_DAYS : R.string.CONTENT_REIMBURSEMENT_RECEIPTDATE_LIMIT_TODAY));
            }
        } else {
            // A missing receipt date fails at once. The cost check below is skipped, because it
            // runs only on Success.
            result.setState(StatusLevel.Fail);
            result.setMessageContent(context.getString(R.string.CONTENT_REIMBURSEMENT_RECEIPTDATE_EMPTY));
        }

        // Runs only if the date passed, so only one failure message is set per call.
        if (result.getState() == StatusLevel.Success) {
            Double cost = this.TreatmentCost;
            // A null cost, or any value of 0.0 or less, fails; 150000.0 passes and 0.0 fails.
            if (cost != null && cost > 0.0D) {
                result.setState(StatusLevel.Success);
            } else {
                result.setState(StatusLevel.Fail);
                result.setMessageContent(context.getString(R.string.CONTENT_REIMBURSEMENT_TREATMENTCOST_EMPTY));
            }
        }

        // On success the date and cost result is dropped, and the gallery result is returned in
        // its place.
        return result.getState() == StatusLevel.Success ? this.validateGallery(context) : result;
    }

    /**
     * Can also be called on its own. It fails when the list is null or empty, or when it holds no
     * pre-maternity photo with a usable name.
     */
    public final MessageResult validateGallery(Context context) {
        MessageResult result = new MessageResult();
        result.showTitleResourceFail(context, R.string.LABEL_REIMBURSEMENT_PREMATERNITY);
        result.setState(StatusLevel.Fail);
        // Null and empty lists produce the same file-empty message.
        if (this.listModelPreMaternityReimbursementGallery == null || this.listModelPreMaternityReimbursementGallery.isEmpty()) {
            result.setMessageContent(context.getString(R.string.CONTENT_REIMBURSEMENT_FILE_EMPTY));
        } else {
            Iterable<PreMaternityPhoto> photos = this.listModelPreMaternityReimbursementGallery;
            Intrinsics.checkNotNull(photos);
            // at least one pre-maternity document with a non-blank name is required
            PreMaternityPhoto maternity = null;
            // Stops at the first photo whose type is PreMaternityReimbursement and whose name is
            // non-null, non-empty and not blank. Photos of other types are ignored whatever their
            // names. For a list of a blank-named pre-maternity photo followed by one with a real
            // name, the second photo is the match.
            for (PreMaternityPhoto photo : photos) {
                if (photo.getType() == ClaimDocumentType.PreMaternityReimbursement) {
                    String name = photo.getName();
                    if (name != null && name.length() != 0) {
                        String checkedName = photo.getName();
                        if (checkedName != null && !StringChecks.isBlank(checkedName)) {
                            maternity = photo;
                            break;
                        }
                    }
                }
            }
            // Success also sets a message, so callers can show text in that case too.
            if (maternity != null) {
                result.setMessageContent(context.getString(R.string.CONTENT_CLAIMPORPOSAL_FORM_CORRECT));
                result.setState(StatusLevel.Success);
            } else {
                result.setMessageContent(context.getString(R.string.CONTENT_REIMBURSEMENT_FILE_EMPTY));
            }
        }

        return result;
    }

    /**
     * Has to read the gallery as a marker, a count and then that many inline photos, matching
     * writeToParcel.
     */
    public static final Parcelable.Creator<MaternityReimbursement4> CREATOR = new TypeSwitchCreator(20);

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Integer id = this.ID;
        if (id == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, id);
        }

        Integer generalId = this.ReimbursemenGeneralID;
        if (generalId == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, generalId);
        }

        // Both enums travel as marker 1 plus the constant name; a null writes just 0.
        ChildOrder maternityNumber = this.MaternityNumber;
        if (maternityNumber == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(maternityNumber.name());
        }

        // The receipt date is serialized with no separate marker, since writeSerializable takes
        // null itself.
        out.writeSerializable(this.ReceiptDate);
        UltrasoundType usgType = this.USGType;
        if (usgType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(usgType.name());
        }

        Double cost = this.TreatmentCost;
        if (cost == null) {
            out.writeInt(0);
        } else {
            // A set cost is written by the double helper with the marker 1, so a null cost differs
            // from 0.0 in the parcel.
            ParcelWriter.writeFlaggedDouble(out, 1, cost);
        }

        // A null list writes 0. Otherwise the code writes marker 1, then the element count, then
        // each photo inline. An empty list therefore writes 1 followed by 0.
        List<PreMaternityPhoto> gallery = this.listModelPreMaternityReimbursementGallery;
        if (gallery == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(gallery.size());

            for (PreMaternityPhoto photo : gallery) {
                // Each photo is written with no marker of its own, so every element must be
                // non-null or this call throws.
                photo.writeToParcel(out, flags);
            }
        }
    }
}
