package app.base;

import app.util.ParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import app.claim.ActivityStatus;

import app.model.ParcelCreator;

/// <summary>
/// Lớp chung cho các entity quản lý dữ liệu
/// </summary>
public class AuditableEntity implements Parcelable
{
    /**
     * Parcels are rebuilt through the shared ParcelCreator; the argument selects which type it
     * creates and must stay unique per class.
     */
    public static final Creator<AuditableEntity> CREATOR = new ParcelCreator(6);

    /// <summary>
    /// Người tạo dữ liệu
    /// </summary>
    private Integer CreatedBy;
    /// <summary>
    /// Thời gian tạo dữ liệu
    /// </summary>
    private Date CreatedOn;

    /// <summary>
    /// Người cập nhật dữ liệu gần nhất
    /// </summary>
    private Integer UpdatedBy;
    /// <summary>
    /// Thời gian cập nhật dữ liệu gần nhất
    /// </summary>
    private Date UpdatedOn;

    /// <summary>
    /// Trạng thái của dữ liệu
    /// </summary>
    private ActivityStatus State;

    public AuditableEntity(Integer createdBy, Date createdOn, Integer updatedBy, Date updatedOn, ActivityStatus state) {
        CreatedBy = createdBy;
        CreatedOn = createdOn;
        UpdatedBy = updatedBy;
        UpdatedOn = updatedOn;
        State = state;
    }

    /**
     * Every field starts null, so each is written with the null marker until it is set.
     */
    public AuditableEntity() {
        this(null, null, null, null, null);
    }

    public final Date getCreatedOn() {
        return CreatedOn;
    }

    public final ActivityStatus getState() {
        return State;
    }

    public final void setCreatedOn(Date date) {
        CreatedOn = date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in a fixed order, and a null Integer or State is a single 0, so the
     * reader must consume them in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        if (CreatedBy == null) out.writeInt(0);
        else ParcelWriter.writeFlaggedInt(out, 1, CreatedBy);
        out.writeSerializable(CreatedOn);

        if (UpdatedBy == null) out.writeInt(0);
        else ParcelWriter.writeFlaggedInt(out, 1, UpdatedBy);
        out.writeSerializable(UpdatedOn);

        // State is stored by its enum constant name, so renaming a constant breaks reading of
        // parcels written before the rename.
        if (State == null) out.writeInt(0);
        else {
            out.writeInt(1);
            out.writeString(State.name());
        }
    }

}
