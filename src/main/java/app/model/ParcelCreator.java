/*
 * Rebuilds app model objects from an Android Parcel and picks the type from an id fixed when the
 * creator is made. createFromParcel reads each type's fields off the parcel in a fixed order. A
 * nullable number, enum, boolean or nested object comes after an int that is 0 for null. Enums
 * travel as their constant names, dates as serialized values, nested objects through their own
 * CREATOR, and lists as a flag, a count and the elements. newArray maps the same ids to typed
 * arrays. Each read takes the next value by position, so whatever writes these parcels must emit
 * the fields in exactly this order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

import app.base.AttachmentFile;
import app.base.AuditableEntity;
import app.base.PageQuery;
import app.claim.ActivityStatus;
import app.claim.BloodType;
import app.claim.Citizenship;
import app.claim.ClaimDocumentType;
import app.claim.FamilyRelation;
import app.claim.Gender;
import app.claim.IdentityType;
import app.claim.LoginProvider;
import app.claim.MaritalStatus;
import app.claim.NumberWord;
import app.claim.Religion;
import app.claim.Salutation;
import app.claim.UserRole;
import app.claim.VerificationStatus;
import kotlin.jvm.internal.Intrinsics;

public class ParcelCreator implements Parcelable.Creator{
    // Selects which parcelable type this creator builds.
    public final int classId;

    /**
     * The id is fixed at construction: 0 Position, 1 PunishmentRecord, 2 MediaFile, 3 UserModel, 4
     * UserSession, 5 WorkExperience, 6 AuditableEntity, 7 AttachmentFile, and anything
     * else PageQuery.
     */
    public ParcelCreator(int i) {
        this.classId = i;
    }

    /**
     * Reads go straight into constructor arguments or locals with no lookahead. A parcel written
     * for another id, or with a field added or dropped, shifts every later read and yields wrong
     * values or an exception.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // These locals hold values that cases 0 and 3 build in if/else blocks before handing them
        // to a constructor. The other cases read inline.
        Boolean bool;
        Double d;
        Double d2;
        Double d3;
        Double d4;
        Integer num;
        Integer num2;
        Integer num3;
        Integer num4;
        Integer num5;
        Integer num6;
        Integer num7;
        Integer num8;
        Integer num9;
        Integer num10;
        Integer num11;
        Integer num12;
        Integer num13;
        Integer num14;
        Integer num15;
        Integer num16;
        Integer num17;
        Integer num18;
        Integer num19;
        Integer num20;
        Integer num21;
        Integer num22;
        Integer num23;
        Integer num24;
        Integer num25;
        Integer num26;
        Integer num27;
        Integer num28;
        Integer num29;
        NumberWord numberWord;
        ArrayList arrayList6;
        ArrayList arrayList7;
        ArrayList arrayList8;
        ArrayList arrayList9;
        ArrayList arrayList10;
        ArrayList arrayList11;
        ArrayList arrayList12;
        ArrayList arrayList13;
        ArrayList arrayList14;
        // Each branch returns directly, so none falls through into the next branch's reads.
        switch (this.classId) {
            case 0:
                // Every branch first rejects a null parcel through Kotlin's parameter check, which
                // throws before anything is read.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Position's id and second number each come as a flag and then an int. For
                // example, the ints 1, 3, 0 give 3 and null, and two plain strings follow.
                if (parcel.readInt() == 0) {
                    num = null;
                } else {
                    num = Integer.valueOf(parcel.readInt());
                }
                if (parcel.readInt() == 0) {
                    num2 = null;
                } else {
                    num2 = Integer.valueOf(parcel.readInt());
                }
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                // A flag of 1 is followed by the enum's name. A name that is not a NumberWord
                // constant makes valueOf throw IllegalArgumentException.
                if (parcel.readInt() == 0) {
                    numberWord = null;
                } else {
                    numberWord = NumberWord.valueOf(parcel.readString());
                }
                // The five values reach Position in the order they were read. Reordering only one
                // side would swap the two strings without any error, since their types match.
                return new Position(num, num2, readString, readString2, numberWord);
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates constructor arguments left to right, so the reads happen in
                // argument order: an optional id, three strings, an optional int, an optional
                // ActivityStatus, a string, an optional nested Punishment and a last string.
                return new PunishmentRecord(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : ActivityStatus.valueOf(parcel.readString()), parcel.readString(), (Punishment) (parcel.readInt() == 0 ? null : Punishment.CREATOR.createFromParcel(parcel)), parcel.readString());
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Read in argument order: an optional id, a string, an optional int, three
                // strings, an optional ClaimDocumentType, four optional ints and three strings.
                return new MediaFile(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : ClaimDocumentType.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readString());
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // UserModel is gathered into locals first because its constructor takes a very
                // long argument list. Each local is read in stream order, and the call at the end
                // passes them on in that same order.
                Integer valueOf9 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                if (parcel.readInt() == 0) {
                    num3 = null;
                } else {
                    num3 = Integer.valueOf(parcel.readInt());
                }
                if (parcel.readInt() == 0) {
                    num4 = null;
                } else {
                    num4 = Integer.valueOf(parcel.readInt());
                }
                // Enum fields such as Salutation use the flag-then-name form. A 0 flag skips the
                // name entirely, so the next read starts on the following field.
                Salutation valueOf10 = parcel.readInt() == 0 ? null : Salutation.valueOf(parcel.readString());
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                String readString7 = parcel.readString();
                // Dates carry no presence flag here, since readSerializable decodes whatever was
                // serialized. A value of another class fails the cast with ClassCastException.
                Date date9 = (Date) parcel.readSerializable();
                String readString8 = parcel.readString();
                Gender valueOf11 = parcel.readInt() == 0 ? null : Gender.valueOf(parcel.readString());
                MaritalStatus valueOf12 = parcel.readInt() == 0 ? null : MaritalStatus.valueOf(parcel.readString());
                Religion valueOf13 = parcel.readInt() == 0 ? null : Religion.valueOf(parcel.readString());
                if (parcel.readInt() == 0) {
                    num5 = null;
                } else {
                    num5 = Integer.valueOf(parcel.readInt());
                }
                String readString9 = parcel.readString();
                if (parcel.readInt() == 0) {
                    num6 = null;
                } else {
                    num6 = Integer.valueOf(parcel.readInt());
                }
                String readString10 = parcel.readString();
                String readString11 = parcel.readString();
                if (parcel.readInt() == 0) {
                    num7 = null;
                } else {
                    num7 = Integer.valueOf(parcel.readInt());
                }
                String readString12 = parcel.readString();
                String readString13 = parcel.readString();
                if (parcel.readInt() == 0) {
                    num8 = null;
                } else {
                    num8 = Integer.valueOf(parcel.readInt());
                }
                String readString14 = parcel.readString();
                String readString15 = parcel.readString();
                if (parcel.readInt() == 0) {
                    num9 = null;
                } else {
                    num9 = Integer.valueOf(parcel.readInt());
                }
                Integer valueOf15 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String readString18 = parcel.readString();
                String readString19 = parcel.readString();
                Integer valueOf16 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String readString20 = parcel.readString();
                String readString21 = parcel.readString();
                // Double fields use the same flag scheme, with readDouble for the value.
                if (parcel.readInt() == 0) {
                    d = null;
                } else {
                    d = Double.valueOf(parcel.readDouble());
                }
                if (parcel.readInt() == 0) {
                    d2 = null;
                } else {
                    d2 = Double.valueOf(parcel.readDouble());
                }
                String readString22 = parcel.readString();
                String readString23 = parcel.readString();
                String readString24 = parcel.readString();
                String readString25 = parcel.readString();
                String readString26 = parcel.readString();
                String readString27 = parcel.readString();
                String readString28 = parcel.readString();
                FamilyRelation valueOf17 = parcel.readInt() == 0 ? null : FamilyRelation.valueOf(parcel.readString());
                String readString29 = parcel.readString();
                Date date10 = (Date) parcel.readSerializable();
                // This is the first of two VerificationStatus fields in the layout. The second
                // comes later with its own flag.
                VerificationStatus valueOf18 = parcel.readInt() == 0 ? null : VerificationStatus.valueOf(parcel.readString());
                if (parcel.readInt() == 0) {
                    num10 = null;
                } else {
                    num10 = Integer.valueOf(parcel.readInt());
                }
                Date date11 = (Date) parcel.readSerializable();
                Date date12 = (Date) parcel.readSerializable();
                String readString30 = parcel.readString();
                String readString31 = parcel.readString();
                String readString32 = parcel.readString();
                Date date13 = (Date) parcel.readSerializable();
                if (parcel.readInt() == 0) {
                    num11 = null;
                } else {
                    num11 = Integer.valueOf(parcel.readInt());
                }
                Date date14 = (Date) parcel.readSerializable();
                Date date15 = (Date) parcel.readSerializable();
                VerificationStatus valueOf19 = parcel.readInt() == 0 ? null : VerificationStatus.valueOf(parcel.readString());
                String readString33 = parcel.readString();
                String readString34 = parcel.readString();
                String readString35 = parcel.readString();
                IdentityType valueOf20 = parcel.readInt() == 0 ? null : IdentityType.valueOf(parcel.readString());
                String readString36 = parcel.readString();
                String readString37 = parcel.readString();
                String readString38 = parcel.readString();
                String readString39 = parcel.readString();
                String readString40 = parcel.readString();
                String readString41 = parcel.readString();
                UserRole valueOf21 = parcel.readInt() == 0 ? null : UserRole.valueOf(parcel.readString());
                if (parcel.readInt() == 0) {
                    num12 = null;
                } else {
                    num12 = Integer.valueOf(parcel.readInt());
                }
                String readString42 = parcel.readString();
                String readString43 = parcel.readString();
                if (parcel.readInt() == 0) {
                    num13 = null;
                } else {
                    num13 = Integer.valueOf(parcel.readInt());
                }
                if (parcel.readInt() == 0) {
                    num14 = null;
                } else {
                    num14 = Integer.valueOf(parcel.readInt());
                }
                Date date16 = (Date) parcel.readSerializable();
                if (parcel.readInt() == 0) {
                    num15 = null;
                } else {
                    num15 = Integer.valueOf(parcel.readInt());
                }
                // Two LoginProvider fields sit on either side of two strings, and each has its own
                // flag.
                LoginProvider valueOf22 = parcel.readInt() == 0 ? null : LoginProvider.valueOf(parcel.readString());
                String readString44 = parcel.readString();
                String readString45 = parcel.readString();
                LoginProvider valueOf23 = parcel.readInt() == 0 ? null : LoginProvider.valueOf(parcel.readString());
                // Each nested object is a flag and then, when the flag is 1, that type's own
                // CREATOR reading its fields from this same parcel. Its layout must therefore stay
                // in step with its writer as well. Nine such objects follow in this fixed order.
                ClientRequest createFromParcel = (ClientRequest) (parcel.readInt() == 0 ? null : ClientRequest.CREATOR.createFromParcel(parcel));
                UserProfile createFromParcel2 = (UserProfile) (parcel.readInt() == 0 ? null : UserProfile.CREATOR.createFromParcel(parcel));
                Branch createFromParcel3 = (Branch) (parcel.readInt() == 0 ? null : Branch.CREATOR.createFromParcel(parcel));
                Division createFromParcel4 = (Division) (parcel.readInt() == 0 ? null : Division.CREATOR.createFromParcel(parcel));
                Position3 createFromParcel5 = (Position3) (parcel.readInt() == 0 ? null : Position3.CREATOR.createFromParcel(parcel));
                Position createFromParcel6 = (Position) (parcel.readInt() == 0 ? null : Position.CREATOR.createFromParcel(parcel));
                Position2 createFromParcel7 = (Position2) (parcel.readInt() == 0 ? null : Position2.CREATOR.createFromParcel(parcel));
                StatusItem createFromParcel8 = (StatusItem) (parcel.readInt() == 0 ? null : StatusItem.CREATOR.createFromParcel(parcel));
                NamedCodeItem createFromParcel9 = (NamedCodeItem) (parcel.readInt() == 0 ? null : NamedCodeItem.CREATOR.createFromParcel(parcel));
                String readString46 = parcel.readString();
                String readString47 = parcel.readString();
                ActivityStatus valueOf24 = parcel.readInt() == 0 ? null : ActivityStatus.valueOf(parcel.readString());
                // The byte array has no separate flag, because createByteArray reads its own
                // length first.
                byte[] createByteArray = parcel.createByteArray();
                String readString48 = parcel.readString();
                // The Boolean uses two ints: the presence flag, then a value where any nonzero int
                // means true. For example, 1, 0 gives false and a lone 0 gives null.
                if (parcel.readInt() == 0) {
                    bool = null;
                } else {
                    bool = Boolean.valueOf(parcel.readInt() != 0);
                }
                String readString49 = parcel.readString();
                String readString50 = parcel.readString();
                String readString51 = parcel.readString();
                if (parcel.readInt() == 0) {
                    num16 = null;
                } else {
                    num16 = Integer.valueOf(parcel.readInt());
                }
                if (parcel.readInt() == 0) {
                    num17 = null;
                } else {
                    num17 = Integer.valueOf(parcel.readInt());
                }
                if (parcel.readInt() == 0) {
                    num18 = null;
                } else {
                    num18 = Integer.valueOf(parcel.readInt());
                }
                if (parcel.readInt() == 0) {
                    num19 = null;
                } else {
                    num19 = Integer.valueOf(parcel.readInt());
                }
                if (parcel.readInt() == 0) {
                    num20 = null;
                } else {
                    num20 = Integer.valueOf(parcel.readInt());
                }
                String readString52 = parcel.readString();
                if (parcel.readInt() == 0) {
                    num21 = null;
                } else {
                    num21 = Integer.valueOf(parcel.readInt());
                }
                Date date17 = (Date) parcel.readSerializable();
                Date date18 = (Date) parcel.readSerializable();
                if (parcel.readInt() == 0) {
                    num22 = null;
                } else {
                    num22 = Integer.valueOf(parcel.readInt());
                }
                // BloodType, and later Citizenship, use the enum-name form. Renaming a constant
                // breaks decoding of any parcel that carries the old name.
                BloodType valueOf25 = parcel.readInt() == 0 ? null : BloodType.valueOf(parcel.readString());
                if (parcel.readInt() == 0) {
                    num23 = null;
                } else {
                    num23 = Integer.valueOf(parcel.readInt());
                }
                if (parcel.readInt() == 0) {
                    num24 = null;
                } else {
                    num24 = Integer.valueOf(parcel.readInt());
                }
                String readString53 = parcel.readString();
                Citizenship valueOf26 = parcel.readInt() == 0 ? null : Citizenship.valueOf(parcel.readString());
                String readString54 = parcel.readString();
                String readString55 = parcel.readString();
                String readString56 = parcel.readString();
                String readString57 = parcel.readString();
                String readString58 = parcel.readString();
                String readString59 = parcel.readString();
                if (parcel.readInt() == 0) {
                    num25 = null;
                } else {
                    num25 = Integer.valueOf(parcel.readInt());
                }
                String readString60 = parcel.readString();
                String readString61 = parcel.readString();
                if (parcel.readInt() == 0) {
                    num26 = null;
                } else {
                    num26 = Integer.valueOf(parcel.readInt());
                }
                String readString62 = parcel.readString();
                String readString63 = parcel.readString();
                if (parcel.readInt() == 0) {
                    num27 = null;
                } else {
                    num27 = Integer.valueOf(parcel.readInt());
                }
                String readString64 = parcel.readString();
                String readString65 = parcel.readString();
                if (parcel.readInt() == 0) {
                    num28 = null;
                } else {
                    num28 = Integer.valueOf(parcel.readInt());
                }
                if (parcel.readInt() == 0) {
                    num29 = null;
                } else {
                    num29 = Integer.valueOf(parcel.readInt());
                }
                String readString66 = parcel.readString();
                String readString67 = parcel.readString();
                String readString68 = parcel.readString();
                String readString69 = parcel.readString();
                String readString70 = parcel.readString();
                // These last two doubles come just before the nine lists.
                if (parcel.readInt() == 0) {
                    d3 = null;
                } else {
                    d3 = Double.valueOf(parcel.readDouble());
                }
                if (parcel.readInt() == 0) {
                    d4 = null;
                } else {
                    d4 = Double.valueOf(parcel.readDouble());
                }
                // Each list is a flag, then a count, then that many elements read by the element
                // type's CREATOR. A flag of 0 gives null, while a count of 0 gives an empty list,
                // so the two stay distinct. A negative count makes the ArrayList constructor throw
                // IllegalArgumentException before the loop runs.
                if (parcel.readInt() == 0) {
                    arrayList6 = null;
                } else {
                    int size = parcel.readInt();
                    arrayList6 = new ArrayList(size);
                    // The loop stops on i != size, which relies on size not being negative. The
                    // allocation above already enforces that.
                    for (int i = 0; i != size; i++) {
                        arrayList6.add(Education.CREATOR.createFromParcel(parcel));
                    }
                }
                // The remaining lists repeat this shape with their own element creators, in this
                // order: FamilyMember, EmployeeMutation, Decree, WorkExperience, Certification,
                // Decree2, JobDescription and MediaFile.
                if (parcel.readInt() == 0) {
                    arrayList7 = null;
                } else {
                    int size = parcel.readInt();
                    arrayList7 = new ArrayList(size);
                    for (int i = 0; i != size; i++) {
                        arrayList7.add(FamilyMember.CREATOR.createFromParcel(parcel));
                    }
                }
                if (parcel.readInt() == 0) {
                    arrayList8 = null;
                } else {
                    int size = parcel.readInt();
                    arrayList8 = new ArrayList(size);
                    for (int i = 0; i != size; i++) {
                        arrayList8.add(EmployeeMutation.CREATOR.createFromParcel(parcel));
                    }
                }
                if (parcel.readInt() == 0) {
                    arrayList9 = null;
                } else {
                    int size = parcel.readInt();
                    arrayList9 = new ArrayList(size);
                    for (int i = 0; i != size; i++) {
                        arrayList9.add(Decree.CREATOR.createFromParcel(parcel));
                    }
                }
                if (parcel.readInt() == 0) {
                    arrayList10 = null;
                } else {
                    int size = parcel.readInt();
                    arrayList10 = new ArrayList(size);
                    for (int i = 0; i != size; i++) {
                        arrayList10.add(WorkExperience.CREATOR.createFromParcel(parcel));
                    }
                }
                if (parcel.readInt() == 0) {
                    arrayList11 = null;
                } else {
                    int size = parcel.readInt();
                    arrayList11 = new ArrayList(size);
                    for (int i = 0; i != size; i++) {
                        arrayList11.add(Certification.CREATOR.createFromParcel(parcel));
                    }
                }
                if (parcel.readInt() == 0) {
                    arrayList12 = null;
                } else {
                    int size = parcel.readInt();
                    arrayList12 = new ArrayList(size);
                    for (int i = 0; i != size; i++) {
                        arrayList12.add(Decree2.CREATOR.createFromParcel(parcel));
                    }
                }
                if (parcel.readInt() == 0) {
                    arrayList13 = null;
                } else {
                    int size = parcel.readInt();
                    arrayList13 = new ArrayList(size);
                    for (int i = 0; i != size; i++) {
                        arrayList13.add(JobDescription.CREATOR.createFromParcel(parcel));
                    }
                }
                if (parcel.readInt() == 0) {
                    arrayList14 = null;
                } else {
                    int size = parcel.readInt();
                    arrayList14 = new ArrayList(size);
                    for (int i = 0; i != size; i++) {
                        arrayList14.add(MediaFile.CREATOR.createFromParcel(parcel));
                    }
                }
                // The final two strings are read inline as the last arguments, after all nine
                // lists, so they are the last UserModel fields in the stream.
                return new UserModel(valueOf9, num3, num4, valueOf10, readString3, readString4, readString5, readString6, readString7, date9, readString8, valueOf11, valueOf12, valueOf13, num5, readString9, num6, readString10, readString11, num7, readString12, readString13, num8, readString14, readString15, num9, valueOf15, readString18, readString19, valueOf16, readString20, readString21, d, d2, readString22, readString23, readString24, readString25, readString26, readString27, readString28, valueOf17, readString29, date10, valueOf18, num10, date11, date12, readString30, readString31, readString32, date13, num11, date14, date15, valueOf19, readString33, readString34, readString35, valueOf20, readString36, readString37, readString38, readString39, readString40, readString41, valueOf21, num12, readString42, readString43, num13, num14, date16, num15, valueOf22, readString44, readString45, valueOf23, createFromParcel, createFromParcel2, createFromParcel3, createFromParcel4, createFromParcel5, createFromParcel6, createFromParcel7, createFromParcel8, createFromParcel9, readString46, readString47, valueOf24, createByteArray, readString48, bool, readString49, readString50, readString51, num16, num17, num18, num19, num20, readString52, num21, date17, date18, num22, valueOf25, num23, num24, readString53, valueOf26, readString54, readString55, readString56, readString57, readString58, readString59, num25, readString60, readString61, num26, readString62, readString63, num27, readString64, readString65, num28, num29, readString66, readString67, readString68, readString69, readString70, d3, d4, arrayList6, arrayList7, arrayList8, arrayList9, arrayList10, arrayList11, arrayList12, arrayList13, arrayList14, parcel.readString(), parcel.readString());
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // UserSession reads an optional int followed by one string.
                return new UserSession(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString());
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Read in argument order: an optional id, a string, an optional int, two strings,
                // two serialized dates and a closing string.
                return new WorkExperience(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), (Date) parcel.readSerializable(), (Date) parcel.readSerializable(), parcel.readString());
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // An optional int alternates with a date twice, and an optional ActivityStatus
                // name closes the entry.
                return new AuditableEntity(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), (Date) parcel.readSerializable(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), (Date) parcel.readSerializable(), parcel.readInt() == 0 ? null : ActivityStatus.valueOf(parcel.readString()));
            case 7:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Read in argument order: an optional id, three strings, an optional
                // ClaimDocumentType, three optional ints, three strings, one more optional int and
                // two strings.
                return new AttachmentFile(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : ClaimDocumentType.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString());
            // Any id not matched above lands here, so a creator built with an unexpected id
            // decodes a PageQuery without complaint.
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // As a trace, the ints 1, 5, 0, 1, 9 give 5, null and 9 for the three optional
                // ints, and then two strings are read.
                return new PageQuery(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString());
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of length i typed to the class that createFromParcel builds for the
        // same id, which keeps the two methods paired. A negative i throws
        // NegativeArraySizeException.
        switch (this.classId) {
            case 0:
                return new Position[i];
            case 1:
                return new PunishmentRecord[i];
            case 2:
                return new MediaFile[i];
            case 3:
                return new UserModel[i];
            case 4:
                return new UserSession[i];
            case 5:
                return new WorkExperience[i];
            case 6:
                return new AuditableEntity[i];
            case 7:
                return new AttachmentFile[i];
            // As in createFromParcel, every id not listed yields a PageQuery array.
            default:
                return new PageQuery[i];
        }
    }
}
