/*
 * Rebuilds app model objects, several Material date and time picker objects and a few keyed
 * message types from an Android Parcel, with one creator class serving many types through an
 * integer fixed at construction. createFromParcel and newArray switch on that same integer, so one
 * instance yields one concrete type and arrays of that type. Two wire layouts appear. Cases 0 to 5
 * and 11 read self-describing fields, each prefixed by a header int whose low 16 bits name the
 * field, through ViewUtils helpers. Most other cases read values in a fixed order, marking
 * nullable values with a leading int flag, and a few hand the parcel to the target's own
 * constructor.
 */
package app.parcel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import app.account.FamilyRequest;
import app.account.FormationResponse;
import app.account.IntentResult;
import app.account.NamedStringList;

import app.family.FamilyModel;
import app.family.FormationModel;

import app.message.BundleMessage;

import app.state.ParcelState;

import app.status.ResultStatus;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.Month;
import com.google.android.material.timepicker.TimeModel;

import java.util.ArrayList;
import java.util.Date;

import app.claim.ActivityStatus;
import app.claim.ApprovalAction;
import app.claim.DentalInsuredRelation;
import app.claim.EducationLevel;
import app.claim.EducationType;
import app.claim.OfficeType;

import app.eventloop.ViewUtils;

import app.model.AssessmentItem;
import app.model.Attendance;
import app.model.Branch;
import app.model.CorporateBand;
import app.model.Certification;
import app.model.Decree;
import app.model.DashboardStepDetail;
import app.model.DashboardStep;
import app.model.DentalInsured;
import app.model.DentalReimbursement;
import app.model.Division;
import app.model.Education;
import app.model.EmployeeAssessment;
import app.model.EmployeeLog;
import app.model.EmployeePoint;
import app.model.EmployeePunishment;
import app.model.JobGrade;
import app.model.Punishment;
import app.model.PunishmentRecord;
import app.model.UserModel;
import app.model.UserProfile;

