/*
 * Holds one user's record and carries it between Android components through a Parcel. The record
 * covers personal details, home and identity-card addresses, contact and verification state,
 * credentials, employment data, nested lookup objects and nine lists of related items. The main
 * constructor takes every field in the same order writeToParcel emits them, and whatever CREATOR
 * builds has to read that same sequence back. A few setters and clear methods change state after
 * construction; Token and DeviceID are the shared inputs that the fingerprint checks and
 * createTimestampedToken read. Each validate method builds a fresh MessageResult, sets Success
 * only when every check passes, and otherwise sets only a message naming the first failed check.
 */
package app.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Patterns;

import app.base.AuditableEntity;
import app.claim.ActivityStatus;
import app.claim.BloodType;
import app.claim.Citizenship;
import app.claim.FamilyRelation;
import app.claim.Gender;
import app.claim.IdentityType;
import app.claim.LoginProvider;
import app.claim.MaritalStatus;
import app.claim.Religion;
import app.claim.Salutation;
import app.claim.StatusLevel;
import app.claim.UserRole;
import app.claim.VerificationStatus;
import id.co.quaremex.brinesia.joho.R;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import app.extensions.ExtensionsKt;

/**
 * Almost every field is a boxed or reference type and may be null. Apart from CREATOR, no field is
 * final, and nothing checks ranges or formats when values arrive through the constructor; checking
 * happens only when a caller runs a validate method. Setters and clear methods change the object
 * in place without any synchronization, so an instance shared between threads needs coordination
 * from the caller.
 */
public final class UserModel extends AuditableEntity {

    /**
     * Android looks up this static field by name to rebuild a UserModel from a Parcel. The reading
     * side must take values in exactly the order and shape writeToParcel writes them: presence
     * flags, enum names, nested models and list sizes. Adding, removing or reordering a field on
     * one side only shifts every later read.
     */
    public static final Parcelable.Creator<UserModel> CREATOR = new ParcelCreator(3);

    /**
     * Written as the very last string of the parcel, right after Data. It has a getter but no
     * setter here, so only the constructor sets it.
     */
    private String FileName;

    /**
     * Set only by the constructor, read by getData, and written to the parcel just before
     * FileName.
     */
    private String Data;

    /**
     * Exposed through two getters, getListModelEmployeeGallery and getListModelUserGallery, which
     * both return this same list object. It is the last list written to the parcel.
     */
    private List<MediaFile> listModelUserGallery;

    private List<JobDescription> listModelJobDescription;

    /**
     * Has no getter; the constructor and writeToParcel are its only uses here.
     */
    private List<Decree2> listModelRewardAndPunishment;

    private List<Certification> listModelEmployeeCertification;

    private List<WorkExperience> listModelWorkExperience;

    private List<Decree> listModelEmployeeAssignment;

    private List<EmployeeMutation> listModelPositionHistory;

    private List<FamilyMember> listModelFamily;

    private List<Education> listModelEducation;

    private Double IdentificationCardLatitude;

    /**
     * The identity-card coordinates go into the parcel Longitude before Latitude, the reverse of
     * the home-address pair, so the two pairs cannot be read with one shared helper that assumes a
     * single order.
     */
    private Double IdentificationCardLongitude;

    private String IdentificationCardPostalName;

    private String IdentificationCardPostalCode;

    /**
     * A String, while the home-address PostalID is an Integer; in the parcel it goes through
     * writeString with no presence flag, unlike PostalID.
     */
    private String IdentificationCardPostalID;

    private String IdentificationCardNeighbourhoodCode;

    private String IdentificationCardHamletCode;

    private Integer IdentificationCardVillageID;

    private Integer IdentificationCardSubDistrictID;

    private String IdentificationCardCityName;

    private String IdentificationCardCityCode;

    private Integer IdentificationCardCityID;

    private String IdentificationCardProvinceName;

    private String IdentificationCardProvinceCode;

    private Integer IdentificationCardProvinceID;

    private String IdentificationCardCountryName;

    private String IdentificationCardCountryCode;

    private Integer IdentificationCardCountryID;

    private String IdentificationCardAddress;

    private String EmployeesSocialSecuritySytemNumber;

    private String SocialSecurityAdministratorForHealthNumber;

    private String BRILifeNumber;

    private String AccountNumber;

    private String FamilyRegisterNumber;

    private Citizenship CitizenshipStatus;

    private String PersonalEmail;

    private Integer Weight;

    private Integer Height;

    private BloodType BloodType;

    private Integer MutationTypeID;

    private Date JoinDate;

    private Date ResignDate;

    private Integer EmployeeStatusID;

    private String EmployeeNumber;

    private Integer GradeID;

    private Integer SubFormationID;

    private Integer BranchFormationID;

    private Integer FormationID;

    private Integer BranchID;

    private String PositionName;

    private String CoreSyariahID;

    private String CoreID;

    /**
     * Tri-state: null, false and true each produce a different parcel encoding. It has no getter
     * here.
     */
    private Boolean SynchronizeToCore;

    /**
     * Only validateFingerprintToken inspects this value; validateFingerprint ignores it.
     */
    private String FingerprintToken;

    /**
     * Has no accessor here. The constructor keeps the caller's array itself, not a copy, so later
     * changes to that array show up in this model and in the next parcel.
     */
    private byte[] FingerprintInitialVector;

    /**
     * validateFingerprint fails first when this is null. fingerprintStatus and getFingerprintState
     * both return it.
     */
    private ActivityStatus FingerprintState;

    /**
     * Read by createTimestampedToken and validateFingerprint, and through getToken by
     * getUserToken. It is written to the parcel right after Culture.
     */
    private String Token;

    /**
     * Set by the constructor or overwritten with a fixed value by setDefaultCulture. There is no
     * getter, so it leaves the object only through the parcel.
     */
    private String Culture;

    private NamedCodeItem modelMutationType;

    private StatusItem modelEmployeeStatus;

    /**
     * Besides FullName, the only field the four-argument constructor can fill; its flag bits
     * decide whether the passed position is kept.
     */
    private Position2 modelPosition;

    private Position modelSubFormation;

    private Position3 modelFormation;

    private Division modelDivision;

    private Branch modelBranch;

    /**
     * Can be dropped with clearModelEmployee; after that the parcel carries only a 0 flag in its
     * slot.
     */
    private UserProfile modelEmployee;

    /**
     * Can be dropped with clearModelHandshake; it is the first nested model written to the parcel.
     */
    private ClientRequest modelHandshake;

