/*
 * Holds one certification entry with a code, a description and start and end dates, and writes it
 * to an Android Parcel. Each of the three nullable Integer ids gets a presence marker before its
 * value. The strings are written as they are, and both Date fields go through Java serialization.
 * CREATOR has to read the fields back in exactly this order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import app.base.AuditableEntity;
import kotlin.jvm.internal.Intrinsics;
import app.parcel.TypedParcelCreator;
import app.util.ParcelWriter;
public final class Certification extends AuditableEntity {

    private Integer ID;
    private String Token;
    private Integer UserID;
    private Integer CertificationID;
    private String CertificationCode;
    private String Description;
    private Date StartDate;
    private Date EndDate;

    public Certification(Integer id, String token, Integer usrID, Integer certificationID, String certificationCode, String description, Date startDate, Date endDate) {
        this.ID = id;
        this.Token = token;
        this.UserID = usrID;
        this.CertificationID = certificationID;
        this.CertificationCode = certificationCode;
        this.Description = description;
        this.StartDate = startDate;
        this.EndDate = endDate;
    }

    public final String getCertificationCode() {
        return this.CertificationCode;
    }

    public final String getDescription() {
        return this.Description;
    }

    public final Date getEndDate() {
        return this.EndDate;
    }

    public final Date getStartDate() {
        return this.StartDate;
    }

    /**
     * The reading side of writeToParcel; the field order in the two must stay the same.
     */
    public static final Parcelable.Creator<Certification> CREATOR = new TypedParcelCreator(23);

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Integer id = this.ID;
        // ID, UserID and CertificationID all follow the same rule. A null id writes one int 0, and
        // a set id goes to the helper with the marker 1.
        if (id == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, id);
        }

        // Token is written between ID and UserID, so its position in the layout is fixed even
        // though no getter exposes it.
        out.writeString(this.Token);
        Integer userId = this.UserID;
        if (userId == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, userId);
        }

        Integer certificationId = this.CertificationID;
        if (certificationId == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, certificationId);
        }

        out.writeString(this.CertificationCode);
        out.writeString(this.Description);
        // Both dates are written as serialized objects rather than as numbers; writeSerializable
        // also takes a null date.
        out.writeSerializable(this.StartDate);
        out.writeSerializable(this.EndDate);
    }

    // Other names the profile list rows read these values by.

    public final String getCode() {
        return getCertificationCode();
    }
}
