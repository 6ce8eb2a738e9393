/*
 * Holds one family member of a user (name, relation, gender, birth place and date, identification
 * number, phone and age) plus an ID, a user ID and a token. Values come from the eleven-argument
 * constructor, or stay null with the no-argument one, and FamilyName is the only one with a
 * setter. Screens read them through getters, a few of which also exist under second names.
 * writeToParcel flattens them in constructor order for the CREATOR that ParcelClaimDate builds
 * with the argument 3.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import app.base.AuditableEntity;
import app.claim.FamilyRelation;
import app.claim.Gender;
import app.util.ParcelWriter;

public final class FamilyMember extends AuditableEntity {
    public static final Parcelable.Creator<FamilyMember> CREATOR = new ParcelClaimDate(3);
    private Integer Age;
    private Date BirthDate;
    private String BirthPlace;
    private String FamilyIdentificationNumber;
    private String FamilyName;
    private FamilyRelation FamilyStatus;
    private Gender Gender;
    private Integer ID;
    private String PhoneNumber;
    private String Token;
    private Integer UserID;

    /**
     * Every field, Age included, starts null, so getAge can return null and unboxing it to an int
     * would throw.
     */
    public FamilyMember() {
        this(null, null, null, null, null, null, null, null, null, null, null);
    }

    public final Integer getAge() {
        return this.Age;
    }

    public final Date getBirthDate() {
        return this.BirthDate;
    }

    public final String getFamilyIdentificationNumber() {
        return this.FamilyIdentificationNumber;
    }

    public final String getFamilyName() {
        return this.FamilyName;
    }

    /** The relation under the name the main screen reads it by. */
    public final FamilyRelation getRelation() {
        return getFamilyStatus();
    }

    public final FamilyRelation getFamilyStatus() {
        return this.FamilyStatus;
    }

    public final Gender getGender() {
        return this.Gender;
    }

    public final String getPhoneNumber() {
        return this.PhoneNumber;
    }

    public final String getToken() {
        return this.Token;
    }

    public final void setFamilyName(String str) {
        this.FamilyName = str;
    }

    /**
     * Argument order here is the order writeToParcel uses, and it differs from the field
     * declarations; adding a field means updating both.
     */
    public FamilyMember(Integer id, String Token2, Integer userId, String FamilyName2, FamilyRelation FamilyStatus2, Gender Gender2, String BirthPlace2, String FamilyIdentificationNumber2, Date BirthDate2, String PhoneNumber2, Integer Age2) {
        this.ID = id;
        this.Token = Token2;
        this.UserID = userId;
        this.FamilyName = FamilyName2;
        this.FamilyStatus = FamilyStatus2;
        this.Gender = Gender2;
        this.BirthPlace = BirthPlace2;
        this.FamilyIdentificationNumber = FamilyIdentificationNumber2;
        this.BirthDate = BirthDate2;
        this.PhoneNumber = PhoneNumber2;
        this.Age = Age2;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Each nullable Integer and enum gets a lone 0 when null, so a reader can tell a missing
        // ID, user ID, relation, gender or age from a present one.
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
        out.writeString(this.FamilyName);
        FamilyRelation familyRelation = this.FamilyStatus;
        if (familyRelation == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(familyRelation.name());
        }
        Gender gender = this.Gender;
        if (gender == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(gender.name());
        }
        out.writeString(this.BirthPlace);
        out.writeString(this.FamilyIdentificationNumber);
        // BirthDate is written as a serializable object rather than as a string or a number.
        out.writeSerializable(this.BirthDate);
        out.writeString(this.PhoneNumber);
        // Age is the final field, so the null branch can return right after its 0 marker.
        Integer num3 = this.Age;
        if (num3 == null) {
            out.writeInt(0);
            return;
        }
        ParcelWriter.writeFlaggedInt(out, 1, num3);
    }

    // Other names the profile list rows read these values by.

    public final String getName() {
        return getFamilyName();
    }

    public final String getIdentificationNumber() {
        return getFamilyIdentificationNumber();
    }
}