    private LoginProvider SignInType;

    private String SignUpToken;

    private String SignUpID;

    private LoginProvider SignUpType;

    private Integer FailedAttemptLogin;

    private Date LastLoginOn;

    private Integer UserPreferenceID;

    private Integer UserLevelID;

    private String Key;

    /**
     * Both fingerprint validators require this to be non-null, non-empty and not all whitespace.
     * setDeviceID is its only setter.
     */
    private String DeviceID;

    private Integer PositionID;

    private UserRole Role;

    private String PasswordConfirmation;

    private String PasswordNew;

    private String Password;

    private String TaxNumber;

    private String IdentificationURL;

    private String IdentificationName;

    private IdentityType IdentificationType;

    private String MotherIdentificationNumber;

    private String IdentificationNumber;

    private String URLValidation;

    private VerificationStatus EmailState;

    private Date EmailTokenSubmitOn;

    private Date EmailTokenResendOn;

    private Integer EmailTokenFailure;

    private Date EmailTokenExpired;

    private String EmailNew;

    /**
     * validateEmailToken accepts only exactly six characters that TextUtils.isDigitsOnly accepts.
     */
    private String EmailToken;

    /**
     * Checked by validateEmail; setEmail stores it without any check.
     */
    private String Email;

    private Date MobilePhoneTokenSubmitOn;

    private Date MobilePhoneTokenResendOn;

    private Integer MobilePhoneTokenFailure;

    private VerificationStatus MobilePhoneState;

    private Date MobilePhoneTokenExpired;

    private String MobilePhoneNew;

    private FamilyRelation EmergencyContactRelationship;

    private String EmergencyContactName;

    private String EmergencyContactNumber;

    private String SecondaryMobilePhone;

    private String MobilePhoneToken;

    private String MobilePhone;

    private String Fax;

    private String Telephone;

    private Double Longitude;

    private Double Latitude;

    private String PostalName;

    private String PostalCode;

    private Integer PostalID;

    private String NeighbourhoodCode;

    private String HamletCode;

    private Integer VillageID;

    private Integer SubDistrictID;

    private String CityName;

    private String CityCode;

    private Integer CityID;

    private String ProvinceName;

    private String ProvinceCode;

    private Integer ProvinceID;

    private String CountryName;

    private String CountryCode;

    private Integer CountryID;

    private String Address;

    private Integer NationalityID;

    private Religion Religion;

    private MaritalStatus MaritalStatus;

    private Gender Gender;

    private String BirthPlace;

    private Date BirthDate;

    private String MotherName;

    /**
     * Stored on its own: buildDisplayName neither reads nor updates it from the first, middle and
     * last names.
     */
    private String FullName;

    private String LastName;

    private String MiddleName;

    /**
     * buildDisplayName returns null whenever this is null, empty or all whitespace, whatever the
     * other name parts hold.
     */
    private String FirstName;

    private Salutation Salutation;

    private Integer DivisionID;

    private Integer UserGroupID;

    /**
     * The first value in the parcel: a 1 flag followed by the number, or a single 0 when null.
     */
    private Integer ID;

    public final Gender getGender() {
        return this.Gender;
    }

    /** The gallery under the name the main screen's header reads it by. */
    public final List<MediaFile> getListModelEmployeeGallery() {
        // The same object getListModelUserGallery returns, but typed, so a change made through
        // either reference is seen through the other.
        return this.listModelUserGallery;
    }

    /** The fingerprint state under the name the fingerprint page reads it by. */
    public final ActivityStatus fingerprintStatus() {
        // Adds nothing to getFingerprintState, so both names always report the same value.
        return getFingerprintState();
    }

    public final Integer getID() {
        return this.ID;
    }

    public final Integer getHeight() {
        return this.Height;
    }

    public final String getIdentificationCardAddress() {
        return this.IdentificationCardAddress;
    }

    public final String getIdentificationCardCityName() {
        return this.IdentificationCardCityName;
    }

    public final String getIdentificationCardPostalName() {
        return this.IdentificationCardPostalName;
    }

    public final String getIdentificationCardProvinceName() {
        return this.IdentificationCardProvinceName;
    }

    public final String getIdentificationNumber() {
        return this.IdentificationNumber;
    }

    public final Date getJoinDate() {
        return this.JoinDate;
    }

    /**
     * Returns the field itself with a raw List type, so elements come back as Object. Changes a
     * caller makes to the list are carried into the next writeToParcel. The other raw-List getters
     * below behave the same way.
     */
    public final List getListModelEducation() {
        return this.listModelEducation;
    }

    public final List getListModelEmployeeAssignment() {
        return this.listModelEmployeeAssignment;
    }

    public final List getListModelEmployeeCertification() {
        return this.listModelEmployeeCertification;
    }

    public final List<FamilyMember> getListModelFamily() {
        return this.listModelFamily;
    }

    public final List getListModelJobDescription() {
        return this.listModelJobDescription;
    }

    public final List getListModelPositionHistory() {
        return this.listModelPositionHistory;
    }

    /**
     * Raw-typed twin of getListModelEmployeeGallery over the same field.
     */
    public final List getListModelUserGallery() {
        return this.listModelUserGallery;
    }

    public final List getListModelWorkExperience() {
        return this.listModelWorkExperience;
    }

    public final MaritalStatus getMaritalStatus() {
        return this.MaritalStatus;
    }

    public final String getMobilePhone() {
        return this.MobilePhone;
    }

    public final Branch getModelBranch() {
        return this.modelBranch;
    }

    public final Division getModelDivision() {
        return this.modelDivision;
    }

    /**
     * Returns null after clearModelEmployee has run.
     */
    public final UserProfile getModelEmployee() {
        return this.modelEmployee;
    }

    public final StatusItem getModelEmployeeStatus() {
        return this.modelEmployeeStatus;
    }

    public final Position3 getModelFormation() {
        return this.modelFormation;
    }

    /**
     * Returns null after clearModelHandshake has run.
     */
    public final ClientRequest getModelHandshake() {
        return this.modelHandshake;
    }

    public final NamedCodeItem getModelMutationType() {
        return this.modelMutationType;
    }

    public final Position2 getModelPosition() {
        return this.modelPosition;
    }

    public final String getMotherName() {
        return this.MotherName;
    }

