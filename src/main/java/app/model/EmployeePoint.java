/*
 * Holds one points entry for an employee: a linked reward token and name, a date, a point amount,
 * a description and an ApprovalAction status. It writes the entry to an Android Parcel. Setters
 * allow the reward link and the point amount to change after construction; every other field is
 * fixed by the constructor. ID is a primitive int and is written bare, while the nullable fields
 * carry presence markers.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import app.base.AuditableEntity;
import app.claim.ApprovalAction;
import kotlin.jvm.internal.Intrinsics;
import app.parcel.TypedParcelCreator;
import app.util.ParcelWriter;
public final class EmployeePoint extends AuditableEntity {

    /**
     * A primitive, so it is never null and needs no marker in the parcel.
     */
    private int ID;
    private Integer UserID;
    private String EmployeePointRewardToken;
    private String EmployeePointRewardName;
    private String Token;
    private Date Date;
    private Integer Point;
    private String Description;
    private ApprovalAction Status;

    public EmployeePoint(int id, Integer usrID, String employeePointRewardToken, String employeePointRewardName, String token, Date date, Integer point, String description, ApprovalAction status) {
        this.ID = id;
        this.UserID = usrID;
        this.EmployeePointRewardToken = employeePointRewardToken;
        this.EmployeePointRewardName = employeePointRewardName;
        this.Token = token;
        this.Date = date;
        this.Point = point;
        this.Description = description;
        this.Status = status;
    }

    public final void setEmployeePointRewardName(String employeePointRewardName) {
        this.EmployeePointRewardName = employeePointRewardName;
    }

    public final void setEmployeePointRewardToken(String employeePointRewardToken) {
        this.EmployeePointRewardToken = employeePointRewardToken;
    }

    public final void setPoint(Integer point) {
        this.Point = point;
    }

    public static final Parcelable.Creator<EmployeePoint> CREATOR = new TypedParcelCreator(26);

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Written with no marker, because ID cannot be null; a reader must not expect a flag here.
        out.writeInt(this.ID);
        Integer value = this.UserID;
        if (value == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, value);
        }

        out.writeString(this.EmployeePointRewardToken);
        out.writeString(this.EmployeePointRewardName);
        out.writeString(this.Token);
        // The date is serialized between the token and the point amount.
        out.writeSerializable(this.Date);
        // The UserID local is reused for Point. Both follow the same rule: a single 0 for null, or
        // the marker 1 with the value.
        value = this.Point;
        if (value == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, value);
        }

        out.writeString(this.Description);
        // A null status writes 0. Otherwise marker 1 is followed by the enum constant's name.
        ApprovalAction status = this.Status;
        if (status == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(status.name());
        }

    }
}
