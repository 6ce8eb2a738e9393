/*
 * Carries one decree record (number, title, date, description and award type) together with an ID,
 * a user ID and a token. It writes the record into a Parcel for the CREATOR, which ParcelClaimDate
 * builds with the argument 29, to read back.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import app.base.AuditableEntity;
import app.claim.AwardType;
import app.util.ParcelWriter;

public final class Decree2 extends AuditableEntity {
    public static final Parcelable.Creator<Decree2> CREATOR = new ParcelClaimDate(29);
    private Date DecreeDate;
    private String DecreeNumber;
    private String DecreeTitle;
    private String Description;
    private Integer ID;
    private String Token;
    private Integer UserID;
    private AwardType Type;

    public Decree2(Integer id, String Token2, Integer userId, AwardType Type2, String DecreeNumber2, String DecreeTitle2, Date DecreeDate2, String Description2) {
        this.ID = id;
        this.Token = Token2;
        this.UserID = userId;
        this.Type = Type2;
        this.DecreeNumber = DecreeNumber2;
        this.DecreeTitle = DecreeTitle2;
        this.DecreeDate = DecreeDate2;
        this.Description = Description2;
    }

    /**
     * Writes in constructor order: ID, Token, UserID, Type, number, title, date, description. The
     * reader must consume the fields in exactly this sequence.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Integer num = this.ID;
        if (num == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, num);
        }
        out.writeString(this.Token);
        Integer num2 = this.UserID;
        if (num2 == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, num2);
        }
        AwardType awardType = this.Type;
        if (awardType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(awardType.name());
        }
        out.writeString(this.DecreeNumber);
        out.writeString(this.DecreeTitle);
        // The date is written through writeSerializable as a whole java.util.Date object, unlike
        // the plain string fields around it.
        out.writeSerializable(this.DecreeDate);
        out.writeString(this.Description);
    }
}