    /**
     * Joins FirstName, MiddleName and LastName with single spaces. A middle or last part is
     * skipped when it is null or empty or StringsKt.isBlank returns true for it. The method returns null when
     * FirstName fails the same test, even if the other parts are present. FullName is never
     * consulted. For example, "A", null, "C" gives "A C", and null, "B", "C" gives null.
     */
    public final String buildDisplayName() {
        String string;
        String string2 = this.FirstName;
        if (string2 != null) {
            // Emptiness is tested before isBlank. A FirstName such as "  " fails here, and the
            // method drops to the null return even when MiddleName and LastName hold text.
            if (!(string2.length() == 0) && !StringsKt.isBlank(string2)) {
                string = string2;
                // FirstName is kept as given, untrimmed, so " A" with LastName "C" yields " A C".
                // A MiddleName of "  " is skipped, so "A", "  ", "C" gives "A C" with one space.
                if (this.MiddleName != null && !StringsKt.isBlank(this.MiddleName)) {
                    if (this.MiddleName.length() != 0) {
                        string = string + " " + this.MiddleName;
                    }
                }

                if (this.LastName != null && this.LastName.length() != 0) {
                    if (!StringsKt.isBlank(this.LastName)) {
                        // The last part is appended after any middle part, so "A", "B", "C" gives
                        // "A B C".
                        string = string + " " + this.LastName;
                    }
                }

                return string;
            }
        }

        // Reached only when FirstName is null, empty or whitespace-only.
        string = null;
        return string;
    }

    public final String getPersonalEmail() {
        return this.PersonalEmail;
    }

