/*
 * Holds one yearly assessment of an employee, with a score, a result and a description, and writes
 * it to an Android Parcel. The constructor's updatedAt argument is stored in the Date field
 * UserToken, which writeToParcel serializes last. Getters expose only the year, score, result and
 * description.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import app.base.AuditableEntity;
import kotlin.jvm.internal.Intrinsics;
import app.parcel.TypedParcelCreator;
import app.util.ParcelWriter;
public final class EmployeeAssessment extends AuditableEntity {

    private Integer ID;
    private String Token;
    private String EmployeeNumber;
    private Integer UserID;
    private String Year;
    private Double Score;
    private String Result;
    private String Description;
    /**
     * A Date, filled from the constructor's updatedAt argument.
     */
    private Date UserToken;

    /** An empty request: every field null. */
    public EmployeeAssessment() {
        this(null, null, null, null, null, null, null, null, null);
    }

    public EmployeeAssessment(Integer id, String token, String employeeNumber, Integer userId, String year, Double score, String result, String description, Date updatedAt) {
        ID = id;
        Token = token;
        EmployeeNumber = employeeNumber;
        UserID = userId;
        Year = year;
        Score = score;
        Result = result;
        Description = description;
        UserToken = updatedAt;
    }

    public final String getDescription() {
        return Description;
    }

    public final String getResult() {
        return Result;
    }

    public final Double getScore() {
        return Score;
    }

    public final String getYear() {
        return Year;
    }

    /**
     * Must read back the fields in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<EmployeeAssessment> CREATOR = new TypedParcelCreator(25);

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // One local is reused for both Integer ids. Each null id writes a single 0, and a set id
        // goes to the helper with the marker 1.
        Integer value = ID;
        if (value == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, value);
        }

        out.writeString(Token);
        out.writeString(EmployeeNumber);
        value = UserID;
        if (value == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, value);
        }

        out.writeString(Year);
        Double score = Score;
        // Score uses the double form of the same marker scheme, so a missing score can be told
        // apart from 0.0.
        if (score == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedDouble(out, 1, score);
        }

        out.writeString(Result);
        out.writeString(Description);
        // Written last, via Java serialization, which also takes null.
        out.writeSerializable(UserToken);
    }
}
