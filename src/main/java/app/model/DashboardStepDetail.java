/*
 * Holds one month's steps and points from a user's step history and writes them into a Parcel as
 * five plain values in a fixed order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.AuditableEntity;
import app.parcel.TypedParcelCreator;

public final class DashboardStepDetail extends AuditableEntity {
    public static final Parcelable.Creator<DashboardStepDetail> CREATOR = new TypedParcelCreator(16);
    private int Month;
    private String MonthName;
    private int Point;
    private int Step;
    private int Year;

    public DashboardStepDetail(int year, int month, String monthName, int point, int step) {
        this.Year = year;
        this.Month = month;
        this.MonthName = monthName;
        this.Point = point;
        this.Step = step;
    }

    public final int getMonth() {
        return this.Month;
    }

    public final String getMonthName() {
        return this.MonthName;
    }

    public final int getPoint() {
        return this.Point;
    }

    /** Other names the step history rows use for Step and Point. */
    public final int getSteps() {
        return getStep();
    }

    public final int getPoints() {
        return getPoint();
    }

    public final int getStep() {
        return this.Step;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.Year);
        parcel.writeInt(this.Month);
        parcel.writeString(this.MonthName);
        parcel.writeInt(this.Point);
        parcel.writeInt(this.Step);
    }
}