    // Derives a value from the session token combined with the current timestamp.
    public final String createTimestampedToken() {
        // The input to e_2.i is Token, an underscore, then the current time in the device's
        // default time zone. For example, an offset of +0700 ends the string with "+0700", giving
        // the shape "<token>_yyyy-MM-ddTHH:mm:ss+0700". Locale.ROOT keeps the digits and
        // separators independent of the device language. The time has one-second resolution, so
        // two calls within the same second pass the same input. A fresh SimpleDateFormat per call
        // means no formatter instance is shared between threads. When Token is null, empty, or
        // StringsKt.isBlank returns true for it, the method returns null without calling e_2.i.
        return this.Token != null && this.Token.length() != 0 && !StringsKt.isBlank(this.Token)
                ?
                ExtensionsKt.digest(this.Token + "_"
                        + new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT).format(new Date()))
                :
                null;
    }

    public final Integer getPositionID() {
        return this.PositionID;
    }

    public final String getAccountNumber() {
        return this.AccountNumber;
    }

    public final String getPostalName() {
        return this.PostalName;
    }

    public final String getAddress() {
        return this.Address;
    }

    public final String getProvinceName() {
        return this.ProvinceName;
    }

    public final String getBRILifeNumber() {
        return this.BRILifeNumber;
    }

    public final Religion getReligion() {
        return this.Religion;
    }

    public final Date getBirthDate() {
        return this.BirthDate;
    }

    public final Date getResignDate() {
        return this.ResignDate;
    }

    public final String getBirthPlace() {
        return this.BirthPlace;
    }

    public final String getSecondaryMobilePhone() {
        return this.SecondaryMobilePhone;
    }

    public final BloodType getBloodType() {
        return this.BloodType;
    }

    public final String getSocialSecurityAdministratorForHealthNumber() {
        return this.SocialSecurityAdministratorForHealthNumber;
    }

    public final Citizenship getCitizenshipStatus() {
        return this.CitizenshipStatus;
    }

    public final String getTaxNumber() {
        return this.TaxNumber;
    }

    public final String getCityName() {
        return this.CityName;
    }

    /**
     * getUserToken delegates here, so both names return the same value.
     */
    public final String getToken() {
        return this.Token;
    }

    public final String getData() {
        return this.Data;
    }

    public final Integer getWeight() {
        return this.Weight;
    }

    public final String getEmail() {
        return this.Email;
    }

    /**
     * Overwrites whatever Culture the constructor set; writeToParcel then sends this fixed value.
     */
    public final void setDefaultCulture() {
        this.Culture = "id-ID";
    }

    public final String getEmailToken() {
        return this.EmailToken;
    }

    /**
     * No check here. Both fingerprint validators later reject null, empty or whitespace-only
     * values such as "   ".
     */
    public final void setDeviceID(String deviceID) {
        this.DeviceID = deviceID;
    }

    public final String getEmergencyContactName() {
        return this.EmergencyContactName;
    }

    /**
     * Stored as given; nothing is trimmed or checked until validateEmail runs.
     */
    public final void setEmail(String email) {
        this.Email = email;
    }

    public final String getEmergencyContactNumber() {
        return this.EmergencyContactNumber;
    }

    /**
     * How validateEmailToken treats values: "123456" passes, "12345" fails on length, and "12a456"
     * fails on format.
     */
    public final void setEmailToken(String emailToken) {
        this.EmailToken = emailToken;
    }

    public final FamilyRelation getEmergencyContactRelationship() {
        return this.EmergencyContactRelationship;
    }

    /**
     * A null value makes validateFingerprint fail on its first check.
     */
    public final void setFingerprintState(ActivityStatus fingerprintState) {
        this.FingerprintState = fingerprintState;
    }

    public final String getEmployeeNumber() {
        return this.EmployeeNumber;
    }

    /**
     * Only validateFingerprintToken reads this value; an empty or whitespace-only token makes it
     * fail before DeviceID is looked at.
     */
    public final void setFingerprintToken(String fingerprintToken) {
        this.FingerprintToken = fingerprintToken;
    }

    public final Integer getEmployeeStatusID() {
        return this.EmployeeStatusID;
    }

    /**
     * Afterwards writeToParcel writes a single 0 in this slot instead of the nested employee data,
     * and getModelEmployee returns null.
     */
    public final void clearModelEmployee() {
        this.modelEmployee = null;
    }

    public final String getEmployeesSocialSecuritySytemNumber() {
        return this.EmployeesSocialSecuritySytemNumber;
    }

    /**
     * Afterwards the handshake slot in the parcel is a single 0, and getModelHandshake returns
     * null.
     */
    public final void clearModelHandshake() {
        this.modelHandshake = null;
    }

    public final String getFamilyRegisterNumber() {
        return this.FamilyRegisterNumber;
    }

    /**
     * createTimestampedToken and validateFingerprint both depend on Token. Null, empty, or a value
     * for which StringsKt.isBlank returns true makes the first return null and the second fail.
     */
    public final void setToken(String token) {
        this.Token = token;
    }

    public final String getFileName() {
        return this.FileName;
    }

    /**
     * Checks stop at the first failure. A null or empty Email, or one for which StringsKt.isBlank returns
     * true, is reported as CONTENT_USER_EMAIL_EMPTY. Otherwise the address must fully match
     * Patterns.EMAIL_ADDRESS. Success is set only on the passing path; failing paths keep the
     * state MessageResult already had.
     */
    public final MessageResult validateEmail(Context context) {
        // showTitleResourceFail is applied before any check, so every return, the successful one
        // too, goes out with whatever it set.
        MessageResult result = new MessageResult();
        result.showTitleResourceFail(context, R.string.TITLE_USER);
        int messageId;
        // A value such as "   " passes this length test, is caught by isBlank on the next line,
        // and falls through to the EMAIL_EMPTY message.
        if (this.Email != null && this.Email.length() != 0) {
            if (this.Email != null && !StringsKt.isBlank(this.Email)) {
                Pattern pattern = Patterns.EMAIL_ADDRESS;
                CharSequence email = this.Email;
                // subSequence(0, length) covers the whole string, and matches() needs the whole
                // sequence to fit the pattern. An address with a leading or trailing space
                // therefore fails, because nothing trims it first.
                if (pattern.matcher(email.subSequence(0, email.length())).matches()) {
                    result.setMessageContent(context.getString(R.string.CONTENT_USER_FORM_CORRECT));
                    result.setState(StatusLevel.Success);
                    return result;
                }

                // Reached when the value is non-blank but does not match, for example text with no
                // '@' or nothing after it.
                messageId = R.string.CONTENT_USER_EMAIL_FORMATINCORRECT;
                result.setMessageContent(context.getString(messageId));
                return result;
            }
        }

        // Shared by the null, empty and whitespace-only cases.
        messageId = R.string.CONTENT_USER_EMAIL_EMPTY;
        result.setMessageContent(context.getString(messageId));
        return result;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Nullable numbers, enums, the Boolean, nested models and lists are each preceded by an
        // int presence flag. ID 42 writes 1 then 42, and a null ID writes just 0. The reading side
        // must read the flag first and read a value only when it is 1.
        Integer payload = this.ID;
        if (payload == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(payload);
        }
        Integer number = this.UserGroupID;
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(number.intValue());
        }

        number = this.DivisionID;
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(number.intValue());
        }

        Salutation salutation = this.Salutation;
        if (salutation == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Enums travel as their name() string, so the reading side has to map the same
            // constant name back. Renaming a constant changes what gets written.
            out.writeString(salutation.name());
        }

        // Strings go in without a presence flag, because writeString records null itself.
        out.writeString(this.FirstName);
        out.writeString(this.MiddleName);
        out.writeString(this.LastName);
        out.writeString(this.FullName);
        out.writeString(this.MotherName);
        // Dates are written with writeSerializable, which also handles null without a separate
        // flag.
        out.writeSerializable(this.BirthDate);
        out.writeString(this.BirthPlace);
        Gender gender = this.Gender;
        if (gender == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(gender.name());
        }

        MaritalStatus maritalStatus = this.MaritalStatus;
        if (maritalStatus == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(maritalStatus.name());
        }

        Religion religion = this.Religion;
        if (religion == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(religion.name());
        }

        number = this.NationalityID;
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(number.intValue());
        }

        out.writeString(this.Address);
        number = this.CountryID;
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(number.intValue());
        }

        out.writeString(this.CountryCode);
        out.writeString(this.CountryName);
        number = this.ProvinceID;
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(number.intValue());
        }

        out.writeString(this.ProvinceCode);
        out.writeString(this.ProvinceName);

        number = this.CityID;
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(number);
        }

        out.writeString(this.CityCode);
        out.writeString(this.CityName);
        number = this.SubDistrictID;
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(number);
        }

        number = this.VillageID;
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(number);
        }

        out.writeString(this.HamletCode);
        out.writeString(this.NeighbourhoodCode);

        number = this.PostalID;
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(number);
        }

        out.writeString(this.PostalCode);
        out.writeString(this.PostalName);

        // Home coordinates are written Latitude first, then Longitude, each behind its own flag.
        Double nullableTemp = this.Latitude;
        if (nullableTemp == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(nullableTemp);
        }

        nullableTemp = this.Longitude;
        if (nullableTemp == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(nullableTemp);
        }

        out.writeString(this.Telephone);
        out.writeString(this.Fax);
        out.writeString(this.MobilePhone);
        out.writeString(this.MobilePhoneToken);
        out.writeString(this.SecondaryMobilePhone);
        out.writeString(this.EmergencyContactNumber);
        out.writeString(this.EmergencyContactName);

        FamilyRelation relationship = this.EmergencyContactRelationship;
        if (relationship == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(relationship.name());
        }

        out.writeString(this.MobilePhoneNew);
        out.writeSerializable(this.MobilePhoneTokenExpired);

        VerificationStatus verificationStatus = this.MobilePhoneState;
        if (verificationStatus == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(verificationStatus.name());
        }

        number = this.MobilePhoneTokenFailure;
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(number.intValue());
        }

        out.writeSerializable(this.MobilePhoneTokenResendOn);
        out.writeSerializable(this.MobilePhoneTokenSubmitOn);
        out.writeString(this.Email);
        out.writeString(this.EmailToken);
        out.writeString(this.EmailNew);
        out.writeSerializable(this.EmailTokenExpired);

        number = this.EmailTokenFailure;
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(number.intValue());
        }

        out.writeSerializable(this.EmailTokenResendOn);
        out.writeSerializable(this.EmailTokenSubmitOn);

        verificationStatus = this.EmailState;
        if (verificationStatus == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(verificationStatus.name());
        }

        out.writeString(this.URLValidation);
        out.writeString(this.IdentificationNumber);
        out.writeString(this.MotherIdentificationNumber);

        IdentityType identityType = this.IdentificationType;
        if (identityType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(identityType.name());
        }

        out.writeString(this.IdentificationName);
        out.writeString(this.IdentificationURL);
        out.writeString(this.TaxNumber);
        out.writeString(this.Password);
        out.writeString(this.PasswordNew);
        out.writeString(this.PasswordConfirmation);

        UserRole role = this.Role;
        if (role == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(role.name());
        }

        number = this.PositionID;
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(number.intValue());
        }

        out.writeString(this.DeviceID);
        out.writeString(this.Key);
        number = this.UserLevelID;
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(number.intValue());
        }

        number = this.UserPreferenceID;
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(number.intValue());
        }

        out.writeSerializable(this.LastLoginOn);
        number = this.FailedAttemptLogin;
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(number.intValue());
        }

        LoginProvider loginProvider = this.SignUpType;
        if (loginProvider == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(loginProvider.name());
        }

        out.writeString(this.SignUpID);
        out.writeString(this.SignUpToken);
        loginProvider = this.SignInType;
        if (loginProvider == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(loginProvider.name());
        }

        // Each nested model follows its own flag and writes itself into this same Parcel with the
        // same flags. Its whole layout therefore sits inline here and must be read completely
        // before the next field.
        ClientRequest modelHandshake = this.modelHandshake;
        if (modelHandshake == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            modelHandshake.writeToParcel(out, flags);
        }

        UserProfile modelEmployee = this.modelEmployee;
        if (modelEmployee == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            modelEmployee.writeToParcel(out, flags);
        }

        Branch modelBranch = this.modelBranch;
        if (modelBranch == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            modelBranch.writeToParcel(out, flags);
        }

        Division modelDivision = this.modelDivision;
        if (modelDivision == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            modelDivision.writeToParcel(out, flags);
        }

        Position3 modelFormation = this.modelFormation;
        if (modelFormation == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            modelFormation.writeToParcel(out, flags);
        }

        Position modelSubFormation = this.modelSubFormation;
        if (modelSubFormation == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            modelSubFormation.writeToParcel(out, flags);
        }

        Position2 modelPosition = this.modelPosition;
        if (modelPosition == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            modelPosition.writeToParcel(out, flags);
        }

        StatusItem modelEmployeeStatus = this.modelEmployeeStatus;
        if (modelEmployeeStatus == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            modelEmployeeStatus.writeToParcel(out, flags);
        }

        NamedCodeItem modelMutationType = this.modelMutationType;
        if (modelMutationType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            modelMutationType.writeToParcel(out, flags);
        }

        // Culture and Token are plain strings with no flag, placed between the nested models and
        // FingerprintState.
        out.writeString(this.Culture);
        out.writeString(this.Token);
        ActivityStatus fingerprintState = this.FingerprintState;
        if (fingerprintState == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(fingerprintState.name());
        }

        // writeByteArray encodes a null array itself, so no flag precedes the fingerprint vector.
        out.writeByteArray(this.FingerprintInitialVector);
        out.writeString(this.FingerprintToken);
        Boolean nullBoolean = this.SynchronizeToCore;
        if (nullBoolean == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The Boolean is encoded as two ints: false writes 1 then 0, true writes 1 then 1, and
            // null writes only 0.
            out.writeInt(nullBoolean.booleanValue() ? 1 : 0);
        }

        out.writeString(this.CoreID);
        out.writeString(this.CoreSyariahID);
        out.writeString(this.PositionName);
        number = this.BranchID;
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(number);
        }

        number = this.FormationID;
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(number);
        }

        number = this.BranchFormationID;
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(number);
        }

        number = this.SubFormationID;
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(number);
        }

        number = this.GradeID;
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(number);
        }

        out.writeString(this.EmployeeNumber);
        number = this.EmployeeStatusID;
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(number);
        }

        out.writeSerializable(this.JoinDate);
        out.writeSerializable(this.ResignDate);
        number = this.MutationTypeID;
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(number);
        }

        BloodType bloodType = this.BloodType;
        if (bloodType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(bloodType.name());
        }

        number = this.Height;
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(number);
        }

        number = this.Weight;
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(number);
        }

        out.writeString(this.PersonalEmail);
        Citizenship citizenship = this.CitizenshipStatus;
        if (citizenship == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(citizenship.name());
        }

        out.writeString(this.FamilyRegisterNumber);
        out.writeString(this.AccountNumber);
        out.writeString(this.BRILifeNumber);
        out.writeString(this.SocialSecurityAdministratorForHealthNumber);
        out.writeString(this.EmployeesSocialSecuritySytemNumber);
        out.writeString(this.IdentificationCardAddress);
        number = this.IdentificationCardCountryID;
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(number);
        }

        out.writeString(this.IdentificationCardCountryCode);
        out.writeString(this.IdentificationCardCountryName);
        number = this.IdentificationCardProvinceID;
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(number);
        }

        out.writeString(this.IdentificationCardProvinceCode);
        out.writeString(this.IdentificationCardProvinceName);
        number = this.IdentificationCardCityID;
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(number);
        }

        out.writeString(this.IdentificationCardCityCode);
        out.writeString(this.IdentificationCardCityName);
        number = this.IdentificationCardSubDistrictID;
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(number);
        }

        number = this.IdentificationCardVillageID;
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(number);
        }

        out.writeString(this.IdentificationCardHamletCode);
        out.writeString(this.IdentificationCardNeighbourhoodCode);
        // The identity-card postal ID is a String and goes through writeString with no flag,
        // unlike the flagged Integer PostalID written earlier.
        out.writeString(this.IdentificationCardPostalID);
        out.writeString(this.IdentificationCardPostalCode);
        out.writeString(this.IdentificationCardPostalName);
        // The identity-card pair is written Longitude first, the opposite of the home-address
        // pair.
        nullableTemp = this.IdentificationCardLongitude;
        double coordinate;
        if (nullableTemp == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            coordinate = nullableTemp;
            out.writeDouble(coordinate);
        }

        nullableTemp = this.IdentificationCardLatitude;
        if (nullableTemp == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            coordinate = nullableTemp;
            out.writeDouble(coordinate);
        }

        // Each list writes a flag, then its size, then each element's own parcel block. Two
        // educations write 1, 2 and two blocks; an empty list writes 1, 0; a null list writes only
        // 0.
        List<Education> educations = this.listModelEducation;
        if (educations == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(educations.size());
            // Elements are written without a null check, so each one must be non-null. Because the
            // constructor stores raw Lists, an element of the wrong type surfaces here as a
            // ClassCastException from the typed loop.
            for (Education education : educations) {
                education.writeToParcel(out, flags);
            }
        }

        List<FamilyMember> familyMembers = this.listModelFamily;
        if (familyMembers == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(familyMembers.size());
            for (FamilyMember familyMember : familyMembers) {
                familyMember.writeToParcel(out, flags);
            }
        }

        List<EmployeeMutation> positionHistory = this.listModelPositionHistory;
        if (positionHistory == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(positionHistory.size());
            for (EmployeeMutation mutation : positionHistory) {
                mutation.writeToParcel(out, flags);
            }
        }

        List<Decree> assignments = this.listModelEmployeeAssignment;
        if (assignments == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(assignments.size());
            for (Decree assignment : assignments) {
                assignment.writeToParcel(out, flags);
            }
        }

        List<WorkExperience> workExperiences = this.listModelWorkExperience;
        if (workExperiences == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(workExperiences.size());
            for (WorkExperience workExperience : workExperiences) {
                workExperience.writeToParcel(out, flags);
            }
        }

        List<Certification> certifications = this.listModelEmployeeCertification;
        if (certifications == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(certifications.size());
            for (Certification certification : certifications) {
                certification.writeToParcel(out, flags);
            }
        }

        List<Decree2> rewardsAndPunishments = this.listModelRewardAndPunishment;
        if (rewardsAndPunishments == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(rewardsAndPunishments.size());
            for (Decree2 rewardOrPunishment : rewardsAndPunishments) {
                rewardOrPunishment.writeToParcel(out, flags);
            }
        }

        List<JobDescription> jobDescriptions = this.listModelJobDescription;
        if (jobDescriptions == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(jobDescriptions.size());
            for (JobDescription jobDescription : jobDescriptions) {
                jobDescription.writeToParcel(out, flags);
            }
        }

        List<MediaFile> gallery = this.listModelUserGallery;
        if (gallery == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(gallery.size());
            for (MediaFile mediaFile : gallery) {
                mediaFile.writeToParcel(out, flags);
            }
        }

        // Data and FileName close the parcel, so any field added after them must also be read
        // after them.
        out.writeString(this.Data);
        out.writeString(this.FileName);
    }

    public final ActivityStatus getFingerprintState() {
        return this.FingerprintState;
    }

    public final MessageResult validateEmailToken(Context context) {
        MessageResult result = new MessageResult();
        result.showTitleResourceFail(context, R.string.TITLE_USER);
        int messageId;
        // null is tested first, so isBlank and length never receive null; "" and "   " both get
        // EMAILTOKEN_EMPTY.
        if (this.EmailToken == null || StringsKt.isBlank(this.EmailToken) || this.EmailToken.length() == 0) {
            messageId = R.string.CONTENT_USER_EMAILTOKEN_EMPTY;
            result.setMessageContent(context.getString(messageId));
            return result;
        }

        // Length is checked before content, so "1234567" and "12345" both stop here. A
        // six-character value with a space, like " 12345", passes this test and fails the next
        // one.
        if (this.EmailToken.length() != 6) {
            messageId = R.string.CONTENT_USER_EMAILTOKEN_LENGTH;
            result.setMessageContent(context.getString(messageId));
            return result;
        }

        // TextUtils.isDigitsOnly tests each code point with Character.isDigit, so six decimal
        // digits from another script also pass, not only 0 to 9.
        if (TextUtils.isDigitsOnly(this.EmailToken)) {
            result.setMessageContent(context.getString(R.string.CONTENT_USER_FORM_CORRECT));
            result.setState(StatusLevel.Success);
            return result;
        }

        // Six characters with at least one non-digit, such as "12a456".
        messageId = R.string.CONTENT_USER_EMAILTOKEN_FORMATINCORRECT;
        result.setMessageContent(context.getString(messageId));
        return result;
    }

    public final String getFingerprintToken() {
        return this.FingerprintToken;
    }

    /**
     * Checks run in order: FingerprintState is set, DeviceID is non-null and non-empty, StringsKt.isBlank
     * does not return true for DeviceID, then Token is present. Both DeviceID failures report
     * CONTENT_USER_DEVICEID_EMPTY. FingerprintToken is not examined here.
     */
    public final MessageResult validateFingerprint(Context context) {
        MessageResult result = new MessageResult();
        result.showTitleResourceFail(context, R.string.TITLE_USER);
        int messageId;
        // FingerprintState only has to be non-null; which ActivityStatus constant it holds makes
        // no difference here.
        if (this.FingerprintState == null) {
            messageId = R.string.CONTENT_USER_FINGERPRINTSTATE_EMPTY;
            result.setMessageContent(context.getString(messageId));
            return result;
        }

        // The StringsKt.isBlank test further down runs only after this null and empty check has passed.
        if (this.DeviceID == null || this.DeviceID.length() == 0) {
            messageId = R.string.CONTENT_USER_DEVICEID_EMPTY;
            result.setMessageContent(context.getString(messageId));
            return result;
        }

        // A DeviceID such as "   " gets past the earlier empty check, fails here, and ends at the
        // final DEVICEID_EMPTY return.
        if (this.DeviceID != null && !StringsKt.isBlank(this.DeviceID)) {
            // Example: with FingerprintState set and DeviceID "abc", a Token of "  " gives
            // TOKEN_EMPTY, and a Token of "xyz" gives Success.
            if (this.Token == null || StringsKt.isBlank(this.Token) || this.Token.length() == 0) {
                messageId = R.string.CONTENT_USER_TOKEN_EMPTY;
                result.setMessageContent(context.getString(messageId));
                return result;
            }

            result.setMessageContent(context.getString(R.string.CONTENT_USER_FORM_CORRECT));
            result.setState(StatusLevel.Success);
            return result;
        }

        // Reached only for a DeviceID made entirely of whitespace.
        messageId = R.string.CONTENT_USER_DEVICEID_EMPTY;
        result.setMessageContent(context.getString(messageId));
        return result;
    }

    public final String getFullName() {
        return this.FullName;
    }

    public final MessageResult validateFingerprintToken(Context context) {
        MessageResult result = new MessageResult();
        result.showTitleResourceFail(context, R.string.TITLE_USER);
        int messageId;
        // Only FingerprintToken and DeviceID are checked; FingerprintState and Token play no part
        // here, unlike in validateFingerprint.
        if (this.FingerprintToken == null || this.FingerprintToken.length() == 0 || StringsKt.isBlank(this.FingerprintToken)) {
            messageId = R.string.CONTENT_USER_FINGERPRINTTOKEN_EMPTY;
            result.setMessageContent(context.getString(messageId));
            return result;
        }

        // A null or empty DeviceID skips this block and ends at the final DEVICEID_EMPTY return.
        if (this.DeviceID != null && this.DeviceID.length() != 0) {
            // Inside this block DeviceID is already non-null and non-empty, so this catches the
            // whitespace-only case, for example "  ".
            if (this.DeviceID == null || StringsKt.isBlank(this.DeviceID)) {
                messageId = R.string.CONTENT_USER_DEVICEID_EMPTY;
                result.setMessageContent(context.getString(messageId));
                return result;
            }

            // Example: FingerprintToken "ft" and DeviceID "abc" reach Success.
            result.setMessageContent(context.getString(R.string.CONTENT_USER_FORM_CORRECT));
            result.setState(StatusLevel.Success);
            return result;
        }

        // Null and empty DeviceID share this message with the whitespace case above, so callers
        // cannot tell the three apart.
        messageId = R.string.CONTENT_USER_DEVICEID_EMPTY;
        result.setMessageContent(context.getString(messageId));
        return result;
    }

    public UserModel(Integer id, Integer userGroupID, Integer divisionID, Salutation salutation, String firstName, String middleName, String lastName, String fullName, String motherName, Date birthDate, String birthPlace, Gender gender, MaritalStatus maritalStatus, Religion religion, Integer nationalityID, String address, Integer countryID, String countryCode, String countryName, Integer provinceID, String provinceCode, String provinceName, Integer cityID, String cityCode, String cityName, Integer subDistrictID, Integer villageID, String hamletCode, String neighbourhoodCode, Integer postalID, String postalCode, String postalName, Double latitude, Double longitude, String telephone, String fax, String mobilePhone, String mobilePhoneToken, String secondaryMobilePhone, String emergencyContactNumber, String emergencyContactName, FamilyRelation emergencyContactRelationship, String mobilePhoneNew, Date mobilePhoneTokenExpired, VerificationStatus mobilePhoneState, Integer mobilePhoneTokenFailure, Date mobilePhoneTokenResendOn, Date mobilePhoneTokenSubmitOn, String email, String emailToken, String emailNew, Date emailTokenExpired, Integer emailTokenFailure, Date emailTokenResendOn, Date emailTokenSubmitOn, VerificationStatus emailState, String uRLValidation, String identificationNumber, String motherIdentificationNumber, IdentityType identificationType, String identificationName, String iURL, String taxNumber, String password, String passwordNew, String passwordConfirmation, UserRole role, Integer positionID, String deviceID, String key, Integer userLevelID, Integer userPreferenceID, Date lastLoginOn, Integer failedAttemptLogin, LoginProvider signUpType, String signUpID, String signUpToken, LoginProvider signInType, ClientRequest modelHandshake, UserProfile modelEmployee, Branch modelBranch, Division modelDivision, Position3 modelFormation, Position modelSubFormation, Position2 modelPosition, StatusItem modelEmployeeStatus, NamedCodeItem modelMutationType, String culture, String token, ActivityStatus fingerprintState, byte[] fingerprintInitialVector, String fingerprintToken, Boolean synchronizeToCore, String coreID, String coreSyariahID, String positionName, Integer branchID, Integer formationID, Integer branchFormationID, Integer subFormationID, Integer gradeID, String employeeNumber, Integer employeeStatusID, Date joinDate, Date resignDate, Integer mutationTypeID, BloodType bloodType, Integer height, Integer weight, String personalEmail, Citizenship citizenshipStatus, String familyRegisterNumber, String accountNumber, String brilifeNumber, String socialSecurityAdministratorForHealthNumber, String employeesSocialSecuritySytemNumber, String identificationCardAddress, Integer identificationCardCountryID, String identificationCardCountryCode, String identificationCardCountryName, Integer identificationCardProvinceID, String identificationCardProvinceCode, String identificationCardProvinceName, Integer identificationCardCityID, String identificationCardCityCode, String identificationCardCityName, Integer identificationCardSubDistrictID, Integer identificationCardVillageID, String identificationCardHamletCode, String identificationCardNeighbourhoodCode, String identificationCardPostalID, String identificationCardPostalCode, String identificationCardPostalName, Double identificationCardLongitude, Double identificationCardLatitude, List listModelEducation, List listModelFamily, List listModelPositionHistory, List listModelEmployeeAssignment, List listModelWorkExperience, List listModelEmployeeCertification, List listModelRewardAndPunishment, List listModelJobDescription, List listModelUserGallery, String data, String fileName) {
        // Each argument is stored directly, with no copying, checking or defaults, so the lists
        // and the byte array stay shared with the caller. The parameters follow the order in which
        // writeToParcel writes the fields, which keeps the two easy to compare when a field is
        // added.
        this.ID = id;
        this.UserGroupID = userGroupID;
        this.DivisionID = divisionID;
        this.Salutation = salutation;
        this.FirstName = firstName;
        this.MiddleName = middleName;
        this.LastName = lastName;
        this.FullName = fullName;
        this.MotherName = motherName;
        this.BirthDate = birthDate;
        this.BirthPlace = birthPlace;
        this.Gender = gender;
        this.MaritalStatus = maritalStatus;
        this.Religion = religion;
        this.NationalityID = nationalityID;
        this.Address = address;
        this.CountryID = countryID;
        this.CountryCode = countryCode;
        this.CountryName = countryName;
        this.ProvinceID = provinceID;
        this.ProvinceCode = provinceCode;
        this.ProvinceName = provinceName;
        this.CityID = cityID;
        this.CityCode = cityCode;
        this.CityName = cityName;
        this.SubDistrictID = subDistrictID;
        this.VillageID = villageID;
        this.HamletCode = hamletCode;
        this.NeighbourhoodCode = neighbourhoodCode;
        this.PostalID = postalID;
        this.PostalCode = postalCode;
        this.PostalName = postalName;
        this.Latitude = latitude;
        this.Longitude = longitude;
        this.Telephone = telephone;
        this.Fax = fax;
        this.MobilePhone = mobilePhone;
        this.MobilePhoneToken = mobilePhoneToken;
        this.SecondaryMobilePhone = secondaryMobilePhone;
        this.EmergencyContactNumber = emergencyContactNumber;
        this.EmergencyContactName = emergencyContactName;
        this.EmergencyContactRelationship = emergencyContactRelationship;
        this.MobilePhoneNew = mobilePhoneNew;
        this.MobilePhoneTokenExpired = mobilePhoneTokenExpired;
        this.MobilePhoneState = mobilePhoneState;
        this.MobilePhoneTokenFailure = mobilePhoneTokenFailure;
        this.MobilePhoneTokenResendOn = mobilePhoneTokenResendOn;
        this.MobilePhoneTokenSubmitOn = mobilePhoneTokenSubmitOn;
        this.Email = email;
        this.EmailToken = emailToken;
        this.EmailNew = emailNew;
        this.EmailTokenExpired = emailTokenExpired;
        this.EmailTokenFailure = emailTokenFailure;
        this.EmailTokenResendOn = emailTokenResendOn;
        this.EmailTokenSubmitOn = emailTokenSubmitOn;
        this.EmailState = emailState;
        this.URLValidation = uRLValidation;
        this.IdentificationNumber = identificationNumber;
        this.MotherIdentificationNumber = motherIdentificationNumber;
        this.IdentificationType = identificationType;
        this.IdentificationName = identificationName;
        this.IdentificationURL = iURL;
        this.TaxNumber = taxNumber;
        this.Password = password;
        this.PasswordNew = passwordNew;
        this.PasswordConfirmation = passwordConfirmation;
        this.Role = role;
        this.PositionID = positionID;
        this.DeviceID = deviceID;
        this.Key = key;
        this.UserLevelID = userLevelID;
        this.UserPreferenceID = userPreferenceID;
        this.LastLoginOn = lastLoginOn;
        this.FailedAttemptLogin = failedAttemptLogin;
        this.SignUpType = signUpType;
        this.SignUpID = signUpID;
        this.SignUpToken = signUpToken;
        this.SignInType = signInType;
        this.modelHandshake = modelHandshake;
        this.modelEmployee = modelEmployee;
        this.modelBranch = modelBranch;
        this.modelDivision = modelDivision;
        this.modelFormation = modelFormation;
        this.modelSubFormation = modelSubFormation;
        this.modelPosition = modelPosition;
        this.modelEmployeeStatus = modelEmployeeStatus;
        this.modelMutationType = modelMutationType;
        this.Culture = culture;
        this.Token = token;
        this.FingerprintState = fingerprintState;
        this.FingerprintInitialVector = fingerprintInitialVector;
        this.FingerprintToken = fingerprintToken;
        this.SynchronizeToCore = synchronizeToCore;
        this.CoreID = coreID;
        this.CoreSyariahID = coreSyariahID;
        this.PositionName = positionName;
        this.BranchID = branchID;
        this.FormationID = formationID;
        this.BranchFormationID = branchFormationID;
        this.SubFormationID = subFormationID;
        this.GradeID = gradeID;
        this.EmployeeNumber = employeeNumber;
        this.EmployeeStatusID = employeeStatusID;
        this.JoinDate = joinDate;
        this.ResignDate = resignDate;
        this.MutationTypeID = mutationTypeID;
        this.BloodType = bloodType;
        this.Height = height;
        this.Weight = weight;
        this.PersonalEmail = personalEmail;
        this.CitizenshipStatus = citizenshipStatus;
        this.FamilyRegisterNumber = familyRegisterNumber;
        this.AccountNumber = accountNumber;
        this.BRILifeNumber = brilifeNumber;
        this.SocialSecurityAdministratorForHealthNumber = socialSecurityAdministratorForHealthNumber;
        this.EmployeesSocialSecuritySytemNumber = employeesSocialSecuritySytemNumber;
        this.IdentificationCardAddress = identificationCardAddress;
        this.IdentificationCardCountryID = identificationCardCountryID;
        this.IdentificationCardCountryCode = identificationCardCountryCode;
        this.IdentificationCardCountryName = identificationCardCountryName;
        this.IdentificationCardProvinceID = identificationCardProvinceID;
        this.IdentificationCardProvinceCode = identificationCardProvinceCode;
        this.IdentificationCardProvinceName = identificationCardProvinceName;
        this.IdentificationCardCityID = identificationCardCityID;
        this.IdentificationCardCityCode = identificationCardCityCode;
        this.IdentificationCardCityName = identificationCardCityName;
        this.IdentificationCardSubDistrictID = identificationCardSubDistrictID;
        this.IdentificationCardVillageID = identificationCardVillageID;
        this.IdentificationCardHamletCode = identificationCardHamletCode;
        this.IdentificationCardNeighbourhoodCode = identificationCardNeighbourhoodCode;
        this.IdentificationCardPostalID = identificationCardPostalID;
        this.IdentificationCardPostalCode = identificationCardPostalCode;
        this.IdentificationCardPostalName = identificationCardPostalName;
        this.IdentificationCardLongitude = identificationCardLongitude;
        this.IdentificationCardLatitude = identificationCardLatitude;
        // The list parameters are raw, so the element type is not checked on the way in; a wrong
        // type shows up only when writeToParcel or a caller iterates with the typed element.
        this.listModelEducation = listModelEducation;
        this.listModelFamily = listModelFamily;
        this.listModelPositionHistory = listModelPositionHistory;
        this.listModelEmployeeAssignment = listModelEmployeeAssignment;
        this.listModelWorkExperience = listModelWorkExperience;
        this.listModelEmployeeCertification = listModelEmployeeCertification;
        this.listModelRewardAndPunishment = listModelRewardAndPunishment;
        this.listModelJobDescription = listModelJobDescription;
        this.listModelUserGallery = listModelUserGallery;
        this.Data = data;
        this.FileName = fileName;
    }

    /** An empty model: every field null. */
    public UserModel() {
        // -1 has every bit set, so both mask tests in the four-argument constructor are nonzero,
        // and fullName and modelPosition become null whatever is passed.
        this(null, null, -1, -1);
    }

    // The flag bits select whether the full name and the position fall back to null.
    public UserModel(String fullName, Position2 modelPosition, int flags1, int flags2) {
        // flags1 tests bit 7 (128) and flags2 tests bit 20 (1,048,576); other bits are ignored.
        // UserModel("A B", p, 0, 0) keeps both values, flags1 = 128 drops the name, and flags2 = 1
        // << 20 drops the position. fullName sits in the eighth argument and modelPosition in the
        // 85th of 146, so adding or moving a parameter in the main constructor silently shifts
        // them.
        this(null, null, null, null, null, null, null, (flags1 & 0b10000000) != 0 ? null : fullName, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                (flags2 & 0b100000000000000000000) != 0 ? null : modelPosition,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null);
    }

    // Other names the education tab uses for the token.

    public final String getUserToken() {
        // Delegates to getToken, so it always returns exactly what getToken returns.
        return getToken();
    }

    public final void setUserToken(String token) {
        // Goes through setToken, so every rule that applies to Token applies here unchanged.
        setToken(token);
    }
}
