/*
 * Holds one step-counter reading (date, user, steps, speed, distance) with getters and setters for
 * the changing values, and writes it to a Parcel. writeToParcel writes the seven fields in
 * declaration order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import app.base.AuditableEntity;
import app.util.ParcelWriter;

public final class StepRecord extends AuditableEntity {

    /**
     * Android rebuilds records through this CREATOR, so its reads must match writeToParcel's
     * order, including the unflagged ID.
     */
    public static final Parcelable.Creator<StepRecord> CREATOR = new TypeSwitchCreator(1);

    /**
     * A primitive int, so it can't be null and is written with writeInt alone, with no 0/1 flag
     * before it. Changing it to Integer would change the parcel layout.
     */
    private int ID;

    private Date Date;

    private Integer UserID;

    private Integer Step;

    private Float Speed;

    private Integer Distance;

    private String Description;

    public StepRecord(int ID, Date Date, Integer UserID, Integer Step, Float Speed, Integer Distance, String Description) {
        this.ID = ID;
        this.Date = Date;
        this.UserID = UserID;
        this.Step = Step;
        this.Speed = Speed;
        this.Distance = Distance;
        this.Description = Description;
    }

    public final Integer getStep() {
        return Step;
    }

    public final void setDate(Date date) {
        Date = date;
    }

    public final void setDistance(Integer distance) {
        Distance = distance;
    }

    public final void setSpeed(Float speed) {
        Speed = speed;
    }

    public final void setStep(Integer step) {
        Step = step;
    }

    public final Float getSpeed() {
        return Speed;
    }

    public final Date getDate() {
        return Date;
    }

    // Other names the step counter service uses: steps for Step, and calories for Distance (the
    // value it computes is 0.7 m a step, the distance in metres).

    public final Integer getSteps() {
        return getStep();
    }

    public final void setSteps(Integer steps) {
        setStep(steps);
    }

    public final Integer getCalories() {
        return Distance;
    }

    public final void setCalories(Integer calories) {
        setDistance(calories);
    }

    /**
     * UserID, Step and Distance write 0 for null, or pass flag 1 to ParcelWriter. Speed writes 1
     * and the float itself. For example, ID 5 with everything else null writes 5, a null Date,
     * four 0s and a null Description.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.ID);
        out.writeSerializable(this.Date);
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

        out.writeString(this.Description);
    }
}
