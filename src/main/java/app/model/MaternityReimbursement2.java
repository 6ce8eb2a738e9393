/*
 * Carries the maternity part of a reimbursement claim: child birth details, receipt date,
 * inpatient room and treatment costs, and a gallery of attached maternity documents.
 * validateReimbursement checks the dates, gender and treatment cost, and hands over to
 * validateMaternityFiles only when those pass, so the caller gets a single MessageResult.
 * writeToParcel writes all sixteen fields in constructor order. Nullable numbers, enums, the
 * room-plafond fragment and the list each get a 0/1 presence marker, while dates go through
 * writeSerializable. Setters and getters expose most fields between these steps.
 */
package app.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import id.co.quaremex.brinesia.joho.R;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.base.AuditableEntity;
import app.claim.BirthType;
import app.claim.ChildOrder;
import app.claim.ClaimDocumentType;
import app.claim.Gender;
import app.claim.StatusLevel;
import app.util.ParcelWriter;
import kotlin.text.StringsKt;
import app.utils.AppUtils;

public final class MaternityReimbursement2 extends AuditableEntity {
    /**
     * The Parcelable.Creator that rebuilds instances, which has to read values in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<MaternityReimbursement2> CREATOR = new ModelParcelCreator(11);
    private Integer ID;
    private Integer ReimbursemenGeneralID;
    private Double InpatientRoomPlafond;
    private Double InpatientRoomCost;
    private Integer InpatientDuration;
    private ChildOrder MaternityNumber;
    private Date ChildBirthDate;
    private Gender ChildGender;
    private BirthType MaternityType;
    private Date ReceiptDate;
    private Double ReceiptInpatientRoomCost;
    private Double CoveredInpatientRoomCost;
    private Double ReceiptTreatmentCost;
    private Double CoveredTreatmentCost;
    /**
     * Room-plafond data held as a ModelFragment. The CostItem constructor fills it by wrapping a
     * CostItem, and writeToParcel delegates to the fragment's own writeToParcel.
     */
    private ModelFragment modelInpatientRoomPlafond;
    /**
     * Attached documents. validateMaternityFiles needs at least one entry of type
     * MaternityReimbursement with a non-blank name.
     */
    private List<MaternityReimbursement> listModelMaternityReimbursementGallery;

    /**
     * Every argument is null. A fresh instance therefore fails validateReimbursement with the
     * child-gender message, because the gender check runs after the birth-date check and replaces
     * its message.
     */
    public MaternityReimbursement2() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public final void setChildBirthDate(Date date) {
        this.ChildBirthDate = date;
    }

    public final void setReceiptDate(Date date) {
        this.ReceiptDate = date;
    }

    public final void setInpatientDuration(Integer inpatientDuration) {
        this.InpatientDuration = inpatientDuration;
    }

    public final void setInpatientRoomCost(Double d) {
        this.InpatientRoomCost = d;
    }

    public final void setReceiptInpatientRoomCost(Double d) {
        this.ReceiptInpatientRoomCost = d;
    }

    public final void setCoveredInpatientRoomCost(Double d) {
        this.CoveredInpatientRoomCost = d;
    }

    public final void setInpatientRoomPlafond(Double d) {
        this.InpatientRoomPlafond = d;
    }

    public final void setReceiptTreatmentCost(Double d) {
        this.ReceiptTreatmentCost = d;
    }

    public final void setCoveredTreatmentCost(Double d) {
        this.CoveredTreatmentCost = d;
    }

    public final void setChildGender(Gender gender) {
        this.ChildGender = gender;
    }

    public final void setMaternityNumber(ChildOrder childOrder) {
        this.MaternityNumber = childOrder;
    }

    public final void setMaternityType(BirthType birthType) {
        this.MaternityType = birthType;
    }

    /**
     * Stores the list reference as given rather than a copy, so later changes to the caller's list
     * are seen by validateMaternityFiles and writeToParcel.
     */
    public final void setListModelMaternityReimbursementGallery(List<MaternityReimbursement> list) {
        this.listModelMaternityReimbursementGallery = list;
    }

    public final Date getChildBirthDate() {
        return this.ChildBirthDate;
    }

    public final Date getReceiptDate() {
        return this.ReceiptDate;
    }

    public final Integer getInpatientDuration() {
        return this.InpatientDuration;
    }

    public final Double getInpatientRoomCost() {
        return this.InpatientRoomCost;
    }

