/*
 * Holds one dental reimbursement entry and flattens it into an Android Parcel. The entry is made
 * of the covered person, receipt date, plafond, treatment cost and a gallery of
 * DentalReimbursement items. The constructor only stores its arguments. writeToParcel writes the
 * fields in declaration order. A null field becomes a lone 0, and a present one is preceded by
 * marker 1, passed either to ParcelWriter or written directly.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.base.AuditableEntity;
import app.claim.DentalInsuredRelation;
import app.util.ParcelWriter;
import app.parcel.TypedParcelCreator;

public final class DentalReimbursement2 extends AuditableEntity {

    private Integer ID;
    private Integer ReimbursemenGeneralID;


    private Double Plafond;

    private DentalInsuredRelation CoveredPerson;
    private Date ReceiptDate;


    private Double TreatmentCost;

    private List<DentalReimbursement> listModelDentalReimbursementGallery;



    public DentalReimbursement2(Integer ID, Integer ReimbursemenGeneralID,
                                Double FramePlafond, DentalInsuredRelation CoveredPerson, Date ReceiptDate,
                                Double TreatmentCost,
                                ArrayList<DentalReimbursement> listModelDentalReimbursementGallery ){
        this.ID = ID;
        this.ReimbursemenGeneralID = ReimbursemenGeneralID;


        // The constructor parameter FramePlafond is stored in Plafond; this type has no separate
        // frame field.
        this.Plafond = FramePlafond;

        this.CoveredPerson = CoveredPerson;
        this.ReceiptDate = ReceiptDate;

        this.TreatmentCost = TreatmentCost;


        this.listModelDentalReimbursementGallery = listModelDentalReimbursementGallery;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {

        // A null field writes only the 0 marker and no value, so a reader has to check the marker
        // before reading anything for that field.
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


        if (Plafond == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedDouble(out, 1, Plafond);
        }


        if (CoveredPerson == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(CoveredPerson.name());
        }
        // ReceiptDate has no presence marker of its own; it goes straight through
        // writeSerializable.
        out.writeSerializable(ReceiptDate);

        if (TreatmentCost == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedDouble(out, 1, TreatmentCost);
        }


        if (listModelDentalReimbursementGallery == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The item count comes before the items so a reader knows how many entries follow;
            // each item writes itself with the same flags.
            out.writeInt(listModelDentalReimbursementGallery.size());
            for (DentalReimbursement listModelDentalReimbursementGalleryItem : listModelDentalReimbursementGallery) {
                listModelDentalReimbursementGalleryItem.writeToParcel(out, flags);
            }
        }

    }

    public static final Parcelable.Creator<DentalReimbursement2> CREATOR = new TypedParcelCreator(19);
}
