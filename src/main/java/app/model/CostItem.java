/*
 * Holds a cost entry made of an id, a position id, an amount and a nested Position2, and writes
 * them into an Android Parcel. Each field that may be null goes out behind an int flag that is 0
 * for null, so a reader must take all four fields in this same order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.ParcelWriter;
import app.base.AuditableEntity;
import kotlin.jvm.internal.Intrinsics;

public class CostItem extends AuditableEntity {
    public static final Parcelable.Creator<CostItem> CREATOR = new ClaimDateListener(6);
    private Double Cost;
    private Integer PositionID;
    private Integer ID;
    private Position2 modelPosition;
    public CostItem(Integer num, Integer num2, Double d, Position2 position2) {
        this.ID = num;
        this.PositionID = num2;
        this.Cost = d;
        this.modelPosition = position2;
    }

    /** A copy of [other], for the claim models that hold it under another name. */
    protected CostItem(CostItem other) {
        this(other.ID, other.PositionID, other.Cost, other.modelPosition);
    }

    public final Double getCost() {
        return this.Cost;
    }

    public final void setPositionID(Integer value) {
        this.PositionID = value;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // ID, PositionID and Cost are each written as a single 0 when null. Otherwise ParcelWriter
        // gets the flag 1 together with the value.
        if (this.ID == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, this.ID);
        }
        if (this.PositionID == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, this.PositionID);
        }
        if (this.Cost == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedDouble(out, 1, this.Cost);
        }
        // The nested position writes a 1 flag and then its own fields, and it is passed the
        // caller's flags.
        if (this.modelPosition == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.modelPosition.writeToParcel(out, flags);
        }
    }
}
