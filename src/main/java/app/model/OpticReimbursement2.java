/*
 * Holds an optic reimbursement entry and flattens it into an Android Parcel in declaration order.
 * The entry has frame and lens plafonds, receipt and covered costs for frame, lens and treatment,
 * a family token and member, and a gallery of OpticReimbursement attachments. validate runs its
 * checks in a fixed order: receipt date window, plafond availability, then covered costs against
 * plafonds. If all pass, it hands over to validateGallery, whose result replaces its own. Each
 * check runs only while the state is still Success, so the caller sees the first failure's
 * message. validate also writes 0 into null covered costs, so getters can return 0 after it runs.
 */
package app.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import id.co.quaremex.brinesia.joho.R;

import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import app.base.AuditableEntity;
import app.check.NumberChecks;
import app.claim.ClaimDocumentType;
import app.claim.StatusLevel;
import app.util.ParcelWriter;
import app.text.TextChecks;
import app.utils.AppUtils;

public final class OpticReimbursement2 extends AuditableEntity {

    private Integer ID;
    private Integer ReimbursemenGeneralID;

    private Double FramePlafond;
    private Double LensPlafond;
    private Date ReceiptDate;

    private Double ReceiptFrameCost;
    private Double CoveredFrameCost;

    private Double ReceiptLensCost;
    private Double CoveredLensCost;

    private Double ReceiptTreatmentCost;
    private Double CoveredTreatmentCost;


    private String FamilyToken;
    private FamilyMember modelFamily;

    private List<OpticReimbursement> listModelOpticReimbursementGallery;


    /**
     * All fields start null, so calling validate on such an object fails at the empty receipt date
     * step.
     */
    public OpticReimbursement2(){
        this(null, null,
                null, null, null,
                null, null, null,
                null, null, null,
                null, null, null);
    }

    /**
     * Arguments are stored as given; the gallery list and family member references are kept as
     * passed.
     */
    public OpticReimbursement2(Integer ID, Integer ReimbursemenGeneralID,
                               Double FramePlafond, Double LensPlafond, Date ReceiptDate,
                               Double ReceiptFrameCost, Double CoveredFrameCost,
                               Double ReceiptLensCost, Double CoveredLensCost,
                               Double ReceiptTreatmentCost, Double CoveredTreatmentCost,
                               String FamilyToken,
                               List<OpticReimbursement> listModelOpticReimbursementGallery,
                               FamilyMember modelFamily){
        this.ID = ID;
        this.ReimbursemenGeneralID = ReimbursemenGeneralID;

        this.FramePlafond = FramePlafond;
        this.LensPlafond = LensPlafond;
        this.ReceiptDate = ReceiptDate;

        this.ReceiptFrameCost = ReceiptFrameCost;
        this.CoveredFrameCost = CoveredFrameCost;

        this.ReceiptLensCost = ReceiptLensCost;
        this.CoveredLensCost = CoveredLensCost;

        this.ReceiptTreatmentCost = ReceiptTreatmentCost;
        this.CoveredTreatmentCost = CoveredTreatmentCost;

        this.FamilyToken = FamilyToken;

        this.listModelOpticReimbursementGallery = listModelOpticReimbursementGallery;
        this.modelFamily = modelFamily;
    }




    @Override
    public final void writeToParcel(Parcel out, int flags) {

        // A null field writes a single 0; a present one goes to ParcelWriter with marker 1. The
        // sequence of writes below is the layout a reader has to follow field by field.
        if (ID == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, ID);
        }

