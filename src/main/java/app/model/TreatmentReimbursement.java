/*
 * Holds one treatment line of a reimbursement (type id, name, general id and cost) and writes it
 * to a Parcel. It has no getters or setters, so its values come only from the constructor.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.AuditableEntity;
import app.util.ParcelWriter;

public final class TreatmentReimbursement extends AuditableEntity {

    public static final Parcelable.Creator<TreatmentReimbursement> CREATOR = new TypeSwitchCreator(26);

    private Integer ID;

    private Integer TreatmentTypeID;

    private String TreatmentName;

    private Integer ReimbursemenetGeneralID;

    private Double Cost;

    public TreatmentReimbursement(Integer ID, Integer TreatmentTypeID, String TreatmentName, Integer ReimbursemenetGeneralID, Double Cost) {
        this.ID = ID;
        this.TreatmentTypeID = TreatmentTypeID;
        this.TreatmentName = TreatmentName;
        this.ReimbursemenetGeneralID = ReimbursemenetGeneralID;
        this.Cost = Cost;
    }

    /**
     * Each of the four nullable numbers writes a lone 0 when null, or passes flag 1 to
     * ParcelWriter, with Cost going through the double variant. TreatmentName needs no flag
     * because writeString accepts null.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        if (this.ID == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, this.ID);
        }
        if (this.TreatmentTypeID == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, this.TreatmentTypeID);
        }
        out.writeString(this.TreatmentName);
        if (this.ReimbursemenetGeneralID == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, this.ReimbursemenetGeneralID);
        }


        if (this.Cost == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedDouble(out, 1, this.Cost);
        }
    }
}
