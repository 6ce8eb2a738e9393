/*
 * Holds a reimbursement decree with its type, status and list of ReimbursementTerm entries, and
 * writes the whole tree to a Parcel. writeToParcel writes the scalar fields and then calls each
 * term's own writeToParcel on the same Parcel, so the terms' layout is nested inside this one.
 * setType is the only setter. getReimbursementTerms returns the same list object the constructor
 * stored.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.base.AuditableEntity;
import app.claim.ActivityStatus;
import app.claim.ReimbursementFilter;
import app.util.ParcelWriter;

public final class ReimbursementDecree extends AuditableEntity {

    /**
     * Android rebuilds decrees through this CREATOR, so it must read the flags, names, count and
     * nested terms in writeToParcel's order.
     */
    public static final Parcelable.Creator<ReimbursementDecree> CREATOR = new TypeSwitchCreator(25);

    private Integer ID;

    private String Token;

    private ReimbursementFilter Type;

    private String DecreeNumber;

    private ActivityStatus Status;

    private List<ReimbursementTerm> listModelReimbursementTermGallery;

    public ReimbursementDecree() {
        this(null, null, null, null, null, null);
    }

    public ReimbursementDecree(Integer ID, String Token, ReimbursementFilter Type, String DecreeNumber, ActivityStatus Status, List<ReimbursementTerm> listModelReimbursementTermGallery) {
        this.ID = ID;
        this.Token = Token;
        this.Type = Type;
        this.DecreeNumber = DecreeNumber;
        this.Status = Status;
        this.listModelReimbursementTermGallery = listModelReimbursementTermGallery;
    }

    public final String getDecreeNumber() {
        return DecreeNumber;
    }

    public final List<ReimbursementTerm> getReimbursementTerms() {
        return listModelReimbursementTermGallery;
    }

    public final ActivityStatus getStatus() {
        return Status;
    }

    public final ReimbursementFilter getType() {
        return Type;
    }

    public final void setType(ReimbursementFilter type) {
        Type = type;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        if (this.ID == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, this.ID);
        }

        out.writeString(this.Token);
        if (this.Type == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(this.Type.name());
        }

        out.writeString(this.DecreeNumber);
        if (this.Status == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(this.Status.name());
        }

        // A null list writes 0. Otherwise the method writes 1, the size, then each term in list
        // order: two terms write 1, 2, term one, term two, and an empty list writes 1 then 0.
        // Elements carry no null flag, so every element must be non-null.
        if (this.listModelReimbursementTermGallery == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.listModelReimbursementTermGallery.size());
            for (ReimbursementTerm term : this.listModelReimbursementTermGallery) {
                term.writeToParcel(out, flags);
            }

        }
    }
}