    public final Double getReceiptInpatientRoomCost() {
        return this.ReceiptInpatientRoomCost;
    }

    public final Double getCoveredInpatientRoomCost() {
        return this.CoveredInpatientRoomCost;
    }

    public final Double getInpatientRoomPlafond() {
        return this.InpatientRoomPlafond;
    }

    public final Double getReceiptTreatmentCost() {
        return this.ReceiptTreatmentCost;
    }

    public final Double getCoveredTreatmentCost() {
        return this.CoveredTreatmentCost;
    }

    public final Gender getChildGender() {
        return this.ChildGender;
    }

    public final ChildOrder getMaternityNumber() {
        return this.MaternityNumber;
    }

    public final BirthType getMaternityType() {
        return this.MaternityType;
    }

    public final List<MaternityReimbursement> getListModelMaternityReimbursementGallery() {
        return this.listModelMaternityReimbursementGallery;
    }

    /**
     * Runs the checks in a fixed order on a single MessageResult. A later failing check overwrites
     * the message of an earlier one: with both birth date and gender missing, the gender message
     * is what is returned.
     */
    public final MessageResult validateReimbursement(Context context) {
        // A new result is built on each call and nothing is kept on the instance, so repeated
        // calls don't affect each other.
        MessageResult validationResult = new MessageResult();
        validationResult.showTitleResourceFail(context, R.string.LABEL_REIMBURSEMENT_TITLE);
        // statusLevel holds Fail and is reused for every failure below. Only the date branch can
        // lift the state to Success.
        StatusLevel statusLevel = StatusLevel.Fail;
        validationResult.setState(statusLevel);
        // messageRes starts as the birth-date message and is reused later for the date-limit
        // messages.
        int messageRes = R.string.CONTENT_REIMBURSEMENT_CHILDBIRTHDATE_EMPTY;
        if (this.ChildBirthDate == null) {
            validationResult.setState(statusLevel);
            validationResult.setMessageContent(context.getString(messageRes));
        } else {
            int receiptMessageRes = R.string.CONTENT_REIMBURSEMENT_RECEIPTDATE_EMPTY;
            if (this.ReceiptDate == null) {
                validationResult.setState(statusLevel);
                validationResult.setMessageContent(context.getString(receiptMessageRes));
            } else {
                // The receipt may be at most 90 days old and dated within 30 days of the birth.
                long daysBetween = AppUtils.daysBetween(new Date(), this.ReceiptDate);
                // daysBetween from AppUtils is first taken between now and ReceiptDate, and the
                // accepted window is 0 to 90 inclusive, so 90 passes and 91 fails.
                boolean withinBirthLimit = true;
                if (0 <= daysBetween && daysBetween < 91) {
                    // Only inside that window is the same variable reused for the gap from
                    // ReceiptDate to ChildBirthDate, which must lie between 0 and 30 inclusive.
                    daysBetween = AppUtils.daysBetween(this.ReceiptDate, this.ChildBirthDate);
                    if (0 > daysBetween || daysBetween >= 31) {
                        withinBirthLimit = false;
                    }
                    if (withinBirthLimit) {
                        validationResult.setState(StatusLevel.Success);
                    } else {
                        validationResult.setState(statusLevel);
                        // Here daysBetween holds the second measurement. A gap above 30 (e.g. 45)
                        // picks the maternity receipt-limit message, and a negative gap (e.g. -2)
                        // picks CHILDBIRTHDATE_LIMIT_RECEIPTDATE.
                        messageRes = daysBetween > 30 ? R.string.CONTENT_REIMBURSEMENT_MATERNITY_RECEIPTDATE_LIMIT_DAYS : R.string.CONTENT_REIMBURSEMENT_CHILDBIRTHDATE_LIMIT_RECEIPTDATE;
                        validationResult.setMessageContent(context.getString(messageRes));
                    }
                } else {
                    validationResult.setState(statusLevel);
                    // Here daysBetween still holds the first measurement. Above 90 (e.g. 120)
                    // gives RECEIPTDATE_LIMIT_DAYS, and a negative value (e.g. -1) gives
                    // RECEIPTDATE_LIMIT_TODAY.
                    if (daysBetween > 90) {
                        receiptMessageRes = R.string.CONTENT_REIMBURSEMENT_RECEIPTDATE_LIMIT_DAYS;
                    } else {
                        receiptMessageRes = R.string.CONTENT_REIMBURSEMENT_RECEIPTDATE_LIMIT_TODAY;
                    }
                    validationResult.setMessageContent(context.getString(receiptMessageRes));
                }
            }
        }
        // Runs whatever the date checks found, so a missing gender forces Fail and replaces any
        // earlier message, even after the dates passed.
        if (this.ChildGender == null) {
            validationResult.setState(statusLevel);
            validationResult.setMessageContent(context.getString(R.string.CONTENT_REIMBURSEMENT_CHILDGENDER));
        }
        // The treatment cost is checked only when everything above passed, and only its presence
        // counts, so a cost of 0.0 passes.
        if (validationResult.getState() == StatusLevel.Success) {
            if (this.ReceiptTreatmentCost != null) {
                validationResult.setState(StatusLevel.Success);
            } else {
                validationResult.setState(statusLevel);
                validationResult.setMessageContent(context.getString(R.string.CONTENT_REIMBURSEMENT_TREATMENTCOST_EMPTY));
            }
        }
        // On success this result is dropped and validateMaternityFiles' result is returned
        // instead. The result built here therefore only ever leaves the method in the Fail state.
        return validationResult.getState() == StatusLevel.Success ? validateMaternityFiles(context) : validationResult;
    }

