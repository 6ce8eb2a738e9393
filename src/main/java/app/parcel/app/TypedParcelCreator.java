// The app's part of the first commit's app/parcel/TypedParcelCreator.java (its model cases,
// numbered by the index each model's CREATOR passes); that file's library cases can't be built here.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Date;

import app.claim.ActivityStatus;
import app.claim.ApprovalAction;
import app.claim.DentalInsuredRelation;
import app.claim.EducationLevel;
import app.claim.EducationType;
import app.claim.OfficeType;

import app.model.Attendance;
import app.model.Branch;
import app.model.Certification;
import app.model.CorporateBand;
import app.model.DashboardStep;
import app.model.DashboardStepDetail;
import app.model.Decree;
import app.model.DentalReimbursement;
import app.model.DentalReimbursement2;
import app.model.Division;
import app.model.Education;
import app.model.EmployeeAssessment;
import app.model.EmployeeLog;
import app.model.EmployeePoint;
import app.model.EmployeePunishment;
import app.model.JobGrade;
import app.model.PointReward;
import app.model.Punishment;
import app.model.PunishmentRecord;
import app.model.UserModel;
import app.model.UserProfile;

/**
 * Serves as the Parcelable.Creator for the models below, picking one by the type number given at
 * construction: 12 Attendance, 13 Branch, 14 CorporateBand, 15 JobGrade, 16 DashboardStepDetail,
 * 17 DashboardStep, 18 DentalReimbursement, 19 DentalReimbursement2, 20 Division, 21 Education,
 * 22 Decree, 23 Certification, 24 UserProfile, 25 EmployeeAssessment, 26 EmployeePoint,
 * 27 PointReward, 28 EmployeePunishment, anything else EmployeeLog. Each case reads fields in
 * exactly the order that class's writeToParcel wrote them.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Set once in the constructor and never changed, so one instance always decodes, and builds
     * arrays for, the same model class. Both switches branch on this value.
     */
    public final int type;

    /**
     * The number is stored without any check. Any value outside 12 to 28 is accepted here and
     * later falls into the EmployeeLog branches of both switches.
     */
    public TypedParcelCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 12: {
                // A nullable number is written as a presence int followed by the value only when
                // present. A 0 flag gives null and consumes nothing more.
                Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // A string needs no separate presence int, because readString itself can return
                // null. For example, the stream 1, 7, "abc" gives id 7 and token "abc", while the
                // stream 0, "abc" gives a null id and the same token.
                String token = parcel.readString();
                return new Attendance(id, token);
            }
            case 13: {
                Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text = parcel.readString();
                String text2 = parcel.readString();
                // An enum is written as a presence int and then its constant name.
                OfficeType officeType = parcel.readInt() == 0 ? null : OfficeType.valueOf(parcel.readString());
                // Each Double uses the same presence int as the Integer fields, then reads a
                // double. For example, 1, 2.5 gives 2.5, while 0 gives null and leaves the next
                // value for secondDouble.
                Double firstDouble = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Double secondDouble = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                String text3 = parcel.readString();
                String text4 = parcel.readString();
                String text5 = parcel.readString();
                String text6 = parcel.readString();
                String text7 = parcel.readString();
                String text8 = parcel.readString();
                // The LatLng is read with Branch's class loader rather than LatLng's own.
                LatLng latLng = (LatLng) parcel.readParcelable(Branch.class.getClassLoader());
                // The thirteen values are passed in the order they were read. Swapping two reads
                // of the same type, such as text3 and text4, would still compile but would put
                // each string into the other's field.
                return new Branch(id, text, text2, officeType, firstDouble, secondDouble, text3, text4, text5, text6, text7, text8, latLng);
            }
            case 14: {
                Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text = parcel.readString();
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                String text4 = parcel.readString();
                // Same enum encoding as OfficeType, with the name resolved against ActivityStatus.
                ActivityStatus status = parcel.readInt() == 0 ? null : ActivityStatus.valueOf(parcel.readString());
                return new CorporateBand(id, text, text2, text3, text4, status);
            }
            case 15: {
                Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text = parcel.readString();
                // A second nullable Integer follows the first string. Each has its own flag, so id
                // can be null while number is present, or the other way round.
                Integer number = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                String text4 = parcel.readString();
                String text5 = parcel.readString();
                ActivityStatus status = parcel.readInt() == 0 ? null : ActivityStatus.valueOf(parcel.readString());
                // The nested CorporateBand is decoded inline with its own creator (case 14).
                CorporateBand band = parcel.readInt() != 0 ? CorporateBand.CREATOR.createFromParcel(parcel) : null;
                return new JobGrade(id, text, number, text2, text3, text4, text5, status, band);
            }
            case 16: {
                // No field in this case is nullable: the four ints are read bare, so zero is an
                // ordinary value and each takes exactly one int. For example, 3, 5, "x", 0, 1
                // gives first 3, second 5, text "x", third 0 and fourth 1.
                int first = parcel.readInt();
                int second = parcel.readInt();
                String text = parcel.readString();
                int third = parcel.readInt();
                int fourth = parcel.readInt();
                return new DashboardStepDetail(first, second, text, third, fourth);
            }
            case 17: {
                // Four nullable Integers, each flag followed by a value only when it is set. For
                // example, 1, 4, 0, 0, 1, 9 gives 4, null, null and 9.
                Integer first = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer second = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer third = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer fourth = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // steps stays null when the list's presence int is zero, so a missing list and an
                // empty list decode differently. A stream of 0 gives null, while 1, 0 gives an
                // empty list and the loop never runs.
                ArrayList<DashboardStepDetail> steps = null;
                // A list is a presence int, then a count, then that many elements, each read by
                // the element's creator.
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    steps = new ArrayList<>(count);
                    // Each pass hands the same parcel to the element creator, which must consume
                    // exactly one element's values so that the next pass starts at the next
                    // element. With a count of 2, the loop runs twice before DashboardStep is
                    // built.
                    for (int index = 0; index != count; index++) {
                        steps.add(DashboardStepDetail.CREATOR.createFromParcel(parcel));
                    }
                }
                return new DashboardStep(first, second, third, fourth, steps);
            }
            case 18: {
                Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String token = parcel.readString();
                // Same layout as Attendance: one nullable Integer, then one string.
                return new DentalReimbursement(id, token);
            }
            case 19: {
                Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer number = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Double firstDouble = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                // The flag is checked before any name is read, so a zero flag gives a null
                // relation without touching DentalInsuredRelation.
                DentalInsuredRelation relation = parcel.readInt() == 0 ? null : DentalInsuredRelation.valueOf(parcel.readString());
                // Dates travel as Java serialized objects, so null comes back as null.
                Date date = (Date) parcel.readSerializable();
                // A second Double comes after the date, with its own presence int in front,
                // independent of firstDouble.
                Double secondDouble = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                ArrayList<DentalReimbursement> items = null;
                // Same list encoding as in DashboardStep. A zero flag leaves items null, and a
                // flag of 1 with a count of 0 gives an empty list.
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    items = new ArrayList<>(count);
                    for (int index = 0; index != count; index++) {
                        // Each element is decoded from the current position by
                        // DentalReimbursement's creator, so the elements must lie back to back
                        // with nothing between them.
                        items.add(DentalReimbursement.CREATOR.createFromParcel(parcel));
                    }
                }
                // Seven values are passed in read order: two nullable Integers, a Double, the
                // relation, the date, a second Double and the list.
                return new DentalReimbursement2(id, number, firstDouble, relation, date, secondDouble, items);
            }
            case 20: {
                Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text = parcel.readString();
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                return new Division(id, text, text2, text3);
            }
            case 21: {
                Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text = parcel.readString();
                Integer number = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // Two enums are read back to back, each with its own flag and name, so either can
                // be null independently of the other.
                EducationType educationType = parcel.readInt() == 0 ? null : EducationType.valueOf(parcel.readString());
                EducationLevel educationLevel = parcel.readInt() == 0 ? null : EducationLevel.valueOf(parcel.readString());
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                Integer number2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text4 = parcel.readString();
                String text5 = parcel.readString();
                // Two dates are read in a row. Each readSerializable call consumes one whole
                // serialized object, a null one included. The cast throws ClassCastException if
                // the object read is not a Date.
                Date date = (Date) parcel.readSerializable();
                Date date2 = (Date) parcel.readSerializable();
                return new Education(id, text, number, educationType, educationLevel, text2, text3, number2, text4, text5, date, date2);
            }
            case 22: {
                Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text = parcel.readString();
                // Like Education, Decree has a nullable Integer right after its first string,
                // flagged separately from the id.
                Integer number = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                Date date = (Date) parcel.readSerializable();
                Date date2 = (Date) parcel.readSerializable();
                String text4 = parcel.readString();
                return new Decree(id, text, number, text2, text3, date, date2, text4);
            }
            case 23: {
                Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text = parcel.readString();
                // Two nullable Integers in a row. For example, 0, 1, 12 gives a null number and 12
                // for number2.
                Integer number = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer number2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                Date date = (Date) parcel.readSerializable();
                Date date2 = (Date) parcel.readSerializable();
                return new Certification(id, text, number, number2, text2, text3, date, date2);
            }
            case 24: {
                // UserProfile starts with two nullable Integers, then three strings, before the
                // nested objects.
                Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer number = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text = parcel.readString();
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                // Three optional nested objects follow in fixed order: user, branch, division.
                // Each has its own presence int.
                UserModel user = parcel.readInt() == 0 ? null : UserModel.CREATOR.createFromParcel(parcel);
                Branch branch = parcel.readInt() == 0 ? null : Branch.CREATOR.createFromParcel(parcel);
                Division division = parcel.readInt() != 0 ? Division.CREATOR.createFromParcel(parcel) : null;
                return new UserProfile(id, number, text, text2, text3, user, branch, division);
            }
            case 25: {
                Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text = parcel.readString();
                String text2 = parcel.readString();
                Integer number = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text3 = parcel.readString();
                // A single nullable Double sits between strings. For example, 1, 3.75 gives 3.75,
                // and 0 gives null without reading a double.
                Double doubleValue = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                String text4 = parcel.readString();
                String text5 = parcel.readString();
                Date date = (Date) parcel.readSerializable();
                return new EmployeeAssessment(id, text, text2, number, text3, doubleValue, text4, text5, date);
            }
            case 26: {
                // This leading int has no presence flag and is always read, unlike the nullable id
                // that follows it.
                int first = parcel.readInt();
                // For example, the stream 5, 0 gives first 5 and a null id. The same 0 in the
                // first position would give first 0, not null.
                Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text = parcel.readString();
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                Date date = (Date) parcel.readSerializable();
                // A nullable Integer after the date, then a string, then the ApprovalAction enum
                // in the usual flag-then-name form.
                Integer number = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text4 = parcel.readString();
                ApprovalAction status = parcel.readInt() == 0 ? null : ApprovalAction.valueOf(parcel.readString());
                return new EmployeePoint(first, id, text, text2, text3, date, number, text4, status);
            }
            case 27: {
                // PointReward also begins with a bare int and has no nullable id, so its first
                // value is never null.
                int first = parcel.readInt();
                String text = parcel.readString();
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                // The only nullable Integer here comes after three strings, and its flag is
                // checked before any value is read.
                Integer number = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text4 = parcel.readString();
                // For example, 1, 0 gives false and 1, 3 gives true. A lone 0 gives null and
                // consumes a single int.
                Boolean flag = null;
                // The Boolean takes two ints: one for presence and one for the value, where any
                // non-zero means true.
                if (parcel.readInt() != 0) {
                    flag = parcel.readInt() != 0;
                }
                return new PointReward(first, text, text2, text3, number, text4, flag);
            }
            case 28: {
                // EmployeePunishment's three nullable Integers are spread among its strings, so
                // each flag sits directly before the value it guards.
                Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text = parcel.readString();
                String text2 = parcel.readString();
                Integer number = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer number2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text3 = parcel.readString();
                Integer number3 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text4 = parcel.readString();
                // A single date comes after the fourth string, then four more strings follow
                // before the nested objects.
                Date date = (Date) parcel.readSerializable();
                String text5 = parcel.readString();
                String text6 = parcel.readString();
                String text7 = parcel.readString();
                String text8 = parcel.readString();
                // The nested punishment and sub-punishment record each have their own presence
                // int and are read back to back.
                Punishment punishment = parcel.readInt() == 0 ? null : Punishment.CREATOR.createFromParcel(parcel);
                PunishmentRecord record = parcel.readInt() != 0 ? PunishmentRecord.CREATOR.createFromParcel(parcel) : null;
                // Fifteen values are passed in read order, with the two nested objects last,
                // matching where they appear in the stream.
                return new EmployeePunishment(id, text, text2, number, number2, text3, number3, text4, date, text5, text6, text7, text8, punishment,
                        record);
            }
            // Type 29, and any other type number.
            default: {
                // Because default catches every unlisted number, a wrong type number does not fail
                // here; it reads this layout instead. That layout is a nullable id, two strings, a
                // nullable Integer, a string, a date and two strings.
                Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text = parcel.readString();
                String text2 = parcel.readString();
                Integer number = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text3 = parcel.readString();
                Date date = (Date) parcel.readSerializable();
                String text4 = parcel.readString();
                String text5 = parcel.readString();
                return new EmployeeLog(id, text, text2, number, text3, date, text4, text5);
            }
        }
    }

    /** Returns an array of the same class that createFromParcel builds for this type. */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of the same class that createFromParcel builds for this type, so
        // callers can cast it to that model's array type. Its default branch is EmployeeLog, the
        // same as in createFromParcel.
        switch (this.type) {
            case 12:
                return new Attendance[i];
            case 13:
                return new Branch[i];
            case 14:
                return new CorporateBand[i];
            case 15:
                return new JobGrade[i];
            case 16:
                return new DashboardStepDetail[i];
            case 17:
                return new DashboardStep[i];
            case 18:
                return new DentalReimbursement[i];
            case 19:
                return new DentalReimbursement2[i];
            case 20:
                return new Division[i];
            case 21:
                return new Education[i];
            case 22:
                return new Decree[i];
            case 23:
                return new Certification[i];
            case 24:
                return new UserProfile[i];
            case 25:
                return new EmployeeAssessment[i];
            case 26:
                return new EmployeePoint[i];
            case 27:
                return new PointReward[i];
            case 28:
                return new EmployeePunishment[i];
            default:
                return new EmployeeLog[i];
        }
    }
}
