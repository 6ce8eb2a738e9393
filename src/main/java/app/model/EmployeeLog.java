/*
 * Carries one employee log entry and writes it to a Parcel. Apart from construction it only
 * exposes Date, Description and Type, each also under a reward-named alias. writeToParcel writes
 * the eight fields in declaration order and flags the two nullable Integers with 0 or 1.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import app.base.AuditableEntity;
import app.parcel.TypedParcelCreator;
import app.util.ParcelWriter;

public final class EmployeeLog extends AuditableEntity {

    /**
     * Android rebuilds entries through this CREATOR, so its reading order must match writeToParcel
     * field for field.
     */
    public static final Parcelable.Creator<EmployeeLog> CREATOR = new TypedParcelCreator(29);

    private Integer ID;

    private String Token;

    private String EmployeeNumber;

    private Integer UserID;

    private String Type;

    private Date Date;

    private String Description;

    private String UserToken;

    /** An empty request: every field null. */
    public EmployeeLog() {
        this(null, null, null, null, null, null, null, null);
    }

    public EmployeeLog(Integer ID, String Token, String EmployeeNumber, Integer UserID, String Type, Date Date, String Description, String UserToken) {
        this.ID = ID;
        this.Token = Token;
        this.EmployeeNumber = EmployeeNumber;
        this.UserID = UserID;
        this.Type = Type;
        this.Date = Date;
        this.Description = Description;
        this.UserToken = UserToken;
    }

    public final Date getDate() {
        return Date;
    }

    public final String getDescription() {
        return Description;
    }

    public final String getType() {
        return Type;
    }

    /**
     * ID and UserID write a lone 0 when null, or pass flag 1 to ParcelWriter. Date goes through
     * writeSerializable, which accepts null, and the strings through writeString, so none of these
     * needs its own flag.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        if (this.ID == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, this.ID);
        }

        out.writeString(this.Token);
        out.writeString(this.EmployeeNumber);
        if (this.UserID == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, this.UserID);
        }

        out.writeString(this.Type);
        out.writeSerializable(this.Date);
        out.writeString(this.Description);
        out.writeString(this.UserToken);
    }

    // Other names the profile list rows read these values by.

    public final String getRewardType() {
        return getType();
    }

    public final Date getRewardDate() {
        return getDate();
    }
}
