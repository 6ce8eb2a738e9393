/*
 * Holds a user's step and point totals for a division plus a list of per-month DashboardStepDetail
 * rows, and writes them into an Android Parcel. writeToParcel writes UserID, DivisionID, Point,
 * Step and then the list, and hands each list entry to DashboardStepDetail.writeToParcel, so
 * whatever reads the parcel must take values in exactly that order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.base.AuditableEntity;
import app.util.ParcelWriter;
import app.parcel.TypedParcelCreator;

public final class DashboardStep extends AuditableEntity {
    public static final Parcelable.Creator<DashboardStep> CREATOR = new TypedParcelCreator(17);
    private Integer DivisionID;
    private List<DashboardStepDetail> listModelDashboardStepDetail;
    private Integer Point;
    private Integer Step;
    private Integer UserID;

    public DashboardStep(Integer userId, Integer divisionId, Integer point, Integer step, List<DashboardStepDetail> list) {
        this.UserID = userId;
        this.DivisionID = divisionId;
        this.Point = point;
        this.Step = step;
        this.listModelDashboardStepDetail = list;
    }

    public final List<DashboardStepDetail> getListModelDashboardStepDetail() {
        return this.listModelDashboardStepDetail;
    }

    public final Integer getPoint() {
        return this.Point;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A null field is written as a lone 0, and a set one goes to ParcelWriter.writeFlaggedInt
        // with marker 1; all four Integer fields follow this pattern.
        Integer userId = this.UserID;
        if (userId == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(parcel, 1, userId);
        }
        Integer divisionId = this.DivisionID;
        if (divisionId == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(parcel, 1, divisionId);
        }
        Integer point = this.Point;
        if (point == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(parcel, 1, point);
        }
        Integer step = this.Step;
        if (step == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(parcel, 1, step);
        }
        // The list is written last, so the early return on null skips nothing. A two-entry list
        // writes 1, then 2, then each detail's five values.
        List<DashboardStepDetail> list = this.listModelDashboardStepDetail;
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(list.size());
        for (DashboardStepDetail dashboardStepDetail : list) {
            dashboardStepDetail.writeToParcel(parcel, flags);
        }
    }

    /**
     * Every field is null, so parcelling this instance writes five 0 markers and nothing else.
     */
    public DashboardStep() {
        this(null, null, null, null, null);
    }
}