        if (ReimbursemenGeneralID == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, ReimbursemenGeneralID);
        }


        if (FramePlafond == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedDouble(out, 1, FramePlafond);
        }

        if (LensPlafond == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedDouble(out, 1, LensPlafond);
        }


        // ReceiptDate, and FamilyToken further down, carry no presence marker of their own.
        out.writeSerializable(ReceiptDate);


        if (ReceiptFrameCost == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedDouble(out, 1, ReceiptFrameCost);
        }

        if (CoveredFrameCost == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedDouble(out, 1, CoveredFrameCost);
        }


        if (ReceiptLensCost == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedDouble(out, 1, ReceiptLensCost);
        }

        if (CoveredLensCost == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedDouble(out, 1, CoveredLensCost);
        }


        if (ReceiptTreatmentCost == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedDouble(out, 1, ReceiptTreatmentCost);
        }

        if (CoveredTreatmentCost == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedDouble(out, 1, CoveredTreatmentCost);
        }


        out.writeString(FamilyToken);

        // A present gallery writes 1, then its size, then each item serialised with the same
        // flags.
        if (listModelOpticReimbursementGallery == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(listModelOpticReimbursementGallery.size());
            for (OpticReimbursement listModelOpticReimbursementGalleryItem : listModelOpticReimbursementGallery) {
                listModelOpticReimbursementGalleryItem.writeToParcel(out, flags);
            }
        }

        // The family member goes last, behind its own 0 or 1 marker.
        if (modelFamily == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            modelFamily.writeToParcel(out, flags);
        }

    }

    public static final Parcelable.Creator<OpticReimbursement2> CREATOR = new ClaimDateListener(14);


    // A plafond counts as missing when it is zero, NaN or null.
    private static boolean isMissing(Double plafond) {
        // A plafond of 0.0 counts the same as no plafond, so FramePlafond 0.0 with
        // ReceiptFrameCost 150 fails as not available.
        return NumberChecks.isZero(plafond) || (plafond != null && Double.isNaN(plafond)) || plafond == null;
    }

    public final MessageResult validate(Context context) {
        // The result starts as Fail with the reimbursement title; each check below sets Success or
        // Fail along with its message.
        MessageResult resultMessage = new MessageResult();
        resultMessage.showTitleResourceFail(context, R.string.LABEL_REIMBURSEMENT_TITLE);
        resultMessage.setState(StatusLevel.Fail);

        //Date
        if (ReceiptDate != null) {
            Date d1 = new Date();

            // The day count runs from the current time to ReceiptDate, and the accepted window is
            // 0 to 90 inclusive.
            long fromStart = AppUtils.daysBetween(d1, ReceiptDate);

            int validDate = 90;
            // For example, 90 gives Success, 91 fails with the days-limit message, and -1 fails
            // with the today-limit message.
            if ((fromStart >= 0) && (fromStart <= validDate)) {
                resultMessage.setState(StatusLevel.Success);
            } else {
                resultMessage.setState(StatusLevel.Fail);

                int ErrResourceID;
                if (fromStart > validDate) {
                    ErrResourceID = R.string.CONTENT_REIMBURSEMENT_RECEIPTDATE_LIMIT_DAYS;
                } else {
                    ErrResourceID = R.string.CONTENT_REIMBURSEMENT_RECEIPTDATE_LIMIT_TODAY;
                }
                resultMessage.setMessageContent(context.getString(ErrResourceID));
            }
        } else {
            // A missing date fails at once, and every later Success-gated check is skipped.
            resultMessage.setState(StatusLevel.Fail);
            resultMessage.setMessageContent(context.getString(R.string.CONTENT_REIMBURSEMENT_RECEIPTDATE_EMPTY));
        }


        //Plafond Frame or Lens
        if (resultMessage.getState() == StatusLevel.Success) {
            // Fails only when both plafonds are missing; one is enough here, so FramePlafond null
            // with LensPlafond 500 passes.
            if (isMissing( FramePlafond ) && isMissing( LensPlafond ) ) {
                resultMessage.setState(StatusLevel.Fail);
                resultMessage.setMessageContent(context.getString(R.string.CONTENT_REIMBURSEMENT_PLAFOND_NOT_AVAILABLE));
            }
            else {
                resultMessage.setState(StatusLevel.Success);
            }
        }

        if (resultMessage.getState() == StatusLevel.Success && ReceiptFrameCost != null) {
            // A frame receipt cost above zero needs its own plafond. With FramePlafond null and
            // ReceiptFrameCost 200 this fails even though the lens plafond passed the previous
            // check. A zero or negative receipt cost skips the failure.
            if (isMissing( FramePlafond )) {
                if(ReceiptFrameCost > 0){
                    resultMessage.setState(StatusLevel.Fail);
                    resultMessage.setMessageContent(context.getString(R.string.CONTENT_REIMBURSEMENT_FRAME_PLAFOND_NOT_AVAILABLE));
                }
            }
        }
        if (resultMessage.getState() == StatusLevel.Success && ReceiptLensCost != null) {
            // Same rule for the lens: a positive ReceiptLensCost with a missing LensPlafond fails.
            if (isMissing( LensPlafond )) {
                if(ReceiptLensCost > 0){
                    resultMessage.setState(StatusLevel.Fail);
                    resultMessage.setMessageContent(context.getString(R.string.CONTENT_REIMBURSEMENT_LENS_PLAFOND_NOT_AVAILABLE));
                }
            }
        }

        //CoveredFrameCost and CoveredLensCost
        if (resultMessage.getState() == StatusLevel.Success) {
            // Applies only when both covered costs are given and both are zero. If either is null,
            // this is skipped and the null is turned into 0 below.
            if(CoveredFrameCost != null && CoveredLensCost != null){
                if (NumberChecks.isZero( CoveredFrameCost ) && NumberChecks.isZero( CoveredLensCost )) {
                    resultMessage.setState(StatusLevel.Fail);
                    resultMessage.setMessageContent(context.getString(R.string.CONTENT_REIMBURSEMENT_FRAME_AND_LENS_EMPTY));
                }
            }
        }

        if (resultMessage.getState() == StatusLevel.Success) {
            if(CoveredFrameCost == null){
                // Replaces a null covered cost with 0 on the object itself, a lasting side effect
                // that getCoveredFrameCost and writeToParcel will see.
                CoveredFrameCost = 0d;
            }
            else{
                // A zero or negative covered cost skips the plafond comparison. With FramePlafond
                // 300, a CoveredFrameCost of 300 passes and 350 fails with the frame covered cost
                // limit message.
                if (CoveredFrameCost > 0) {
                    if (isMissing(FramePlafond)) {
                        resultMessage.setState(StatusLevel.Fail);
                        resultMessage.setMessageContent(context.getString(R.string.CONTENT_REIMBURSEMENT_FRAME_PLAFOND_NOT_AVAILABLE));
                    } else {

                        if (FramePlafond < CoveredFrameCost) {
                            resultMessage.setState(StatusLevel.Fail);
                            resultMessage.setMessageContent(context.getString(R.string.CONTENT_REIMBURSEMENT_FRAMECOVEREDCOST_LIMIT));
                        } else {
                            resultMessage.setState(StatusLevel.Success);
                        }
                    }
                }
            }
        }

        if (resultMessage.getState() == StatusLevel.Success) {
            if(CoveredLensCost == null){
                // Mirrors the frame step: null becomes 0 on the object, and a positive cost must
                // not exceed LensPlafond.
                CoveredLensCost = 0d;
            }
            else {
                if (CoveredLensCost > 0) {
                    if (isMissing( LensPlafond)) {
                        resultMessage.setState(StatusLevel.Fail);
                        resultMessage.setMessageContent(context.getString(R.string.CONTENT_REIMBURSEMENT_LENS_PLAFOND_NOT_AVAILABLE));
                    } else {
                        // With LensPlafond 400, a CoveredLensCost of 401 fails and 400 passes.
                        if (LensPlafond < CoveredLensCost) {
                            resultMessage.setState(StatusLevel.Fail);
                            resultMessage.setMessageContent(context.getString(R.string.CONTENT_REIMBURSEMENT_LENSCOVEREDCOST_LIMIT));
                        } else {
                            resultMessage.setState(StatusLevel.Success);
                        }
                    }
                }
            }
        }

        // This default runs whatever the state is, so even a failed validation leaves
        // CoveredTreatmentCost non-null.
        if (CoveredTreatmentCost == null) {
            CoveredTreatmentCost = 0d;
        }


        if (resultMessage.getState() == StatusLevel.Success) {
            // On success, the gallery result replaces the whole message, including its title. On
            // failure, the gallery is never checked.
            resultMessage = validateGallery(context);
        }


        return resultMessage;

    }

    /**
     * Validate Gallery
     * @return instance of MessageResult
     */
    public final MessageResult validateGallery(Context context) {
        // Starts as Fail under the optic title; only a matching gallery item turns it into
        // Success.
        MessageResult resultMessage = new MessageResult();
        resultMessage.showTitleResourceFail(context, R.string.LABEL_REIMBURSEMENT_OPTIC);
        resultMessage.setState(StatusLevel.Fail);

        // A null or empty list goes straight to the file-empty message.
        if (!(listModelOpticReimbursementGallery == null || listModelOpticReimbursementGallery.isEmpty())) {

            //noinspection ConstantConditions
            Predicate<OpticReimbursement> x = t -> (t.getType() == ClaimDocumentType.OpticReimbursement
                    && !(t.getName() == null || t.getName().length() == 0)
                    && !(t.getName() == null || TextChecks.isBlank(t.getName())));
            // A single matching item is enough: it must be of type OpticReimbursement with a name
            // that is non-null, non-empty and not blank per TextChecks. Other items in the list
            // may be of any type or unnamed.
            OpticReimbursement opticReimbursement = listModelOpticReimbursementGallery.stream().filter(x).findAny().orElse(null);

            if (opticReimbursement != null) {
                resultMessage.setMessageContent(context.getString(R.string.CONTENT_CLAIMPORPOSAL_FORM_CORRECT));
                resultMessage.setState(StatusLevel.Success);
            }
            else {
                resultMessage.setMessageContent(context.getString(R.string.CONTENT_REIMBURSEMENT_FILE_EMPTY));
            }
        }
        else {
            resultMessage.setMessageContent(context.getString(R.string.CONTENT_REIMBURSEMENT_FILE_EMPTY));
        }
        return resultMessage;

    }


    //Getter and Setter

    /**
     *
     * @return {@link Double} value
     */
    public final Double getCoveredFrameCost() {
        // May hold 0 written by validate in place of a null the caller set.
        return CoveredFrameCost;
    }

    /**
     *
     * @return {@link Double} value
     */
    public final Double getCoveredLensCost() {
        return CoveredLensCost;
    }

    /**
     *
     * @return {@link Double} value
     */
    public final Double getCoveredTreatmentCost() {
        // Becomes 0 after any validate call if it was null before.
        return CoveredTreatmentCost;
    }

    /**
     *
     * @return {@link String} value
     */
    public final String getFamilyToken() {
        return FamilyToken;
    }

    /**
     *
     * @return {@link Double} value
     */
    public final Double getFramePlafond() {
        return FramePlafond;
    }

    public final Double getLensPlafond() {
        return LensPlafond;
    }


    public final List<OpticReimbursement> getListModelOpticReimbursementGallery() {
        // Returns the stored list itself, so changes made through it are seen by validateGallery
        // and writeToParcel.
        return listModelOpticReimbursementGallery;
    }

    public final FamilyMember getModelFamily() {
        return modelFamily;
    }

    /**
     *
     * @return {@link Date} value
     */
    public final Date getReceiptDate() {
        return ReceiptDate;
    }

    /**
     *
     * @return {@link Double} value
     */
    public final Double getReceiptFrameCost() {
        return ReceiptFrameCost;
    }

    /**
     *
     * @return {@link Double} value
     */
    public final Double getReceiptLensCost() {
        return ReceiptLensCost;
    }

    /**
     *
     * @return {@link Double} value
     */
    public final Double getReceiptTreatmentCost() {
        return ReceiptTreatmentCost;
    }

    /**
     *
     * @param coveredFrameCost the value to set
     */
    public final void setCoveredFrameCost(Double coveredFrameCost) {
        // A null set here is turned back into 0 the next time validate reaches the covered frame
        // step.
        CoveredFrameCost = coveredFrameCost;
    }

    /**
     *
     * @param coveredLensCost the value to set
     */
    public final void setCoveredLensCost(Double coveredLensCost) {
        CoveredLensCost = coveredLensCost;
    }

    /**
     *
     * @param coveredTreatmentCost the value to set
     */
    public final void setCoveredTreatmentCost(Double coveredTreatmentCost) {
        CoveredTreatmentCost = coveredTreatmentCost;
    }

    /**
     *
     * @param familyToken the value to set
     */
    public final void setFamilyToken(String familyToken) {
        FamilyToken = familyToken;
    }

    /**
     *
     * @param framePlafond the value to set
     */
    public final void setFramePlafond(Double framePlafond) {
        FramePlafond = framePlafond;
    }

    /**
     * @param lensPlafond the value to set
     */
    public final void setLensPlafond(Double lensPlafond) {
        LensPlafond = lensPlafond;
    }


    public final void setListModelOpticReimbursementGallery(List<OpticReimbursement> listModelOpticReimbursementGallery) {
        // Stores the reference passed in; later edits to that list affect validation and
        // parcelling.
        this.listModelOpticReimbursementGallery = listModelOpticReimbursementGallery;
    }

    /**
     *
     * @param receiptDate the value to set
     */
    public final void setReceiptDate(Date receiptDate) {
        // This date drives the 0 to 90 day window in validate; null makes validate fail at its
        // first step.
        ReceiptDate = receiptDate;
    }

    /**
     *
     * @param receiptFrameCost the value to set
     */
    public final void setReceiptFrameCost(Double receiptFrameCost) {
        ReceiptFrameCost = receiptFrameCost;
    }

    /**
     *
     * @param receiptLensCost the value to set
     */
    public final void setReceiptLensCost(Double receiptLensCost) {
        ReceiptLensCost = receiptLensCost;
    }

    /**
     *
     * @param receiptTreatmentCost the value to set
     */
    public final void setReceiptTreatmentCost(Double receiptTreatmentCost) {
        ReceiptTreatmentCost = receiptTreatmentCost;
    }

}
