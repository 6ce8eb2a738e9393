/*
 * Holds a named item with a token and a RecordStatus and writes the four fields to a Parcel in
 * declaration order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.AuditableEntity;
import app.claim.RecordStatus;
import app.util.ParcelWriter;

public final class StatusItem extends AuditableEntity {

    public static final Parcelable.Creator<StatusItem> CREATOR = new TypeSwitchCreator(0);

    private Integer ID;

    private String Token;

    private String Name;

    private RecordStatus Status;

    public StatusItem(Integer ID, String Token, String Name, RecordStatus Status) {
        this.ID = ID;
        this.Token = Token;
        this.Name = Name;
        this.Status = Status;
    }

    public final String getName() {
        return Name;
    }

    /**
     * ID writes a lone 0 when null, or passes flag 1 to ParcelWriter. Status writes 1 and its
     * name(), or 0 when null. The strings need no flag.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        if (this.ID == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, this.ID);
        }

        out.writeString(this.Token);
        out.writeString(this.Name);
        if (this.Status == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(this.Status.name());
        }

    }
}
