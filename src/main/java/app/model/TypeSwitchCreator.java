/*
 * Rebuilds app models from a Parcel by a fixed numeric index and makes typed arrays with the same
 * numbering. createFromParcel reads each field inline, in constructor-argument order, and uses
 * readList for lists. Nested models go to their own CREATOR, which keeps reading the same parcel
 * from where the current case stopped. classId is the only state and never changes, so one
 * instance always builds the same type. If one field is read too many or too few times, every
 * later field in that model, and in any model around it, shifts.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

import app.claim.ActivityStatus;
import app.claim.AwardType;
import app.claim.BirthType;
import app.claim.ChildOrder;
import app.claim.ClaimStatus;
import app.claim.EntityType;
import app.claim.FamilyRelation;
import app.claim.Gender;
import app.claim.HttpStatus;
import app.claim.LocationName;
import app.claim.NumberWord;
import app.claim.Platform;
import app.claim.PlatformType;
import app.claim.RecordStatus;
import app.claim.ReimbursementFilter;
import app.claim.ReimbursementStatus;
import app.claim.StatusLevel;
import app.claim.UltrasoundType;
import kotlin.jvm.internal.Intrinsics;

/**
 * One creator class for thirty parcelable models; classId picks the model in both createFromParcel
 * and newArray. The models name it TypeSwitchCreator, ParcelClaimDate, ModelParcelCreator or
 * ClaimDateListener (subclasses of this one). Each case reads the fields in the order that model's
 * writeToParcel writes them: a nullable Integer, Float, Double or enum is a lone 0 for null, else
 * 1 and the value (enums by name); strings and Dates have no flag; a nested model is a flag and its
 * own fields; a list is a flag, a size and the elements.
 */