    /**
     * Succeeds when the gallery holds at least one entry of type
     * ClaimDocumentType.MaternityReimbursement with a non-blank name. A null or empty gallery, or
     * one with no such entry, ends in the FILE_EMPTY message with state Fail.
     */
    public final MessageResult validateMaternityFiles(Context context) {
        boolean matches;
        MessageResult validationResult = new MessageResult();
        validationResult.showTitleResourceFail(context, R.string.LABEL_REIMBURSEMENT_MATERNITY);
        validationResult.setState(StatusLevel.Fail);
        if (!(this.listModelMaternityReimbursementGallery == null || this.listModelMaternityReimbursementGallery.isEmpty())) {
            Iterable iterable = this.listModelMaternityReimbursementGallery;
            Iterator iterator = iterable.iterator();
            Object next;
            // Looks for the first maternity document that has a non-blank file name.
            while (true) {
                // Running out of entries leaves next null, which is what signals "no match" to the
                // check after the loop.
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
                MaternityReimbursement maternityReimbursement = (MaternityReimbursement) next;
                matches = false;
                // The type must match and the name must pass both a length check and isBlank. A
                // name made only of spaces passes the first but fails the second, so that entry is
                // skipped.
                if (maternityReimbursement.getType() == ClaimDocumentType.MaternityReimbursement) {
                    String name = maternityReimbursement.getName();
                    if (!(name == null || name.length() == 0)) {
                        String name2 = maternityReimbursement.getName();
                        if (!(name2 == null || StringsKt.isBlank(name2))) {
                            matches = true;
                        }
                    }
                }
                if (matches) {
                    break;
                }
            }
            // next is non-null only when the loop broke on a match, since the exhausted case sets
            // it to null.
            if (((MaternityReimbursement) next) != null) {
                validationResult.setMessageContent(context.getString(R.string.CONTENT_CLAIMPORPOSAL_FORM_CORRECT));
                validationResult.setState(StatusLevel.Success);
                return validationResult;
            }
        }
        validationResult.setMessageContent(context.getString(R.string.CONTENT_REIMBURSEMENT_FILE_EMPTY));
        return validationResult;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each nullable number writes a lone 0, or marker 1 through ParcelWriter. Enums write 1
        // and their name(), so renaming a ChildOrder, Gender or BirthType constant changes the
        // parcel contents.
        Integer id = this.ID;
        if (id == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(parcel, 1, id);
        }
        Integer reimbursementGeneralId = this.ReimbursemenGeneralID;
        if (reimbursementGeneralId == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(parcel, 1, reimbursementGeneralId);
        }
        Double inpatientRoomPlafond = this.InpatientRoomPlafond;
        if (inpatientRoomPlafond == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedDouble(parcel, 1, inpatientRoomPlafond);
        }
        Double inpatientRoomCost = this.InpatientRoomCost;
        if (inpatientRoomCost == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedDouble(parcel, 1, inpatientRoomCost);
        }
        Integer inpatientDuration = this.InpatientDuration;
        if (inpatientDuration == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(parcel, 1, inpatientDuration);
        }
        ChildOrder childOrder = this.MaternityNumber;
        if (childOrder == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(childOrder.name());
        }
        // Dates get no separate marker, because writeSerializable writes the Date object itself,
        // null included.
        parcel.writeSerializable(this.ChildBirthDate);
        Gender gender = this.ChildGender;
        if (gender == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(gender.name());
        }
        BirthType birthType = this.MaternityType;
        if (birthType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(birthType.name());
        }
        parcel.writeSerializable(this.ReceiptDate);
        Double receiptInpatientRoomCost = this.ReceiptInpatientRoomCost;
        if (receiptInpatientRoomCost == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedDouble(parcel, 1, receiptInpatientRoomCost);
        }
        Double coveredInpatientRoomCost = this.CoveredInpatientRoomCost;
        if (coveredInpatientRoomCost == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedDouble(parcel, 1, coveredInpatientRoomCost);
        }
        Double receiptTreatmentCost = this.ReceiptTreatmentCost;
        if (receiptTreatmentCost == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedDouble(parcel, 1, receiptTreatmentCost);
        }
        Double coveredTreatmentCost = this.CoveredTreatmentCost;
        if (coveredTreatmentCost == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedDouble(parcel, 1, coveredTreatmentCost);
        }
        // The room-plafond fragment gets marker 1 and then writes its own fields inline through
        // its writeToParcel.
        ModelFragment modelFragment = this.modelInpatientRoomPlafond;
        if (modelFragment == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            modelFragment.writeToParcel(parcel, flags);
        }
        // The gallery is written last, so the early return on null skips nothing. Otherwise it
        // writes 1, the size and then each entry, e.g. 1, 3 and three entries.
        List<MaternityReimbursement> list = this.listModelMaternityReimbursementGallery;
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(list.size());
        for (MaternityReimbursement maternityReimbursement : list) {
            maternityReimbursement.writeToParcel(parcel, flags);
        }
    }

