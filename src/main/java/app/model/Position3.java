/*
 * Describes a position (code, name and employment grade under a division ID) and writes it to a
 * Parcel for the CREATOR that ParcelClaimDate makes with the argument 4. Only the name has a
 * getter.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.AuditableEntity;
import app.claim.NumberWord;
import app.util.ParcelWriter;

public final class Position3 extends AuditableEntity {
    public static final Parcelable.Creator<Position3> CREATOR = new ParcelClaimDate(4);
    private String Code;
    private NumberWord EmploymentGrade;
    private Integer ID;
    private String Name;
    private Integer DivisionID;

    /**
     * The constructor order (ID, DivisionID, Code, Name, grade) is the order writeToParcel writes
     * the fields in.
     */
    public Position3(Integer id, Integer DivisionID2, String Code2, String Name2, NumberWord EmploymentGrade2) {
        this.ID = id;
        this.DivisionID = DivisionID2;
        this.Code = Code2;
        this.Name = Name2;
        this.EmploymentGrade = EmploymentGrade2;
    }

    public final String getName() {
        return this.Name;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Integer num = this.ID;
        if (num == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, num);
        }
        Integer num2 = this.DivisionID;
        if (num2 == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, num2);
        }
        out.writeString(this.Code);
        out.writeString(this.Name);
        // The grade is stored by name(): a lone 0 when it is null, and 1 before the name
        // otherwise.
        NumberWord numberWord = this.EmploymentGrade;
        if (numberWord == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(numberWord.name());
        }
    }
}
