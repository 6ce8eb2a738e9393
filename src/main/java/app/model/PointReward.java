/*
 * Holds one reward entry with a code, a name, a token, a point amount, a description and a claimed
 * flag, and writes it to an Android Parcel. ID is a primitive and is written bare. Point and
 * Claimed carry presence markers, so their null state survives the parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.AuditableEntity;
import kotlin.jvm.internal.Intrinsics;
import app.parcel.TypedParcelCreator;
import app.util.ParcelWriter;
public final class PointReward extends AuditableEntity {

    private int ID;
    private String Code;
    private String Name;
    private String Token;
    private Integer Point;
    private String Description;
    private Boolean Claimed;

    public PointReward(int id, String code, String name, String token, Integer point, String description, Boolean claimed) {
        this.ID = id;
        this.Code = code;
        this.Name = name;
        this.Token = token;
        this.Point = point;
        this.Description = description;
        this.Claimed = claimed;
    }

    public final Boolean getClaimed() {
        return this.Claimed;
    }

    public final String getName() {
        return this.Name;
    }

    public final Integer getPoint() {
        return this.Point;
    }

    public final String getToken() {
        return this.Token;
    }

    public static final Parcelable.Creator<PointReward> CREATOR = new TypedParcelCreator(27);

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // ID is a primitive, so it gets no marker.
        out.writeInt(this.ID);
        out.writeString(this.Code);
        out.writeString(this.Name);
        out.writeString(this.Token);
        Integer point = this.Point;
        if (point == null) {
            out.writeInt(0);
        } else {
            // A set point amount goes to the helper with the marker 1; null writes a single 0.
            ParcelWriter.writeFlaggedInt(out, 1, point);
        }

        out.writeString(this.Description);
        Boolean claimed = this.Claimed;
        // Claimed takes two ints when it is set: the marker 1, then 1 for true or 0 for false. A
        // null writes only 0, so all three states can be told apart.
        if (claimed == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(claimed.booleanValue() ? 1 : 0);
        }

    }
}