public class TypeSwitchCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int classId;

    /**
     * 0 StatusItem, 1 StepRecord, 2 MonthlyActivity, 3 FamilyMember, 4 Position3, 5 ClientRequest,
     * 6 CostItem, 7 JobDescription, 8 LetterAttachment, 9 Approval, 10 MaternityReimbursement,
     * 11 MaternityReimbursement2, 12 NamedCodeItem, 13 OpticReimbursement, 14 OpticReimbursement2,
     * 15 EmployeeMutation, 16 Position2, 17 PostMaternityReimbursementAttachment,
     * 18 MaternityReimbursement3, 19 PreMaternityPhoto, 20 MaternityReimbursement4, 21 Punishment,
     * 22 ApprovalRecord, 23 ReimbursementModel, 24 ReimbursementTerm, 25 ReimbursementDecree,
     * 26 TreatmentReimbursement, 27 ClientInfo, 28 MessageResult, anything else Decree2.
     */
    public TypeSwitchCreator(int i) {
        // No range check is done. Any index outside 0 to 28, negative ones included, reaches the
        // Decree2 default in both switches instead of failing.
        this.classId = i;
    }

    /** A list: 0 for null, else 1, the size and that many elements read by the creator. */
    private static ArrayList readList(Parcel parcel, Parcelable.Creator creator) {
        // A list written empty (flag 1, size 0) comes back as an empty list, not null. Only a flag
        // of 0 gives null, and then no size is read.
        if (parcel.readInt() == 0) {
            return null;
        }
        // The size is read only after a non-zero flag. A negative size makes the ArrayList
        // constructor throw before any element is read.
        int size = parcel.readInt();
        ArrayList list = new ArrayList(size);
        // Example: ints 1 and 2, then two encoded elements, give a two-element list. Each
        // createFromParcel call uses up exactly one element's fields, so the parcel is left at the
        // next field of the outer model.
        for (int i = 0; i != size; i++) {
            list.add(creator.createFromParcel(parcel));
        }
        return list;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fails on a null parcel before anything is read, so no bytes are used up when it throws.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The reads sit inline as constructor arguments, which Java evaluates left to right, so
        // the argument order is the read order.
        switch (this.classId) {
            // For each nullable Integer or enum, the flag is read first and the value only when
            // the flag is non-zero. So a null id takes one int and a present id takes two. An enum
            // name that matches no entry makes valueOf throw.
            case 0:
                return new StatusItem(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : RecordStatus.valueOf(parcel.readString()));
            // The first argument is a plain int with no flag, so StepRecord always gets a value
            // there. A null Date or string is carried by readSerializable or readString itself and
            // still takes its slot.
            case 1:
                return new StepRecord(parcel.readInt(), (Date) parcel.readSerializable(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString());
            // Ten fields in this order: a flagged Integer, an unflagged Date, four flagged
            // Integers, a flagged Float, two more flagged Integers and a trailing string.
            case 2:
                return new MonthlyActivity(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), (Date) parcel.readSerializable(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString());
            // FamilyRelation and Gender sit side by side, each with its own flag. A null relation
            // followed by a present gender reads as 0, then 1 and the gender's name.
            case 3:
                return new FamilyMember(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt() == 0 ? null : FamilyRelation.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : Gender.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), (Date) parcel.readSerializable(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            case 4:
                return new Position3(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : NumberWord.valueOf(parcel.readString()));
            // Twenty fields, four of them flagged enums (EntityType, PlatformType, Platform,
            // LocationName). The long runs of strings between them have no markers, so one
            // miscounted string shifts every field after it.
            case 5:
                return new ClientRequest(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : EntityType.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : PlatformType.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Platform.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : LocationName.valueOf(parcel.readString()), parcel.readString(), parcel.readString());
            // The Double and the nested Position2 each have their own flag. When Position2's flag
            // is 1, its CREATOR reads all its fields from this parcel before the CostItem
            // constructor runs.
            case 6:
                return new CostItem(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Position2.CREATOR.createFromParcel(parcel));
            // A flagged Integer, a string and another flagged Integer, followed by seven strings
            // with no flags.
            case 7:
                return new JobDescription(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            // The ClaimStatus enum comes second, right after the id, and a flagged Integer sits
            // between the first string and the last three.
            case 8:
                return new LetterAttachment(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : ClaimStatus.valueOf(parcel.readString()), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readString());
            // Seventeen fields: the id, the status and a string, then four users each with its own
            // flag, then five By/On pairs.
            case 9:
                // Four nested users, then By/On pairs: the By is flagged, the On is not.
                return new Approval(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : ClaimStatus.valueOf(parcel.readString()), parcel.readString(), parcel.readInt() == 0 ? null : UserModel.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : UserModel.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : UserModel.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : UserModel.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), (Date) parcel.readSerializable(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), (Date) parcel.readSerializable(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), (Date) parcel.readSerializable(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), (Date) parcel.readSerializable(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), (Date) parcel.readSerializable());
            // The element type of case 11's trailing list. Each element is only a flagged id and a
            // string.
            case 10:
                return new MaternityReimbursement(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString());
            // Sixteen fields, ending with the nested plafond and then the list of case 10
            // elements. The list flag is read only after the CostItem has used up all of its own
            // fields.
            case 11:
                // The nested inpatient-room plafond is a CostItem.
                return new MaternityReimbursement2(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : ChildOrder.valueOf(parcel.readString()), (Date) parcel.readSerializable(), parcel.readInt() == 0 ? null : Gender.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : BirthType.valueOf(parcel.readString()), (Date) parcel.readSerializable(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : CostItem.CREATOR.createFromParcel(parcel), readList(parcel, MaternityReimbursement.CREATOR));
            // Three strings between the flagged id and the flagged ActivityStatus.
            case 12:
                return new NamedCodeItem(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : ActivityStatus.valueOf(parcel.readString()));
            // Cases 10, 13, 17 and 19 all read a flagged id and a string, so only the index
            // decides which class the same bytes become.
            case 13:
                return new OpticReimbursement(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString());
            // The list of case 13 elements sits between the last string and the nested
            // FamilyMember, so the member's flag is read only after every list element.
            case 14:
                return new OpticReimbursement2(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), (Date) parcel.readSerializable(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readString(), readList(parcel, OpticReimbursement.CREATOR), parcel.readInt() == 0 ? null : FamilyMember.CREATOR.createFromParcel(parcel));
            // Thirty-three fields. Its two unflagged Dates come back to back, and it ends with
            // seven nested models in a fixed order: Branch, Division, Position3, Position,
            // StatusItem, Position2, NamedCodeItem. Each nested model has its own flag and is read
            // whole before the next flag.
            case 15:
                return new EmployeeMutation(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), (Date) parcel.readSerializable(), (Date) parcel.readSerializable(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt() == 0 ? null : Branch.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Division.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Position3.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Position.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : StatusItem.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Position2.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : NamedCodeItem.CREATOR.createFromParcel(parcel));
            // The NumberWord enum sits between the two strings and the two flagged Integers, and
            // its flag is read separately from theirs.
            case 16:
                // The nested title (JobGrade) comes before the band.
                return new Position2(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : NumberWord.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : JobGrade.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : CorporateBand.CREATOR.createFromParcel(parcel));
            // The element type of case 18's trailing list.
            case 17:
                return new PostMaternityReimbursementAttachment(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString());
            // Two unflagged Dates in a row here; case 20 instead has one Date followed by a
            // flagged UltrasoundType. The trailing list holds case 17 elements.
            case 18:
                return new MaternityReimbursement3(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : ChildOrder.valueOf(parcel.readString()), (Date) parcel.readSerializable(), (Date) parcel.readSerializable(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), readList(parcel, PostMaternityReimbursementAttachment.CREATOR));
            // The element type of case 20's trailing list.
            case 19:
                return new PreMaternityPhoto(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString());
            // Same opening as case 18 (two flagged Integers and a ChildOrder), but only one Date,
            // then the ultrasound type and a Double, then a list of case 19 photos.
            case 20:
                return new MaternityReimbursement4(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : ChildOrder.valueOf(parcel.readString()), (Date) parcel.readSerializable(), parcel.readInt() == 0 ? null : UltrasoundType.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), readList(parcel, PreMaternityPhoto.CREATOR));
            // Five fields come before the PunishmentRecord list: a flagged id, three strings and a
            // flagged ActivityStatus.
            case 21:
                // LastCode follows the whole record list.
                return new Punishment(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : ActivityStatus.valueOf(parcel.readString()), readList(parcel, PunishmentRecord.CREATOR), parcel.readString());
            // Six strings with no flags sit between two flagged enums, ReimbursementFilter and
            // ReimbursementStatus.
            case 22:
                return new ApprovalRecord(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : ReimbursementFilter.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : ReimbursementStatus.valueOf(parcel.readString()));
            // The read order is ten leading fields ending in the status, then eight review stages,
            // then one string. Next come six flagged nested parts: a DentalReimbursement2 and the
            // models of cases 14, 20, 11, 18 and 9, in that order. After them comes the case 26
            // list, then eight flagged users. A nested part that is present uses up all of its own
            // fields before the next part's flag.
            case 23:
                // Checker and signer stages are By, On(, URL), Note; the rejected and revised
                // stages put the date before the id.
                return new ReimbursementModel(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : ReimbursementFilter.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readString(), parcel.readInt() == 0 ? null : ReimbursementStatus.valueOf(parcel.readString()),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), (Date) parcel.readSerializable(), parcel.readString(),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), (Date) parcel.readSerializable(), parcel.readString(),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), (Date) parcel.readSerializable(), parcel.readString(), parcel.readString(),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), (Date) parcel.readSerializable(), parcel.readString(), parcel.readString(),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), (Date) parcel.readSerializable(), parcel.readString(), parcel.readString(),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), (Date) parcel.readSerializable(), parcel.readString(), parcel.readString(),
                        (Date) parcel.readSerializable(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(),
                        (Date) parcel.readSerializable(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() == 0 ? null : DentalReimbursement2.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : OpticReimbursement2.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : MaternityReimbursement4.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : MaternityReimbursement2.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : MaternityReimbursement3.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Approval.CREATOR.createFromParcel(parcel),
                        readList(parcel, TreatmentReimbursement.CREATOR),
                        parcel.readInt() == 0 ? null : UserModel.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : UserModel.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : UserModel.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : UserModel.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : UserModel.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : UserModel.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : UserModel.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : UserModel.CREATOR.createFromParcel(parcel));
            // The element type of case 25's trailing list.
            case 24:
                // Only the id: a lone 0, or 1 and the id.
                return new ReimbursementTerm(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            // Reads a flagged id, a string, a flagged ReimbursementFilter, a string and a flagged
            // ActivityStatus, then the list of case 24 terms.
            case 25:
                return new ReimbursementDecree(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt() == 0 ? null : ReimbursementFilter.valueOf(parcel.readString()), parcel.readString(), parcel.readInt() == 0 ? null : ActivityStatus.valueOf(parcel.readString()), readList(parcel, ReimbursementTerm.CREATOR));
            // The element type of case 23's list: three flagged Integers split by a string, then a
            // flagged Double.
            case 26:
                return new TreatmentReimbursement(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()));
            // Sixteen fields using the same three enums as case 5, at other positions:
            // PlatformType after seven strings, then Platform and LocationName together at the
            // end.
            case 27:
                return new ClientInfo(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : PlatformType.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Platform.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : LocationName.valueOf(parcel.readString()));
            // Two flagged values (the id and an HttpStatus by name), four strings, then a flagged
            // StatusLevel.
            case 28:
                return new MessageResult(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : HttpStatus.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : StatusLevel.valueOf(parcel.readString()));
            // Reached by index 29 and by every index not listed above. The Date is unflagged and
            // comes second to last.
            default:
                return new Decree2(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : AwardType.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), (Date) parcel.readSerializable(), parcel.readString());
        }
    }

    /** The same id-to-type mapping as createFromParcel, as an array of i nulls. */
    @Override
    public final Object[] newArray(int i) {
        // The cases must stay in step with createFromParcel, index for index: 11 gives a
        // MaternityReimbursement2 array here, just as it builds a MaternityReimbursement2 there.
        switch (this.classId) {
            // A size of 0 gives an empty array, and a negative size makes the array creation
            // throw.
            case 0:
                return new StatusItem[i];
            case 1:
                return new StepRecord[i];
            case 2:
                return new MonthlyActivity[i];
            case 3:
                return new FamilyMember[i];
            case 4:
                return new Position3[i];
            case 5:
                return new ClientRequest[i];
            case 6:
                return new CostItem[i];
            case 7:
                return new JobDescription[i];
            case 8:
                return new LetterAttachment[i];
            case 9:
                return new Approval[i];
            case 10:
                return new MaternityReimbursement[i];
            case 11:
                return new MaternityReimbursement2[i];
            case 12:
                return new NamedCodeItem[i];
            case 13:
                return new OpticReimbursement[i];
            case 14:
                return new OpticReimbursement2[i];
            case 15:
                return new EmployeeMutation[i];
            case 16:
                return new Position2[i];
            case 17:
                return new PostMaternityReimbursementAttachment[i];
            case 18:
                return new MaternityReimbursement3[i];
            case 19:
                return new PreMaternityPhoto[i];
            case 20:
                return new MaternityReimbursement4[i];
            case 21:
                return new Punishment[i];
            case 22:
                return new ApprovalRecord[i];
            // The same index as the nested-heavy model in createFromParcel. The array's element
            // type is ReimbursementModel, not the models nested inside it.
            case 23:
                return new ReimbursementModel[i];
            case 24:
                return new ReimbursementTerm[i];
            case 25:
                return new ReimbursementDecree[i];
            case 26:
                return new TreatmentReimbursement[i];
            case 27:
                return new ClientInfo[i];
            case 28:
                return new MessageResult[i];
            // Every unlisted index, negatives included, gives a Decree2 array, matching the
            // fallback in createFromParcel.
            default:
                return new Decree2[i];
        }
    }
}
