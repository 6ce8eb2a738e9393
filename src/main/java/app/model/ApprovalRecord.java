/*
 * Holds one approval entry of nine nullable fields: an id, a ReimbursementFilter type, a note, a
 * checker, a role, a date, a name, an approval status string and a ReimbursementStatus. It
 * flattens them into an Android Parcel so the entry can be passed between components. Getters and
 * setters cover six of the fields; ID, Type and Role are set only through the constructor.
 * writeToParcel fixes the order of the fields, and whatever CREATOR builds from a Parcel has to
 * read them back in that same order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.AuditableEntity;
import app.claim.ReimbursementFilter;
import app.claim.ReimbursementStatus;
import kotlin.jvm.internal.Intrinsics;
import app.util.ParcelWriter;
public final class ApprovalRecord extends AuditableEntity {

    private Integer ID;
    private ReimbursementFilter Type;
    private String Note;
    private String Checker;
    private String Role;
    private String Date;
    private String Name;
    private String ApprovalStatus;
    private ReimbursementStatus Status;

    public final String getApprovalStatus() {
        return this.ApprovalStatus;
    }

    public final String getChecker() {
        return this.Checker;
    }

    public final String getDate() {
        return this.Date;
    }

    public final String getName() {
        return this.Name;
    }

    public final String getNote() {
        return this.Note;
    }

    public final ReimbursementStatus getStatus() {
        return this.Status;
    }

    public final void setApprovalStatus(String approvalStatus) {
        this.ApprovalStatus = approvalStatus;
    }

    public final void setChecker(String checker) {
        this.Checker = checker;
    }

    public final void setDate(String date) {
        this.Date = date;
    }

    public final void setName(String name) {
        this.Name = name;
    }

    public final void setNote(String note) {
        this.Note = note;
    }

    public final void setStatus(ReimbursementStatus status) {
        this.Status = status;
    }

    /**
     * Rebuilds instances from a Parcel, so any change to the field order in writeToParcel must be
     * matched on the reading side.
     */
    public static final Parcelable.Creator<ApprovalRecord> CREATOR = new TypeSwitchCreator(22);

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Throws before anything is written when out is null.
        Intrinsics.checkNotNullParameter(out, "out");
        Integer id = ID;
        // A null ID is written as a single int 0. Otherwise the helper gets the marker 1 together
        // with the value, so a reader knows whether a number follows.
        if (id == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, id);
        }

        ReimbursementFilter type = Type;
        if (type == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The enum is written by its constant name, so renaming a ReimbursementFilter constant
            // changes what is written and what a reader must look up.
            out.writeString(type.name());
        }

        // Strings get no presence marker, because Parcel.writeString takes null itself.
        out.writeString(Note);
        out.writeString(Checker);
        out.writeString(Role);
        out.writeString(Date);
        out.writeString(Name);
        out.writeString(ApprovalStatus);
        ReimbursementStatus status = Status;
        if (status == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(status.name());
        }

    }

    /**
     * Passes nine nulls to the full constructor. Every field starts unset, and writeToParcel then
     * writes only 0 markers and null strings.
     */
    public ApprovalRecord(){
        this(null, null, null, null, null, null, null, null, null);
    }

    public ApprovalRecord(Integer id, ReimbursementFilter type, String note, String checker, String role, String date, String name, String approvalStatus, ReimbursementStatus status) {
        this.ID = id;
        this.Type = type;
        this.Note = note;
        this.Checker = checker;
        this.Role = role;
        this.Date = date;
        this.Name = name;
        this.ApprovalStatus = approvalStatus;
        this.Status = status;
    }
}
