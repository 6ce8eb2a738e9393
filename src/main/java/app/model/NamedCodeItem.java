/*
 * Holds a coded lookup entry (ID, token, code, name, activity status) and writes it into a Parcel,
 * with getName as its only accessor.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.AuditableEntity;
import app.claim.ActivityStatus;
import app.util.ParcelWriter;
public final class NamedCodeItem extends AuditableEntity {
    public static final Parcelable.Creator<NamedCodeItem> CREATOR = new ModelParcelCreator(12);
    private String Code;
    private Integer ID;
    private String Name;
    private ActivityStatus Status;
    private String Token;

    public NamedCodeItem(Integer id, String token, String code, String name, ActivityStatus activityStatus) {
        this.ID = id;
        this.Token = token;
        this.Code = code;
        this.Name = name;
        this.Status = activityStatus;
    }

    public final String getName() {
        return this.Name;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The ID uses the lone-0 or marker-1-plus-ParcelWriter pattern. The three strings follow
        // without markers, since writeString accepts null.
        Integer id = this.ID;
        if (id == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(parcel, 1, id);
        }
        parcel.writeString(this.Token);
        parcel.writeString(this.Code);
        parcel.writeString(this.Name);
        // Status comes last, as 1 plus its name() or a lone 0 for null, so the early return skips
        // nothing.
        ActivityStatus activityStatus = this.Status;
        if (activityStatus == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(activityStatus.name());
    }
}
