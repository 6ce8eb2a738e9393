/*
 * Holds activity figures keyed by date, month, year and user (steps, speed, distance, points) and
 * writes them to a Parcel. The no-argument constructor leaves every field null and setDate is the
 * only setter, so other values come only through the full constructor. writeToParcel writes the
 * ten fields in declaration order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import app.base.AuditableEntity;
import app.util.ParcelWriter;

public final class MonthlyActivity extends AuditableEntity {

    /**
     * Android rebuilds instances through this CREATOR, so its reads must follow writeToParcel's
     * order and flags exactly.
     */
    public static final Parcelable.Creator<MonthlyActivity> CREATOR = new TypeSwitchCreator(2);

    private Integer ID;
    private Date Date;
    private Integer Month;
    private Integer Year;
    private Integer UserID;
    private Integer Step;
    private Float Speed;
    private Integer Distance;
    private Integer Point;
    private String Description;

    public MonthlyActivity() {
        this(null, null, null, null, null, null, null, null, null, null);
    }
    public MonthlyActivity(Integer ID, Date Date, Integer Month, Integer Year, Integer UserID, Integer Step, Float Speed, Integer Distance, Integer Point, String Description) {
        this.ID = ID;
        this.Date = Date;
        this.Month = Month;
        this.Year = Year;
        this.UserID = UserID;
        this.Step = Step;
        this.Speed = Speed;
        this.Distance = Distance;
        this.Point = Point;
        this.Description = Description;
    }

    public final Integer getDistance() {
        return Distance;
    }

    public final Float getSpeed() {
        return Speed;
    }

    public final Integer getStep() {
        return Step;
    }

    public final void setDate(Date date) {
        Date = date;
    }

    /**
     * Each nullable number is preceded by an int flag: a lone 0 for null, or 1 then the value.
     * Integers pass flag 1 to ParcelWriter, while the Float Speed writes its 1 and writeFloat
     * directly. Date needs no flag because writeSerializable accepts null. A fully empty instance
     * therefore writes 0, a null Date, seven 0s and a null string.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        if (this.ID == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, this.ID);
        }

        out.writeSerializable(this.Date);
        if (this.Month == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, this.Month);
        }

        if (this.Year == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, this.Year);
        }

        if (this.UserID == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, this.UserID);
        }

        if (this.Step == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, this.Step);
        }

        if (this.Speed == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeFloat(this.Speed);
        }

        if (this.Distance == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, this.Distance);
        }

        if (this.Point == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, this.Point);
        }

        out.writeString(this.Description);
    }

}
