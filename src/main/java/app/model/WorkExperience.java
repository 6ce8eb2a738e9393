/*
 * Holds one entry of a user's work history (company, last position, join and resign dates,
 * description) and writes it into a Parcel. The getters expose these values, and getOutDate
 * returns the resign date under another name.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import app.base.AuditableEntity;
import app.util.ParcelWriter;
public final class WorkExperience extends AuditableEntity {
    public static final Parcelable.Creator<WorkExperience> CREATOR = new ParcelCreator(5);
    private String CompanyName;
    private String Description;
    private Integer ID;
    private Date JoinDate;
    private String LastPosition;
    private Date ResignDate;
    private String Token;
    private Integer UserID;

    public WorkExperience(Integer id, String token, Integer userId, String companyName, String lastPosition, Date joinDate, Date resignDate, String description) {
        this.ID = id;
        this.Token = token;
        this.UserID = userId;
        this.CompanyName = companyName;
        this.LastPosition = lastPosition;
        this.JoinDate = joinDate;
        this.ResignDate = resignDate;
        this.Description = description;
    }

    public final String getCompanyName() {
        return this.CompanyName;
    }

    public final String getDescription() {
        return this.Description;
    }

    public final Date getJoinDate() {
        return this.JoinDate;
    }

    public final String getLastPosition() {
        return this.LastPosition;
    }

    public final Date getResignDate() {
        return this.ResignDate;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order is ID, Token, UserID, CompanyName, LastPosition, JoinDate, ResignDate,
        // Description. The two Integers use a lone 0 for null or marker 1 through ParcelWriter,
        // while strings and dates carry no marker of their own.
        Integer id = this.ID;
        if (id == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(parcel, 1, id);
        }
        parcel.writeString(this.Token);
        Integer userId = this.UserID;
        if (userId == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(parcel, 1, userId);
        }
        parcel.writeString(this.CompanyName);
        parcel.writeString(this.LastPosition);
        // Dates go through writeSerializable, which also writes a null JoinDate or ResignDate
        // without an extra marker.
        parcel.writeSerializable(this.JoinDate);
        parcel.writeSerializable(this.ResignDate);
        parcel.writeString(this.Description);
    }

    // Other names the profile list rows read these values by.

    public final Date getOutDate() {
        // Delegates to getResignDate, so both getters return the same value.
        return getResignDate();
    }
}