    /**
     * Assigns each argument straight to its field with no checks or copies.
     */
    public MaternityReimbursement2(Integer id, Integer reimbursementGeneralId, Double inpatientRoomPlafond, Double inpatientRoomCost, Integer inpatientDuration, ChildOrder childOrder, Date childBirthDate, Gender gender, BirthType birthType, Date receiptDate, Double receiptInpatientRoomCost, Double coveredInpatientRoomCost, Double receiptTreatmentCost, Double coveredTreatmentCost, ModelFragment modelFragment, List<MaternityReimbursement> list) {
        this.ID = id;
        this.ReimbursemenGeneralID = reimbursementGeneralId;
        this.InpatientRoomPlafond = inpatientRoomPlafond;
        this.InpatientRoomCost = inpatientRoomCost;
        this.InpatientDuration = inpatientDuration;
        this.MaternityNumber = childOrder;
        this.ChildBirthDate = childBirthDate;
        this.ChildGender = gender;
        this.MaternityType = birthType;
        this.ReceiptDate = receiptDate;
        this.ReceiptInpatientRoomCost = receiptInpatientRoomCost;
        this.CoveredInpatientRoomCost = coveredInpatientRoomCost;
        this.ReceiptTreatmentCost = receiptTreatmentCost;
        this.CoveredTreatmentCost = coveredTreatmentCost;
        this.modelInpatientRoomPlafond = modelFragment;
        this.listModelMaternityReimbursementGallery = list;
    }

    /** The inpatient room plafond per day, under the name the cost watcher reads it by. */
    public final Double getRoomLimit() {
        return this.InpatientRoomPlafond;
    }

    /** The same claim part with its room plafond given as a CostItem (as the parcel reader has it). */
    public MaternityReimbursement2(Integer id, Integer reimbursementGeneralId, Double inpatientRoomPlafond, Double inpatientRoomCost, Integer inpatientDuration, ChildOrder childOrder, Date childBirthDate, Gender gender, BirthType birthType, Date receiptDate, Double receiptInpatientRoomCost, Double coveredInpatientRoomCost, Double receiptTreatmentCost, Double coveredTreatmentCost, CostItem costItem, List<MaternityReimbursement> list) {
        // A null costItem leaves the fragment null, so writeToParcel then writes a 0 for it.
        this(id, reimbursementGeneralId, inpatientRoomPlafond, inpatientRoomCost, inpatientDuration, childOrder, childBirthDate, gender, birthType, receiptDate, receiptInpatientRoomCost, coveredInpatientRoomCost, receiptTreatmentCost, coveredTreatmentCost, costItem == null ? null : new ModelFragment(costItem), list);
    }
}