/**
 * The mapping from type number to class exists only in the two switches below, so adding a type
 * means adding a case with the same number to both.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Selector shared by both methods: 0 to 28 each pick a specific class, and every other value,
     * negatives included, picks PunishmentRecord.
     */
    public final int type;

    /**
     * The number is stored as given with no range check, so an out-of-range value selects the
     * default branch instead of failing.
     */
    public TypedParcelCreator(int i) {
        this.type = i;
    }

    /**
     * Reading starts at the parcel's current position, so that position must be at the start of
     * this object's data.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Every case returns directly, so no case falls through into another case's reads.
        switch (this.type) {
            case 0: {
                // The returned value is the end position of this object's field block, and the
                // loop below stops once dataPosition reaches it.
                int end = ViewUtils.validateObjectHeader(parcel);
                int value = 0;
                boolean flag = false;
                // Fields may arrive in any order and any may be absent. An absent field keeps its
                // initial value, so a parcel carrying only field 3 yields value 0. A repeated
                // field overwrites the earlier one, so the last copy wins.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting the header to char keeps only its low 16 bits, which hold the field
                    // number, while the helpers still receive the whole header. For example,
                    // header 0x00040002 gives field 2.
                    char field = (char) header;
                    if (field == 2) {
                        value = ViewUtils.readInt(parcel, header);
                    } else if (field == 3) {
                        flag = ViewUtils.readBoolean(parcel, header);
                    } else {
                        // Field numbers not listed here are passed over, not rejected, so a parcel
                        // carrying extra fields still decodes and only the known ones are kept.
                        ViewUtils.skipUnknownField(parcel, header);
                    }
                }
                // Runs once after the loop, against the same end position that bounded it.
                ViewUtils.ensureAtEnd(parcel, end);
                // Field 2 fills the int argument and field 3 the boolean, and defaults stand in
                // for any field the parcel lacked.
                return new DivisionModel(value, flag);
            }
            case 1: {
                int end = ViewUtils.validateObjectHeader(parcel);
                long longValue = 0L;
                String text = null;
                DataHolder dataHolder = null;
                ParcelFileDescriptor fileDescriptor = null;
                byte[] bytes = null;
                // Field numbers 2 to 6 correspond one to one, in order, to the five constructor
                // arguments. Any of them may be missing, leaving 0L or null.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        text = ViewUtils.createString(parcel, header);
                    } else if (field == 3) {
                        dataHolder = (DataHolder) ViewUtils.createParcelable(parcel, header, DataHolder.CREATOR);
                    } else if (field == 4) {
                        fileDescriptor = (ParcelFileDescriptor) ViewUtils.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    } else if (field == 5) {
                        longValue = ViewUtils.readLong(parcel, header);
                    } else if (field == 6) {
                        // The size taken from the header is the field's byte length. A zero length
                        // stands for a null array, and nothing further is read for it.
                        int size = ViewUtils.readSize(parcel, header);
                        // Saved before the read so the next position comes from the declared size,
                        // not from however many bytes createByteArray consumed.
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            bytes = null;
                        } else {
                            bytes = parcel.createByteArray();
                            // Jumping to start plus size leaves the parcel at the next field's
                            // header. For example, a size of 12 starting at position 40 resumes at
                            // 52.
                            parcel.setDataPosition(dataPosition + size);
                        }
                    } else {
                        ViewUtils.skipUnknownField(parcel, header);
                    }
                }
                ViewUtils.ensureAtEnd(parcel, end);
                return new BranchModel(text, dataHolder, fileDescriptor, longValue, bytes);
            }
            case 2: {
                int end = ViewUtils.validateObjectHeader(parcel);
                int first = 0;
                int second = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Field numbering starts at 1 here: fields 1 and 2 become the first two ints,
                    // in that order.
                    if (field == 1) {
                        first = ViewUtils.readInt(parcel, header);
                    } else if (field == 2) {
                        second = ViewUtils.readInt(parcel, header);
                    } else if (field == 3) {
                        // The intent is decoded through Intent's own CREATOR inside this field,
                        // and it stays null when field 3 is absent.
                        intent = (Intent) ViewUtils.createParcelable(parcel, header, Intent.CREATOR);
                    } else {
                        ViewUtils.skipUnknownField(parcel, header);
                    }
                }
                ViewUtils.ensureAtEnd(parcel, end);
                return new IntentResult(first, second, intent);
            }
            case 3: {
                int end = ViewUtils.validateObjectHeader(parcel);
                String text = null;
                ArrayList<String> strings = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Uses the same length-then-jump handling as the byte array in case 1: a
                        // zero length yields a null list, and otherwise the list is read and the
                        // position is set to the field's end.
                        int size = ViewUtils.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            strings = null;
                        } else {
                            strings = parcel.createStringArrayList();
                            parcel.setDataPosition(dataPosition + size);
                        }
                    } else if (field == 2) {
                        text = ViewUtils.createString(parcel, header);
                    } else {
                        ViewUtils.skipUnknownField(parcel, header);
                    }
                }
                ViewUtils.ensureAtEnd(parcel, end);
                // The list arrives as field 1 but is passed as the second constructor argument.
                return new NamedStringList(text, strings);
            }
            case 4: {
                int end = ViewUtils.validateObjectHeader(parcel);
                int value = 0;
                FamilyModel familyModel = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        value = ViewUtils.readInt(parcel, header);
                    } else if (field == 2) {
                        // The nested model is decoded through FamilyModel's own CREATOR and stays
                        // null if field 2 never appears.
                        familyModel = (FamilyModel) ViewUtils.createParcelable(parcel, header, FamilyModel.CREATOR);
                    } else {
                        ViewUtils.skipUnknownField(parcel, header);
                    }
                }
                ViewUtils.ensureAtEnd(parcel, end);
                return new FamilyRequest(value, familyModel);
            }
            case 5: {
                int end = ViewUtils.validateObjectHeader(parcel);
                int value = 0;
                ResultStatus resultStatus = null;
                FormationModel formationModel = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        value = ViewUtils.readInt(parcel, header);
                    } else if (field == 2) {
                        // Two nested parcelables are decoded through their own creators, and each
                        // stays null when its field is missing.
                        resultStatus = (ResultStatus) ViewUtils.createParcelable(parcel, header, ResultStatus.CREATOR);
                    } else if (field == 3) {
                        formationModel = (FormationModel) ViewUtils.createParcelable(parcel, header, FormationModel.CREATOR);
                    } else {
                        ViewUtils.skipUnknownField(parcel, header);
                    }
                }
                ViewUtils.ensureAtEnd(parcel, end);
                return new FormationResponse(value, resultStatus, formationModel);
            }
            case 6:
                // Decoding is handed entirely to ParcelState's constructor, which receives the
                // parcel at its current position.
                return new ParcelState(parcel);
            case 7: {
                // Reads are positional: the first three values are Months and the fourth is the
                // validator, and this sequence is the wire layout.
                Month start = (Month) parcel.readParcelable(Month.class.getClassLoader());
                Month endMonth = (Month) parcel.readParcelable(Month.class.getClassLoader());
                Month openAt = (Month) parcel.readParcelable(Month.class.getClassLoader());
                com.google.android.material.datepicker.b_2 validator = (com.google.android.material.datepicker.b_2) parcel.readParcelable(com.google.android.material.datepicker.b_2.class.getClassLoader());
                // The constructor takes the validator before openAt, so the argument order differs
                // from the read order. Reordering the reads instead of the arguments would assign
                // the wrong values.
                return new CalendarConstraints(start, endMonth, validator, openAt);
            }
            case 8:
                // The whole object is one long read positionally, with no header or presence flag.
                return new com.google.android.material.datepicker.e_2(parcel.readLong());
            case 9:
                // Java evaluates arguments left to right, so the first int read becomes
                // Month.create's first argument and the second int its second.
                return Month.create(parcel.readInt(), parcel.readInt());
            case 10:
                // TimeModel reads its own fields from the parcel's current position.
                return new TimeModel(parcel);
            case 11: {
                int end = ViewUtils.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only field 2 is kept, and any other field number is skipped.
                    if ((char) header == 2) {
                        bundle = ViewUtils.createBundle(parcel, header);
                    } else {
                        ViewUtils.skipUnknownField(parcel, header);
                    }
                }
                ViewUtils.ensureAtEnd(parcel, end);
                return new BundleMessage(bundle);
            }
            case 12: {
                // A nullable int uses a presence int: 0 means null and nothing more is read, while
                // any other value means the next int is the value. For example, ints 1, 42 give
                // 42, and a lone 0 gives null with the next read starting at the name.
                Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String name = parcel.readString();
                return new CorporateBand(id, name);
            }
            case 13: {
                Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text = parcel.readString();
                String text2 = parcel.readString();
                // A nullable enum uses the same presence flag followed by the constant's name as a
                // string. Enum.valueOf throws IllegalArgumentException if the name matches no
                // OfficeType constant.
                OfficeType officeType = parcel.readInt() == 0 ? null : OfficeType.valueOf(parcel.readString());
                // A nullable double is a presence int followed by a double, and the two
                // coordinates-like doubles each carry their own flag.
                Double firstDouble = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Double secondDouble = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                String text3 = parcel.readString();
                String text4 = parcel.readString();
                String text5 = parcel.readString();
                String text6 = parcel.readString();
                String text7 = parcel.readString();
                String text8 = parcel.readString();
                // The LatLng is read with Branch's class loader, which is what resolves the class
                // named in the parcel.
                LatLng latLng = (LatLng) parcel.readParcelable(Branch.class.getClassLoader());
                return new Branch(id, text, text2, officeType, firstDouble, secondDouble, text3, text4, text5, text6, text7, text8, latLng);
            }
            case 14: {
                Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text = parcel.readString();
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                String text4 = parcel.readString();
                // The relation is the last value, and it uses the same presence-plus-name layout
                // as the enum in case 13.
                DentalInsuredRelation relation = parcel.readInt() == 0 ? null : DentalInsuredRelation.valueOf(parcel.readString());
                return new DentalInsured(id, text, text2, text3, text4, relation);
            }
            case 15: {
                Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text = parcel.readString();
                Integer number = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                String text4 = parcel.readString();
                String text5 = parcel.readString();
                DentalInsuredRelation relation = parcel.readInt() == 0 ? null : DentalInsuredRelation.valueOf(parcel.readString());
                // The nested DentalInsured has no length prefix. After its presence int,
                // DentalInsured.CREATOR reads its fields inline, so this case's layout depends on
                // that creator's layout.
                DentalInsured insured = (DentalInsured) (parcel.readInt() != 0 ? DentalInsured.CREATOR.createFromParcel(parcel) : null);
                return new DentalReimbursement(id, text, number, text2, text3, text4, text5, relation, insured);
            }
            case 16: {
                // Plain ints with no presence flags: none can be null, and each always consumes
                // exactly one int.
                int first = parcel.readInt();
                int second = parcel.readInt();
                String text = parcel.readString();
                int third = parcel.readInt();
                int fourth = parcel.readInt();
                return new DashboardStep(first, second, text, third, fourth);
            }
            case 17: {
                Integer first = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer second = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer third = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer fourth = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                ArrayList steps = null;
                // A list is a presence int, then a count, then that many DashboardStep records
                // read back to back through DashboardStep.CREATOR. Presence 0 gives a null list,
                // presence 1 with count 0 gives an empty list, and a negative count makes the
                // ArrayList constructor throw IllegalArgumentException.
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    steps = new ArrayList<>(count);
                    for (int index = 0; index != count; index++) {
                        steps.add(DashboardStep.CREATOR.createFromParcel(parcel));
                    }
                }
                return new DashboardStepDetail(first, second, third, fourth, steps);
            }
            case 18: {
                Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String name = parcel.readString();
                return new AssessmentItem(id, name);
            }
            case 19: {
                Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer number = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Double firstDouble = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                ApprovalAction action = parcel.readInt() == 0 ? null : ApprovalAction.valueOf(parcel.readString());
                // The date is read through Java serialization and cast, so a serialized object of
                // another class would raise ClassCastException here.
                Date date = (Date) parcel.readSerializable();
                Double secondDouble = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                ArrayList items = null;
                // Uses the same presence, count and items layout as case 17, here with
                // AssessmentItem records.
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    items = new ArrayList<>(count);
                    for (int index = 0; index != count; index++) {
                        items.add(AssessmentItem.CREATOR.createFromParcel(parcel));
                    }
                }
                return new EmployeeAssessment(id, number, firstDouble, action, date, secondDouble, items);
            }
            case 20: {
                // Follows the nullable-id pattern of case 12, then reads three strings in order.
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
                // Two enums in a row, each with its own presence flag, so a null EducationType
                // still leaves the EducationLevel flag as the next value.
                EducationType educationType = parcel.readInt() == 0 ? null : EducationType.valueOf(parcel.readString());
                EducationLevel educationLevel = parcel.readInt() == 0 ? null : EducationLevel.valueOf(parcel.readString());
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                Integer number2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text4 = parcel.readString();
                String text5 = parcel.readString();
                // The two dates close the record in this order and become the last two constructor
                // arguments.
                Date date = (Date) parcel.readSerializable();
                Date date2 = (Date) parcel.readSerializable();
                return new Education(id, text, number, educationType, educationLevel, text2, text3, number2, text4, text5, date, date2);
            }
            case 22: {
                Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text = parcel.readString();
                Integer number = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                Date date = (Date) parcel.readSerializable();
                Date date2 = (Date) parcel.readSerializable();
                // Here a final string follows the two dates, unlike case 21, where the dates end
                // the record.
                String text4 = parcel.readString();
                return new Certification(id, text, number, text2, text3, date, date2, text4);
            }
            case 23: {
                Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text = parcel.readString();
                Integer number = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // Two nullable ints back to back, so each needs its own presence int even when
                // both are null.
                Integer number2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                Date date = (Date) parcel.readSerializable();
                Date date2 = (Date) parcel.readSerializable();
                return new Decree(id, text, number, number2, text2, text3, date, date2);
            }
            case 24: {
                Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer number = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text = parcel.readString();
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                // Three nested models each have a presence int. The == 0 and != 0 tests express
                // the same rule with the branches swapped: 0 gives null, and anything else decodes
                // the model inline through its CREATOR.
                JobGrade jobGrade = (JobGrade) (parcel.readInt() == 0 ? null : JobGrade.CREATOR.createFromParcel(parcel));
                Branch branch = (Branch) (parcel.readInt() == 0 ? null : Branch.CREATOR.createFromParcel(parcel));
                Division division = (Division) (parcel.readInt() != 0 ? Division.CREATOR.createFromParcel(parcel) : null);
                return new UserProfile(id, number, text, text2, text3, jobGrade, branch, division);
            }
            case 25: {
                Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text = parcel.readString();
                String text2 = parcel.readString();
                Integer number = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text3 = parcel.readString();
                Double doubleValue = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                String text4 = parcel.readString();
                String text5 = parcel.readString();
                Date date = (Date) parcel.readSerializable();
                return new EmployeePoint(id, text, text2, number, text3, doubleValue, text4, text5, date);
            }
            case 26: {
                // The leading int is read plain, not as a presence flag, so it is never null.
                int first = parcel.readInt();
                Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text = parcel.readString();
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                Date date = (Date) parcel.readSerializable();
                Integer number = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text4 = parcel.readString();
                ActivityStatus status = parcel.readInt() == 0 ? null : ActivityStatus.valueOf(parcel.readString());
                return new EmployeeLog(first, id, text, text2, text3, date, number, text4, status);
            }
            case 27: {
                int first = parcel.readInt();
                String text = parcel.readString();
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                Integer number = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text4 = parcel.readString();
                // A nullable Boolean takes two ints: a presence int, then the value, where any
                // nonzero means true. For example, 1, 0 gives false, 1, 5 gives true, and a lone 0
                // gives null.
                Boolean flag = null;
                if (parcel.readInt() != 0) {
                    flag = parcel.readInt() != 0;
                }
                return new Attendance(first, text, text2, text3, number, text4, flag);
            }
            case 28: {
                Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text = parcel.readString();
                String text2 = parcel.readString();
                Integer number = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer number2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text3 = parcel.readString();
                Integer number3 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text4 = parcel.readString();
                Date date = (Date) parcel.readSerializable();
                String text5 = parcel.readString();
                String text6 = parcel.readString();
                String text7 = parcel.readString();
                String text8 = parcel.readString();
                // Two nested models with presence ints follow the thirteen flat values and are
                // decoded inline by their own CREATORs.
                Punishment punishment = (Punishment) (parcel.readInt() == 0 ? null : Punishment.CREATOR.createFromParcel(parcel));
                UserModel userModel = (UserModel) (parcel.readInt() != 0 ? UserModel.CREATOR.createFromParcel(parcel) : null);
                return new EmployeePunishment(id, text, text2, number, number2, text3, number3, text4, date, text5, text6, text7, text8, punishment,
                        userModel);
            }
            default: {
                // Reached for every type number outside 0 to 28, so any such creator decodes a
                // PunishmentRecord using this positional layout.
                Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text = parcel.readString();
                String text2 = parcel.readString();
                Integer number = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text3 = parcel.readString();
                Date date = (Date) parcel.readSerializable();
                String text4 = parcel.readString();
                String text5 = parcel.readString();
                return new PunishmentRecord(id, text, text2, number, text3, date, text4, text5);
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            // Case numbers here mirror createFromParcel one for one.
            case 0:
                return new DivisionModel[i];
            case 1:
                return new BranchModel[i];
            case 2:
                return new IntentResult[i];
            case 3:
                return new NamedStringList[i];
            case 4:
                return new FamilyRequest[i];
            case 5:
                return new FormationResponse[i];
            case 6:
                return new ParcelState[i];
            case 7:
                return new CalendarConstraints[i];
            case 8:
                return new com.google.android.material.datepicker.e_2[i];
            case 9:
                return new Month[i];
            case 10:
                return new TimeModel[i];
            case 11:
                return new BundleMessage[i];
            case 12:
                return new CorporateBand[i];
            case 13:
                return new Branch[i];
            case 14:
                return new DentalInsured[i];
            case 15:
                return new DentalReimbursement[i];
            case 16:
                return new DashboardStep[i];
            case 17:
                return new DashboardStepDetail[i];
            case 18:
                return new AssessmentItem[i];
            case 19:
                return new EmployeeAssessment[i];
            case 20:
                return new Division[i];
            case 21:
                return new Education[i];
            case 22:
                return new Certification[i];
            case 23:
                return new Decree[i];
            case 24:
                return new UserProfile[i];
            case 25:
                return new EmployeePoint[i];
            case 26:
                return new EmployeeLog[i];
            case 27:
                return new Attendance[i];
            case 28:
                return new EmployeePunishment[i];
            // Mirrors createFromParcel's default, so out-of-range types map to PunishmentRecord in
            // both methods. A negative i makes array creation throw NegativeArraySizeException.
            default:
                return new PunishmentRecord[i];
        }
    }
}
