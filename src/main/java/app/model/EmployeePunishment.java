/*
 * Holds one disciplinary record of an employee: the punishment and sub-punishment ids and names, a
 * date, a description, a decree number and title, and optionally the full Punishment and
 * PunishmentRecord objects. writeToParcel writes the flat fields first. It then embeds each nested
 * object inline by calling that object's own writeToParcel after a presence marker, so the nested
 * layouts become part of this one. The short getters at the end only delegate to the decree and
 * punishment-name getters.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import app.base.AuditableEntity;
import kotlin.jvm.internal.Intrinsics;
import app.parcel.TypedParcelCreator;
import app.util.ParcelWriter;
public final class EmployeePunishment extends AuditableEntity {

    private Integer ID;
    private String Token;
    private String EmployeeNumber;
    private Integer UserID;
    private Integer PunishmentID;
    private String PunishmentName;
    private Integer SubPunishmentID;
    private String SubPunishmentName;
    private Date Date;
    private String Description;
    private String DecreeNumber;
    private String DecreeTitle;
    private String UserToken;
    /**
     * An optional nested object, written inline into this record's parcel; null is marked with 0.
     */
    private Punishment modelPunishment;
    /**
     * Written right after modelPunishment, using the same marker-then-inline scheme.
     */
    private PunishmentRecord modelSubPunishment;

    public EmployeePunishment(Integer id, String token, String employeeNumber, Integer usrID, Integer punishmentID, String punishmentName, Integer subPunishmentID, String subPunishmentName, Date date, String description, String decreeNumber, String decreeTitle, String userToken, Punishment modelPunishment, PunishmentRecord modelSubPunishment) {
        this.ID = id;
        this.Token = token;
        this.EmployeeNumber = employeeNumber;
        this.UserID = usrID;
        this.PunishmentID = punishmentID;
        this.PunishmentName = punishmentName;
        this.SubPunishmentID = subPunishmentID;
        this.SubPunishmentName = subPunishmentName;
        this.Date = date;
        this.Description = description;
        this.DecreeNumber = decreeNumber;
        this.DecreeTitle = decreeTitle;
        this.UserToken = userToken;
        this.modelPunishment = modelPunishment;
        this.modelSubPunishment = modelSubPunishment;
    }

    public final Date getDate() {
        return this.Date;
    }

    public final String getDecreeNumber() {
        return this.DecreeNumber;
    }

    public final String getDecreeTitle() {
        return this.DecreeTitle;
    }

    public final String getDescription() {
        return this.Description;
    }

    public final String getPunishmentName() {
        return this.PunishmentName;
    }

    public final String getSubPunishmentName() {
        return this.SubPunishmentName;
    }

    /**
     * Has to decode the flat fields and then both nested blocks in the order writeToParcel writes
     * them.
     */
    public static final Parcelable.Creator<EmployeePunishment> CREATOR = new TypedParcelCreator(28);

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Four nullable ids share one local and one rule: ID, UserID, PunishmentID and
        // SubPunishmentID. A null id writes a single 0, and a set id goes to the helper with the
        // marker 1.
        Integer value = this.ID;
        if (value == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, value);
        }

        out.writeString(this.Token);
        out.writeString(this.EmployeeNumber);
        value = this.UserID;
        if (value == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, value);
        }

        value = this.PunishmentID;
        if (value == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, value);
        }

        out.writeString(this.PunishmentName);
        value = this.SubPunishmentID;
        if (value == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, value);
        }

        out.writeString(this.SubPunishmentName);
        // Serialized as an object, between the sub-punishment name and the description.
        out.writeSerializable(this.Date);
        out.writeString(this.Description);
        out.writeString(this.DecreeNumber);
        out.writeString(this.DecreeTitle);
        // UserToken is a String here and is written as the last flat field, before the nested
        // objects.
        out.writeString(this.UserToken);
        // Marker 1 comes before the Punishment's own fields. A reader must therefore decode a
        // whole Punishment here, including its sub-punishment list, before it reaches the next
        // block. A null writes just 0.
        Punishment punishment = this.modelPunishment;
        if (punishment == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The caller's flags are passed on unchanged to the nested write.
            punishment.writeToParcel(out, flags);
        }

        // Comes after the Punishment block, so the order of the two nested blocks is part of the
        // layout.
        PunishmentRecord subPunishment = this.modelSubPunishment;
        if (subPunishment == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            subPunishment.writeToParcel(out, flags);
        }

    }

    // Other names the profile list rows read these values by.

    public final String getSkNumber() {
        // Delegates to getDecreeNumber, so both names always return the same value.
        return getDecreeNumber();
    }

    public final String getSkTitle() {
        // Delegates to getDecreeTitle.
        return getDecreeTitle();
    }

    public final String getSanction() {
        // Delegates to getPunishmentName.
        return getPunishmentName();
    }

    public final String getForm() {
        // Delegates to getSubPunishmentName.
        return getSubPunishmentName();
    }
}
