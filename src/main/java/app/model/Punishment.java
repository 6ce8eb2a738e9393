/*
 * Holds one punishment type with a code, a name, an activity status, a list of sub-punishment
 * records and a last code, and writes it to an Android Parcel. EmployeePunishment embeds this
 * layout inline, so changing the order here also changes that record's layout.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.base.AuditableEntity;
import app.claim.ActivityStatus;
import kotlin.jvm.internal.Intrinsics;
import app.util.ParcelWriter;
public final class Punishment
        extends AuditableEntity {

    private Integer ID;
    private String Token;
    private String Code;
    private String Name;
    private ActivityStatus Status;
    private List<PunishmentRecord> listModelSubPunishment;
    private String LastCode;

    /**
     * The list argument is a raw ArrayList and is stored as the List of sub-punishment records as
     * given.
     */
    public Punishment(Integer id, String token, String code, String name, ActivityStatus status, ArrayList listModelSubPunishment, String lastCode) {
        this.ID = id;
        this.Token = token;
        this.Code = code;
        this.Name = name;
        this.Status = status;
        this.listModelSubPunishment = listModelSubPunishment;
        this.LastCode = lastCode;
    }

    public static final Parcelable.Creator<Punishment> CREATOR = new TypeSwitchCreator(21);

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Integer id = this.ID;
        // A null id writes one 0; a set id goes to the helper with the marker 1.
        if (id == null) {
            out.writeInt(0);
        }else {
            ParcelWriter.writeFlaggedInt(out, 1, id);
        }

        out.writeString(this.Token);
        out.writeString(this.Code);
        out.writeString(this.Name);
        ActivityStatus objStatus = this.Status;
        // A null status writes 0. Otherwise marker 1 is followed by the enum constant's name.
        if(objStatus == null){
            out.writeInt(0);
        }else {
            out.writeInt(1);
            out.writeString(objStatus.name());
        }

        List<PunishmentRecord> listModelSubPunishment = this.listModelSubPunishment;
        // A null list writes 0. Otherwise the code writes 1, the size, then each record inline, so
        // an empty list writes 1 then 0.
        if(listModelSubPunishment == null){
            out.writeInt(0);
        }else {
            out.writeInt(1);
            out.writeInt(listModelSubPunishment.size());

            for (PunishmentRecord record : listModelSubPunishment) {
                record.writeToParcel(out, flags);
            }
        }

        // LastCode comes after the list, so a reader has to consume every record before it reaches
        // this field.
        out.writeString(this.LastCode);
    }
}
