/*
 * Holds one reimbursement claim: its identity, type and token, the receipt and covered totals, the
 * decision dates, approver ids and notes of each approval stage, the nested claim-kind details,
 * and the users behind each stage. Screens validate a claim through the check methods, each
 * returning a MessageResult that starts as Fail under the reimbursement title, asks the nested
 * claim-kind model first and then checks the totals held here. The list row reads progress and
 * status through countCompletedSteps, countApprovals and getStatusTextResId, which derive their
 * values from which stage ids and dates are set together with Status. getApprovalHistory turns the
 * same stage fields, the letter approval and the rejection fields into display records in a fixed
 * stage order. writeToParcel writes every field in declaration order, and that order is the layout
 * a reader must follow.
 */
package app.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import id.co.quaremex.brinesia.joho.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.base.AuditableEntity;
import app.claim.ReimbursementFilter;
import app.claim.ReimbursementStatus;
import app.claim.StatusLevel;
import app.util.ParcelWriter;
import kotlin.text.StringsKt;
import util.DateFormatter;
import kotlin.jvm.internal.Intrinsics;

/**
 * A mutable claim record built either empty or from every field at once, then filled through
 * setters; its derived values are recomputed on each call and never cached, so changing a stage
 * field changes labels and counts at once.
 */
public final class ReimbursementModel extends AuditableEntity {
    /**
     * Android reads parcelled instances back through this creator, so what it reads must follow
     * writeToParcel field for field; adding, removing or reordering a field means changing both
     * sides together.
     */
    public static final Parcelable.Creator<ReimbursementModel> CREATOR = new TypeSwitchCreator(23);
    /**
     * Nullable: writeToParcel writes a bare 0 for a missing id instead of a flagged value.
     */
    private Integer ID;
    /**
     * checkType fails while this is null; writeToParcel stores it by constant name.
     */
    private ReimbursementFilter Type;
    /**
     * checkToken fails when this is null, empty or whitespace only.
     */
    private String Token;
    private String UserToken;
    private String EmployeeNumber;
    private String ReferenceNumber;
    /**
     * Every check method except checkType and checkToken treats null and exactly 0.0 alike as an
     * empty receipt total.
     */
    private Double ReceiptCostTotal;
    /**
     * The maternity checks reject null or 0.0 here, while the optic check rejects only null and
     * then requires the receipt total to be at least this value.
     */
    private Double CoveredCostTotal;
    private String Note;
    /**
     * Drives getStatusLabel, both progress counts and which pending rows getApprovalHistory shows,
     * so a status change alters all three.
     */
    private ReimbursementStatus Status;
    /**
     * Each stage keeps an approver id (By), a decision date (On) and a note; the code treats a
     * non-null date as that stage being approved, and compares the ids with RejectedBy and
     * RevisedBy to find who rejected or revised.
     */
    private Integer CheckedBy;
    private Date CheckedOn;
    private String CheckedNote;
    private Integer SignedBy;
    private Date SignedOn;
    private String SignedNote;
    /**
     * The first checker and first and second signer stages below are the SDM stages in the history
     * labels; the division stages are the Checked and Signed fields above.
     */
    private Integer FirstCheckerBy;
    private Date FirstCheckerOn;
    private String FirstCheckerURL;
    private String FirstCheckerNote;
    private Integer SecondCheckerBy;
    private Date SecondCheckerOn;
    private String SecondCheckerURL;
    private String SecondCheckerNote;
    private Integer FirstSignerBy;
    private Date FirstSignerOn;
    private String FirstSignerURL;
    private String FirstSignerNote;
    private Integer SecondSignerBy;
    private Date SecondSignerOn;
    private String SecondSignerURL;
    private String SecondSignerNote;
    /**
     * RejectedOn decides whether a rejection row is shown, and RejectedBy is matched against the
     * stage ids to pick its label.
     */
    private Date RejectedOn;
    private Integer RejectedBy;
    private String RejectedNote;
    /**
     * RevisedBy is matched against the stage ids by getRevisedNoteLabel to choose the heading
     * shown over RevisedNote.
     */
    private Date RevisedOn;
    private Integer RevisedBy;
    private String RevisedNote;
    private String ApprovedNote;
    /**
     * At most the nested model of the claim's kind is expected to be set; each check method reads
     * only its own one and fails when that one is null.
     */
    private DentalReimbursement2 modelDentalReimbursement;
    private OpticReimbursement2 modelOpticReimbursement;
    private MaternityReimbursement4 modelPreMaternityReimbursement;
    private MaternityReimbursement2 modelMaternityReimbursement;
    private MaternityReimbursement3 modelPostMaternityReimbursement;
    /**
     * Carries the AKU maker, checker and signer users, ids and dates that getApprovalHistory and
     * the rejection labels read.
     */
    private Approval modelLetterGeneral;
    /**
     * Parcelled with a presence flag and its size ahead of the elements.
     */
    private List<TreatmentReimbursement> listModelReimbursementTreatment;
    /**
     * Display users for each stage; getApprovalHistory builds record names from them through
     * buildDisplayName, and modelUserReviewer names the rejection row.
     */
    private UserModel modelUserMaker;
    private UserModel modelUserChecker;
    private UserModel modelUserSigner;
    private UserModel modelUserFirstChecker;
    private UserModel modelUserSecondChecker;
    private UserModel modelUserFirstSigner;
    private UserModel modelUserSecondSigner;
    private UserModel modelUserReviewer;

    /**
     * Passes null for every one of the full constructor's parameters, so every field, including
     * the lists and nested models, starts null.
     */
    public ReimbursementModel() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null
        );
    }

    /** The list row's progress reads the approved stages and the approvers under these names. */
    public final int countCompletedSteps() {
        // Number of stages already dated, the numerator of the list row's progress.
        return getApprovedCount();
    }

    public final int countApprovals() {
        // Number of approvers assigned, the denominator the row pairs with countCompletedSteps.
        return getApproverCount();
    }

    /** The list row's status label under the name the row reads it by. */
    public final int getStatusTextResId() {
        // A string resource id, not text; the caller resolves it through a Context.
        return getStatusLabel();
    }

    public final String getEmployeeNumber() {
        return this.EmployeeNumber;
    }

    public final void setEmployeeNumber(String str) {
        this.EmployeeNumber = str;
    }

    public final void setID(Integer num) {
        this.ID = num;
    }

    public final void setModelMaternityReimbursement(MaternityReimbursement2 maternityReimbursement2) {
        this.modelMaternityReimbursement = maternityReimbursement2;
    }

    public final void setModelOpticReimbursement(OpticReimbursement2 opticReimbursement2) {
        this.modelOpticReimbursement = opticReimbursement2;
    }

    public final void setModelPostMaternityReimbursement(MaternityReimbursement3 maternityReimbursement3) {
        this.modelPostMaternityReimbursement = maternityReimbursement3;
    }

    public final void setModelPreMaternityReimbursement(MaternityReimbursement4 maternityReimbursement4) {
        this.modelPreMaternityReimbursement = maternityReimbursement4;
    }

    public final void clearModelUserChecker() {
        this.modelUserChecker = null;
    }

    public final void clearModelUserMaker() {
        this.modelUserMaker = null;
    }

    public final void clearModelUserSigner() {
        this.modelUserSigner = null;
    }

    public final void setNote(String str) {
        this.Note = str;
    }

    public final void setReceiptCostTotal(Double value) {
        this.ReceiptCostTotal = value;
    }

    public final void setReferenceNumber(String str) {
        this.ReferenceNumber = str;
    }

    public final void setStatus(ReimbursementStatus reimbursementStatus) {
        this.Status = reimbursementStatus;
    }

    public final void setToken(String str) {
        this.Token = str;
    }

    /** Another name of the list filter for setCreatedOn. */
    public final void setDate(Date date) {
        // Writes the inherited creation date, the same field setStartDate writes, so the two
        // setters overwrite each other.
        setCreatedOn(date);
    }

    /** The pre-maternity list's name for checkType. */
    public final MessageResult validate(Context context) {
        // Checks only that a type is chosen, not the claim-kind details or totals.
        return checkType(context);
    }

    /** The list filter's name for setCreatedOn: the claims made from this date on. */
    public final void setStartDate(Date date) {
        // Same effect as setDate; the last of the two called wins.
        setCreatedOn(date);
    }

    public final void setType(ReimbursementFilter reimbursementFilter) {
        this.Type = reimbursementFilter;
    }

    public final void setUserToken(String str) {
        this.UserToken = str;
    }

    /**
     * Validates a maternity claim in two layers: the nested maternity model's own validation, then
     * this claim's totals. A missing nested model returns the default Fail result with a title and
     * no message content.
     */
    public final MessageResult checkMaternityReimbursement(Context context) {
        MessageResult messageResult = new MessageResult();
        // The default answer is a titled failure, so any path that returns without setting state
        // reports Fail.
        messageResult.showTitleResourceFail(context, R.string.LABEL_REIMBURSEMENT_TITLE);
        messageResult.setState(StatusLevel.Fail);
        MaternityReimbursement2 maternityReimbursement = this.modelMaternityReimbursement;
        if (maternityReimbursement != null) {
            // The nested result replaces the default; when it is not Success it is returned
            // unchanged, so its own message reaches the caller.
            messageResult = maternityReimbursement.validateReimbursement(context);
            if (messageResult.getState() == StatusLevel.Success) {
                // A fresh titled Fail result holds the total checks, so no message from the nested
                // validation carries over.
                messageResult = new MessageResult();
                messageResult.showTitleResourceFail(context, R.string.LABEL_REIMBURSEMENT_TITLE);
                messageResult.setState(StatusLevel.Fail);
                Double receiptCostTotal = this.ReceiptCostTotal;
                int messageId;
                // Null and 0.0 both count as empty; for example receipt 250000.0 with covered 0.0
                // fails with the covered-cost-empty message, and only when both are non-zero does
                // the result turn Success without message content.
                if (receiptCostTotal != null && receiptCostTotal.doubleValue() != 0.0d) {
                    Double coveredCostTotal = this.CoveredCostTotal;
                    if (coveredCostTotal != null && coveredCostTotal.doubleValue() != 0.0d) {
                        messageResult.setState(StatusLevel.Success);
                        return messageResult;
                    }
                    messageId = R.string.CONTENT_REIMBURSEMENT_TOTALCOVEREDCOST_EMPTY;
                } else {
                    messageId = R.string.CONTENT_REIMBURSEMENT_TOTALRECEIPTCOST_EMPTY;
                }
                messageResult.setMessageContent(context.getString(messageId));
            }
        }
        return messageResult;
    }

    /**
     * Validates an optic claim: the nested optic model first, then this claim's totals, reusing
     * the object the nested validation returned.
     */
    public final MessageResult checkOpticReimbursement(Context context) {
        MessageResult messageResult = new MessageResult();
        messageResult.showTitleResourceFail(context, R.string.LABEL_REIMBURSEMENT_TITLE);
        messageResult.setState(StatusLevel.Fail);
        OpticReimbursement2 opticReimbursement = this.modelOpticReimbursement;
        if (opticReimbursement != null) {
            // A non-Success nested result is returned as it stands, with its own message.
            messageResult = opticReimbursement.validate(context);
            if (messageResult.getState() == StatusLevel.Success) {
                Double receiptCostTotal = this.ReceiptCostTotal;
                int messageId;
                if (receiptCostTotal != null && receiptCostTotal.doubleValue() != 0.0d) {
                    // Here a covered total of 0.0 is allowed; only null is reported as empty.
                    if (this.CoveredCostTotal != null) {
                        Double receipt = this.ReceiptCostTotal;
                        // Both totals were checked non-null just above, so these checks hold;
                        // receipt is re-read from the field rather than reusing the local.
                        Intrinsics.checkNotNull(receipt);
                        Double covered = this.CoveredCostTotal;
                        Intrinsics.checkNotNull(covered);
                        // The receipt total must not be lower than the covered total
                        if (!(receipt.doubleValue() < covered.doubleValue())) {
                            // For example receipt 600000.0 with covered 500000.0 passes, and equal
                            // totals pass too, since only a receipt strictly below the covered
                            // total fails.
                            messageResult.setState(StatusLevel.Success);
                            return messageResult;
                        }
                        messageResult.setState(StatusLevel.Fail);
                        // For example receipt 500000.0 with covered 600000.0 lands here with the
                        // receipt-limit message.
                        messageId = R.string.CONTENT_REIMBURSEMENT_TOTALRECEIPTCOST_LIMIT_COVEREDCOST;
                    } else {
                        messageResult.setState(StatusLevel.Fail);
                        messageId = R.string.CONTENT_REIMBURSEMENT_TOTALCOVEREDCOST_EMPTY;
                    }
                } else {
                    messageResult.setState(StatusLevel.Fail);
                    messageId = R.string.CONTENT_REIMBURSEMENT_TOTALRECEIPTCOST_EMPTY;
                }
                // Reached only on a failed total check; the message is set on the same object the
                // nested validation returned.
                messageResult.setMessageContent(context.getString(messageId));
            }
        }
        return messageResult;
    }

    /**
     * Validates a post-maternity claim with the nested model's buildValidation, then requires both
     * totals to be non-null and non-zero, as checkMaternityReimbursement does.
     */
    public final MessageResult checkPostMaternityReimbursement(Context context) {
        MessageResult messageResult = new MessageResult();
        messageResult.showTitleResourceFail(context, R.string.LABEL_REIMBURSEMENT_TITLE);
        messageResult.setState(StatusLevel.Fail);
        MaternityReimbursement3 maternityReimbursement = this.modelPostMaternityReimbursement;
        if (maternityReimbursement != null) {
            // A non-Success nested result goes back unchanged; on Success the totals are checked
            // on that same object.
            messageResult = maternityReimbursement.buildValidation(context);
            if (messageResult.getState() == StatusLevel.Success) {
                Double receiptCostTotal = this.ReceiptCostTotal;
                int messageId;
                if (receiptCostTotal != null && receiptCostTotal.doubleValue() != 0.0d) {
                    Double coveredCostTotal = this.CoveredCostTotal;
                    if (coveredCostTotal != null && coveredCostTotal.doubleValue() != 0.0d) {
                        messageResult.setState(StatusLevel.Success);
                        return messageResult;
                    }
                    messageId = R.string.CONTENT_REIMBURSEMENT_TOTALCOVEREDCOST_EMPTY;
                } else {
                    messageId = R.string.CONTENT_REIMBURSEMENT_TOTALRECEIPTCOST_EMPTY;
                }
                // The nested result came back Success, so the state must be set back to Fail
                // before the empty-total message is attached.
                messageResult.setState(StatusLevel.Fail);
                messageResult.setMessageContent(context.getString(messageId));
            }
        }
        return messageResult;
    }

    /**
     * Validates a pre-maternity claim with the nested model's validateReimbursement, then requires
     * both totals to be non-null and non-zero.
     */
    public final MessageResult checkPreMaternityReimbursement(Context context) {
        MessageResult messageResult = new MessageResult();
        messageResult.showTitleResourceFail(context, R.string.LABEL_REIMBURSEMENT_TITLE);
        messageResult.setState(StatusLevel.Fail);
        MaternityReimbursement4 maternityReimbursement = this.modelPreMaternityReimbursement;
        if (maternityReimbursement != null) {
            messageResult = maternityReimbursement.validateReimbursement(context);
            if (messageResult.getState() == StatusLevel.Success) {
                Double receiptCostTotal = this.ReceiptCostTotal;
                int messageId;
                if (receiptCostTotal != null && receiptCostTotal.doubleValue() != 0.0d) {
                    Double coveredCostTotal = this.CoveredCostTotal;
                    if (coveredCostTotal != null && coveredCostTotal.doubleValue() != 0.0d) {
                        messageResult.setState(StatusLevel.Success);
                        return messageResult;
                    }
                    messageId = R.string.CONTENT_REIMBURSEMENT_TOTALCOVEREDCOST_EMPTY;
                } else {
                    messageId = R.string.CONTENT_REIMBURSEMENT_TOTALRECEIPTCOST_EMPTY;
                }
                // Turns the nested Success back into Fail, since the totals decide the final
                // state.
                messageResult.setState(StatusLevel.Fail);
                messageResult.setMessageContent(context.getString(messageId));
            }
        }
        return messageResult;
    }

    /**
     * Fails with the type-empty message while Type is null; any chosen type passes with no message
     * content.
     */
    public final MessageResult checkType(Context context) {
        MessageResult messageResult = new MessageResult();
        messageResult.setState(StatusLevel.Fail);
        messageResult.showTitleResourceFail(context, R.string.LABEL_REIMBURSEMENT_TITLE);
        if (this.Type == null) {
            messageResult.setMessageContent(context.getString(R.string.CONTENT_REIMBURSEMENT_TYPE_EMPTY));
        } else {
            messageResult.setState(StatusLevel.Success);
        }
        return messageResult;
    }

    /**
     * Unlike the other checks this sets a message in both outcomes: the form-correct text on
     * success, the token-empty text otherwise.
     */
    public final MessageResult checkToken(Context context) {
        int messageId;
        MessageResult messageResult = new MessageResult();
        messageResult.showTitleResourceFail(context, R.string.LABEL_REIMBURSEMENT_TITLE);
        String str = this.Token;
        // A null, empty or whitespace-only token fails; on that path the state is left as a new
        // MessageResult holds it, since only success sets it here.
        if (str != null && !StringsKt.isBlank(str) && str.length() != 0) {
            messageResult.setState(StatusLevel.Success);
            messageId = R.string.CONTENT_REIMBURSEMENT_FORM_CORRECT;
        } else {
            messageId = R.string.CONTENT_REIMBURSEMENT_TOKEN_EMPTY;
        }
        messageResult.setMessageContent(context.getString(messageId));
        return messageResult;
    }

    public final String getApprovedNote() {
        return this.ApprovedNote;
    }

    public final Double getCoveredCostTotal() {
        return this.CoveredCostTotal;
    }

    public final Integer getID() {
        return this.ID;
    }

    /**
     * Builds the display history in a fixed order: division checker, division signer, SDM first
     * checker, SDM first signer, SDM second signer, the four AKU letter stages, then a rejection
     * row. Approved stages carry a formatted date and their note; a pending row has an empty date
     * and status OnProgress and appears only when Status names that stage and the earlier stage is
     * done.
     */
    public final ArrayList<ApprovalRecord> getApprovalHistory(Context context) {
        ArrayList<ApprovalRecord> arrayList = new ArrayList<>();
        Date checkedOn = this.CheckedOn;
        // A dated check becomes an approved row; otherwise a row appears only while the claim is
        // still pending for check.
        if (checkedOn != null) {
            ApprovalRecord approvalRecord = new ApprovalRecord();
            UserModel userChecker = this.modelUserChecker;
            // Unlike the later stages, a dated check requires the checker user: if CheckedOn is
            // set while modelUserChecker is null, this check throws instead of skipping the row.
            Intrinsics.checkNotNull(userChecker);
            approvalRecord.setName(userChecker.buildDisplayName());
            Date checkedDate = this.CheckedOn;
            Intrinsics.checkNotNull(checkedDate);
            approvalRecord.setDate(DateFormatter.format(checkedDate));
            approvalRecord.setChecker(context.getString(R.string.LABEL_REIMBURSEMENT_STATUS_CHECKER));
            approvalRecord.setApprovalStatus(context.getString(R.string.LABEL_REIMBURSEMENT_STATUS_APPROVED));
            approvalRecord.setStatus(ReimbursementStatus.PendingForSign);
            approvalRecord.setNote(this.CheckedNote);
            arrayList.add(approvalRecord);
        } else if (this.Status == ReimbursementStatus.PendingForCheck && checkedOn == null) {
            UserModel userChecker = this.modelUserChecker;
            if (userChecker != null) {
                ApprovalRecord approvalRecord = new ApprovalRecord();
                approvalRecord.setName(userChecker.buildDisplayName());
                // Pending rows have an empty date string, so a caller can tell them apart from
                // approved rows without reading the status.
                approvalRecord.setDate("");
                approvalRecord.setChecker(context.getString(R.string.LABEL_REIMBURSEMENT_STATUS_CHECKER));
                approvalRecord.setApprovalStatus(context.getString(R.string.LABEL_REIMBURSEMENT_STATUS_PENDING_FOR_CHECK_DIVISION));
                approvalRecord.setStatus(ReimbursementStatus.OnProgress);
                approvalRecord.setNote(this.CheckedNote);
                arrayList.add(approvalRecord);
            }
        }
        // A dated signature without a signer user adds no row.
        Date signedOn = this.SignedOn;
        if (signedOn != null) {
            UserModel userSigner = this.modelUserSigner;
            if (userSigner != null) {
                ApprovalRecord approvalRecord = new ApprovalRecord();
                approvalRecord.setName(userSigner.buildDisplayName());
                Date signedDate = this.SignedOn;
                Intrinsics.checkNotNull(signedDate);
                approvalRecord.setDate(DateFormatter.format(signedDate));
                approvalRecord.setChecker(context.getString(R.string.LABEL_REIMBURSEMENT_STATUS_SIGNER));
                approvalRecord.setApprovalStatus(context.getString(R.string.LABEL_REIMBURSEMENT_STATUS_APPROVED));
                approvalRecord.setStatus(ReimbursementStatus.PendingForCheck);
                approvalRecord.setNote(this.SignedNote);
                arrayList.add(approvalRecord);
            }
        } else if (this.Status == ReimbursementStatus.PendingForSign && signedOn == null) {
            UserModel userSigner = this.modelUserSigner;
            if (userSigner != null) {
                ApprovalRecord approvalRecord = new ApprovalRecord();
                approvalRecord.setName(userSigner.buildDisplayName());
                approvalRecord.setDate("");
                approvalRecord.setChecker(context.getString(R.string.LABEL_REIMBURSEMENT_STATUS_SIGNER));
                approvalRecord.setApprovalStatus(context.getString(R.string.LABEL_REIMBURSEMENT_STATUS_PENDING_FOR_SIGN_DIVISION));
                approvalRecord.setStatus(ReimbursementStatus.OnProgress);
                arrayList.add(approvalRecord);
            }
        }
        // The SDM first-checker row is approved when dated; its pending row needs Status
        // PendingForCheck and a completed division check.
        Date firstCheckerOn = this.FirstCheckerOn;
        if (firstCheckerOn != null) {
            UserModel userFirstChecker = this.modelUserFirstChecker;
            if (userFirstChecker != null) {
                ApprovalRecord approvalRecord = new ApprovalRecord();
                approvalRecord.setName(userFirstChecker.buildDisplayName());
                Date firstCheckerDate = this.FirstCheckerOn;
                Intrinsics.checkNotNull(firstCheckerDate);
                approvalRecord.setDate(DateFormatter.format(firstCheckerDate));
                approvalRecord.setChecker(context.getString(R.string.LABEL_REIMBURSEMENT_STATUS_CHECKER_SDM));
                approvalRecord.setApprovalStatus(context.getString(R.string.LABEL_REIMBURSEMENT_STATUS_APPROVED));
                approvalRecord.setStatus(ReimbursementStatus.PendingForSign);
                approvalRecord.setNote(this.FirstCheckerNote);
                arrayList.add(approvalRecord);
            }
        } else if (this.Status == ReimbursementStatus.PendingForCheck && firstCheckerOn == null && this.CheckedOn != null) {
            UserModel userFirstChecker = this.modelUserFirstChecker;
            if (userFirstChecker != null) {
                ApprovalRecord approvalRecord = new ApprovalRecord();
                approvalRecord.setName(userFirstChecker.buildDisplayName());
                approvalRecord.setDate("");
                approvalRecord.setChecker(context.getString(R.string.LABEL_REIMBURSEMENT_STATUS_CHECKER_SDM));
                approvalRecord.setApprovalStatus(context.getString(R.string.LABEL_REIMBURSEMENT_STATUS_PENDING_FOR_CHECK_SDM));
                approvalRecord.setStatus(ReimbursementStatus.OnProgress);
                arrayList.add(approvalRecord);
            }
        }
        // The SDM first-signer row is approved when dated; its pending row needs Status
        // PendingForSign and a completed division signature.
        Date firstSignerOn = this.FirstSignerOn;
        if (firstSignerOn != null) {
            UserModel userFirstSigner = this.modelUserFirstSigner;
            if (userFirstSigner != null) {
                ApprovalRecord approvalRecord = new ApprovalRecord();
                approvalRecord.setName(userFirstSigner.buildDisplayName());
                Date firstSignerDate = this.FirstSignerOn;
                Intrinsics.checkNotNull(firstSignerDate);
                approvalRecord.setDate(DateFormatter.format(firstSignerDate));
                approvalRecord.setChecker(context.getString(R.string.LABEL_REIMBURSEMENT_STATUS_SIGNER_SDM));
                approvalRecord.setApprovalStatus(context.getString(R.string.LABEL_REIMBURSEMENT_STATUS_APPROVED));
                approvalRecord.setStatus(ReimbursementStatus.PendingForSign);
                approvalRecord.setNote(this.FirstSignerNote);
                arrayList.add(approvalRecord);
            }
        } else if (this.Status == ReimbursementStatus.PendingForSign && firstSignerOn == null && this.SignedOn != null) {
            UserModel userFirstSigner = this.modelUserFirstSigner;
            if (userFirstSigner != null) {
                ApprovalRecord approvalRecord = new ApprovalRecord();
                approvalRecord.setName(userFirstSigner.buildDisplayName());
                approvalRecord.setDate("");
                approvalRecord.setChecker(context.getString(R.string.LABEL_REIMBURSEMENT_STATUS_SIGNER_SDM));
                approvalRecord.setApprovalStatus(context.getString(R.string.LABEL_REIMBURSEMENT_STATUS_PENDING_FOR_SIGN_SDM));
                approvalRecord.setStatus(ReimbursementStatus.OnProgress);
                arrayList.add(approvalRecord);
            }
        }
        // The second signer shares the first signer's SDM signer label, so the two rows differ
        // only by name, date and note.
        Date secondSignerOn = this.SecondSignerOn;
        if (secondSignerOn != null) {
            UserModel userSecondSigner = this.modelUserSecondSigner;
            if (userSecondSigner != null) {
                ApprovalRecord approvalRecord = new ApprovalRecord();
                approvalRecord.setName(userSecondSigner.buildDisplayName());
                Date secondSignerDate = this.SecondSignerOn;
                Intrinsics.checkNotNull(secondSignerDate);
                approvalRecord.setDate(DateFormatter.format(secondSignerDate));
                approvalRecord.setChecker(context.getString(R.string.LABEL_REIMBURSEMENT_STATUS_SIGNER_SDM));
                approvalRecord.setApprovalStatus(context.getString(R.string.LABEL_REIMBURSEMENT_STATUS_APPROVED));
                approvalRecord.setStatus(ReimbursementStatus.PendingForSign);
                approvalRecord.setNote(this.SecondSignerNote);
                arrayList.add(approvalRecord);
            }
        } else if (this.Status == ReimbursementStatus.PendingForSign && secondSignerOn == null && this.FirstSignerOn != null) {
            UserModel userSecondSigner = this.modelUserSecondSigner;
            if (userSecondSigner != null) {
                ApprovalRecord approvalRecord = new ApprovalRecord();
                approvalRecord.setName(userSecondSigner.buildDisplayName());
                approvalRecord.setDate("");
                approvalRecord.setChecker(context.getString(R.string.LABEL_REIMBURSEMENT_STATUS_SIGNER_SDM));
                approvalRecord.setApprovalStatus(context.getString(R.string.LABEL_REIMBURSEMENT_STATUS_PENDING_FOR_SIGN_SDM));
                approvalRecord.setStatus(ReimbursementStatus.OnProgress);
                arrayList.add(approvalRecord);
            }
        }
        // The AKU rows come from the letter approval and appear only when its user is set; they
        // are always labelled approved and have no status set.
        Approval approval = this.modelLetterGeneral;
        if (approval != null && approval.getModelUserMakerAKU() != null) {
            ApprovalRecord approvalRecord = new ApprovalRecord();
            Approval letter = this.modelLetterGeneral;
            UserModel user;
            String name;
            // The letter is read again for the name; the null branch gives a null name.
            if (letter != null && (user = letter.getModelUserMakerAKU()) != null) {
                name = user.buildDisplayName();
            } else {
                name = null;
            }
            approvalRecord.setName(name);
            Approval letterForDate = this.modelLetterGeneral;
            Date date;
            String formattedDate;
            // A missing AKU date leaves the record's date null, unlike the empty string used for
            // pending rows above.
            if (letterForDate != null && (date = letterForDate.getMakerAKUOn()) != null) {
                formattedDate = DateFormatter.format(date);
            } else {
                formattedDate = null;
            }
            approvalRecord.setDate(formattedDate);
            approvalRecord.setChecker(context.getString(R.string.LABEL_REIMBURSEMENT_STATUS_MAKER_AFN));
            approvalRecord.setApprovalStatus(context.getString(R.string.LABEL_REIMBURSEMENT_STATUS_APPROVED));
            arrayList.add(approvalRecord);
        }
        // The AKU first-checker row follows the maker row, keyed on its own user.
        Approval approval2 = this.modelLetterGeneral;
        if (approval2 != null && approval2.getModelUserFirstCheckerAKU() != null) {
            ApprovalRecord approvalRecord = new ApprovalRecord();
            Approval letter = this.modelLetterGeneral;
            UserModel user;
            String name;
            if (letter != null && (user = letter.getModelUserFirstCheckerAKU()) != null) {
                name = user.buildDisplayName();
            } else {
                name = null;
            }
            approvalRecord.setName(name);
            Approval letterForDate = this.modelLetterGeneral;
            Date date;
            String formattedDate;
            if (letterForDate != null && (date = letterForDate.getFirstCheckerAKUOn()) != null) {
                formattedDate = DateFormatter.format(date);
            } else {
                formattedDate = null;
            }
            approvalRecord.setDate(formattedDate);
            approvalRecord.setChecker(context.getString(R.string.LABEL_REIMBURSEMENT_STATUS_CHECKER_AFN));
            approvalRecord.setApprovalStatus(context.getString(R.string.LABEL_REIMBURSEMENT_STATUS_APPROVED));
            arrayList.add(approvalRecord);
        }
        // The second AKU checker row uses its own label, unlike the SDM signers above, which share
        // one.
        Approval approval3 = this.modelLetterGeneral;
        if (approval3 != null && approval3.getModelUserSecondCheckerAKU() != null) {
            ApprovalRecord approvalRecord = new ApprovalRecord();
            Approval letter = this.modelLetterGeneral;
            UserModel user;
            String name;
            if (letter != null && (user = letter.getModelUserSecondCheckerAKU()) != null) {
                name = user.buildDisplayName();
            } else {
                name = null;
            }
            approvalRecord.setName(name);
            Approval letterForDate = this.modelLetterGeneral;
            Date date;
            String formattedDate;
            if (letterForDate != null && (date = letterForDate.getSecondCheckerAKUOn()) != null) {
                formattedDate = DateFormatter.format(date);
            } else {
                formattedDate = null;
            }
            approvalRecord.setDate(formattedDate);
            approvalRecord.setChecker(context.getString(R.string.LABEL_REIMBURSEMENT_STATUS_SECONDCHECKER_AFN));
            approvalRecord.setApprovalStatus(context.getString(R.string.LABEL_REIMBURSEMENT_STATUS_APPROVED));
            arrayList.add(approvalRecord);
        }
        // The last AKU row; the rejection row comes after it.
        Approval approval4 = this.modelLetterGeneral;
        if (approval4 != null && approval4.getModelUserFirstSignerAKU() != null) {
            ApprovalRecord approvalRecord = new ApprovalRecord();
            Approval letter = this.modelLetterGeneral;
            UserModel user;
            String name;
            if (letter != null && (user = letter.getModelUserFirstSignerAKU()) != null) {
                name = user.buildDisplayName();
            } else {
                name = null;
            }
            approvalRecord.setName(name);
            Approval letterForDate = this.modelLetterGeneral;
            Date date;
            String formattedDate;
            if (letterForDate != null && (date = letterForDate.getFirstSignerAKUOn()) != null) {
                formattedDate = DateFormatter.format(date);
            } else {
                formattedDate = null;
            }
            approvalRecord.setDate(formattedDate);
            approvalRecord.setChecker(context.getString(R.string.LABEL_REIMBURSEMENT_STATUS_SIGNER_AFN));
            approvalRecord.setApprovalStatus(context.getString(R.string.LABEL_REIMBURSEMENT_STATUS_APPROVED));
            arrayList.add(approvalRecord);
        }
        // A rejection row needs both a rejection date and a reviewer user; without the user no row
        // is added.
        if (this.RejectedOn != null) {
            UserModel userReviewer = this.modelUserReviewer;
            if (userReviewer != null) {
                ApprovalRecord approvalRecord = new ApprovalRecord();
                approvalRecord.setName(userReviewer.buildDisplayName());
                Date rejectedDate = this.RejectedOn;
                Intrinsics.checkNotNull(rejectedDate);
                approvalRecord.setDate(DateFormatter.format(rejectedDate));
                // The generic rejected label stays when RejectedBy matches no stage id.
                int statusLabel = R.string.LABEL_REIMBURSEMENT_STATUS_REJECTED;
                approvalRecord.setChecker(context.getString(R.string.LABEL_REIMBURSEMENT_STATUS_REJECTED));
                // The stage ids are tried in this order and the first match wins; for example
                // RejectedBy 7 with FirstSignerBy 7 and CheckedBy 7 gives the SDM signer label.
                // areEqual treats two nulls as equal, so a null RejectedBy with a null
                // SecondSignerBy also matches here.
                if (Intrinsics.areEqual(this.RejectedBy, this.SecondSignerBy) || Intrinsics.areEqual(this.RejectedBy, this.FirstSignerBy)) {
                    statusLabel = R.string.LABEL_REIMBURSEMENT_STATUS_REJECTED_BY_SIGNER_SDM;
                } else if (Intrinsics.areEqual(this.RejectedBy, this.FirstCheckerBy)) {
                    statusLabel = R.string.LABEL_REIMBURSEMENT_STATUS_REJECTED_BY_CHECKER_SDM;
                } else if (Intrinsics.areEqual(this.RejectedBy, this.SignedBy)) {
                    statusLabel = R.string.LABEL_REIMBURSEMENT_STATUS_REJECTED_BY_SIGNER_DIVISION;
                } else if (Intrinsics.areEqual(this.RejectedBy, this.CheckedBy)) {
                    statusLabel = R.string.LABEL_REIMBURSEMENT_STATUS_REJECTED_BY_CHECKER_DIVISION;
                } else {
                    // The letter's AKU ids are tried only after every stage id held on this claim
                    // has failed to match.
                    Approval letter = this.modelLetterGeneral;
                    if (Intrinsics.areEqual(this.RejectedBy, letter != null ? letter.getMakerAKUBy() : null)) {
                        statusLabel = R.string.LABEL_REIMBURSEMENT_STATUS_REJECTED_BY_MAKER_AFN;
                    } else if (Intrinsics.areEqual(this.RejectedBy, letter != null ? letter.getFirstCheckerAKUBy() : null)
                            || Intrinsics.areEqual(this.RejectedBy, letter != null ? letter.getSecondCheckerAKUBy() : null)) {
                        statusLabel = R.string.LABEL_REIMBURSEMENT_STATUS_REJECTED_BY_CHECKER_AFN;
                    } else if (Intrinsics.areEqual(this.RejectedBy, letter != null ? letter.getFirstSignerAKUBy() : null)) {
                        statusLabel = R.string.LABEL_REIMBURSEMENT_STATUS_REJECTED_BY_SIGNER_AFN;
                    }
                }
                approvalRecord.setApprovalStatus(context.getString(statusLabel));
                approvalRecord.setStatus(ReimbursementStatus.Rejected);
                arrayList.add(approvalRecord);
            }
        }
        // Returns an empty list when nothing is dated, pending, set on the letter or rejected.
        return arrayList;
    }

    public final Approval getModelLetterGeneral() {
        return this.modelLetterGeneral;
    }

    public final MaternityReimbursement2 getModelMaternityReimbursement() {
        return this.modelMaternityReimbursement;
    }

    public final OpticReimbursement2 getModelOpticReimbursement() {
        return this.modelOpticReimbursement;
    }

    public final MaternityReimbursement3 getModelPostMaternityReimbursement() {
        return this.modelPostMaternityReimbursement;
    }

    public final MaternityReimbursement4 getModelPreMaternityReimbursement() {
        return this.modelPreMaternityReimbursement;
    }

    public final String getNote() {
        return this.Note;
    }

    public final Double getReceiptCostTotal() {
        return this.ReceiptCostTotal;
    }

    public final String getReferenceNumber() {
        return this.ReferenceNumber;
    }

    // Counts the assigned approvers; a Sign request without a first signer only counts the division approvers
    public final int getApproverCount() {
        // For example Status Sign with FirstSignerOn null, CheckedBy 3 and SignedBy 5 gives 2; a
        // Rejected claim gives 0.
        ReimbursementStatus reimbursementStatus = this.Status;
        int count = 0;
        if (reimbursementStatus == ReimbursementStatus.Sign && this.FirstSignerOn == null) {
            if (this.CheckedBy != null) {
                count++;
            }
            if (this.SignedBy != null) {
                count++;
            }
        } else if (reimbursementStatus != ReimbursementStatus.Rejected) {
            if (this.CheckedBy != null) {
                count++;
            }
            if (this.SignedBy != null) {
                count++;
            }
            if (this.FirstCheckerBy != null) {
                count++;
            }
            if (this.FirstSignerBy != null) {
                count++;
            }
        }
        return count;
    }

    /**
     * Counts the dated stages, including the second signer's date, and gives 0 for a Rejected
     * claim; for example CheckedOn and SignedOn set with the rest null gives 2.
     */
    public final int getApprovedCount() {
        int count = 0;
        if (this.Status != ReimbursementStatus.Rejected) {
            if (this.CheckedOn != null) {
                count = 1;
            }
            if (this.SignedOn != null) {
                count++;
            }
            if (this.FirstCheckerOn != null) {
                count++;
            }
            if (this.FirstSignerOn != null) {
                count++;
            }
            if (this.SecondSignerOn != null) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns a string resource id; only the two pending statuses are refined by stage.
     */
    public final int getStatusLabel() {
        ReimbursementStatus reimbursementStatus = this.Status;
        if (reimbursementStatus != ReimbursementStatus.PendingForCheck && reimbursementStatus != ReimbursementStatus.PendingForSign) {
            // Any other status supplies its own resource id through intName, and a null status
            // falls back to the generic status field label.
            return reimbursementStatus != null ? reimbursementStatus.intName : R.string.FIELD_STATUS;
        }
        // Each later stage that applies overrides the label of the earlier one
        Date checkedOn = this.CheckedOn;
        // For example PendingForSign with SignedOn set and FirstSignerOn null skips the
        // division-sign label and ends at the SDM-sign label.
        int label = checkedOn == null && reimbursementStatus == ReimbursementStatus.PendingForCheck
                ? R.string.LABEL_REIMBURSEMENT_STATUS_PENDING_FOR_CHECK_DIVISION
                : R.string.LABEL_REIMBURSEMENT_STATUS_PENDING_FOR_CHECK;
        Date signedOn = this.SignedOn;
        if (signedOn == null && reimbursementStatus == ReimbursementStatus.PendingForSign) {
            label = R.string.LABEL_REIMBURSEMENT_STATUS_PENDING_FOR_SIGN_DIVISION;
        }
        if (this.FirstCheckerOn == null && reimbursementStatus == ReimbursementStatus.PendingForCheck && checkedOn != null) {
            label = R.string.LABEL_REIMBURSEMENT_STATUS_PENDING_FOR_CHECK_SDM;
        }
        if (this.FirstSignerOn == null && reimbursementStatus == ReimbursementStatus.PendingForSign && signedOn != null) {
            label = R.string.LABEL_REIMBURSEMENT_STATUS_PENDING_FOR_SIGN_SDM;
        }
        return label;
    }

    public final String getRejectedNote() {
        return this.RejectedNote;
    }

    /**
     * Picks the heading over RevisedNote by testing RevisedBy against the second signer, first
     * signer, first checker, division signer and division checker in that order, falling back to
     * the plain revise label. areEqual matches null to null, so a null RevisedBy with a null
     * SecondSignerBy picks the second SDM signer label.
     */
    public final int getRevisedNoteLabel() {
        return Intrinsics.areEqual(this.RevisedBy, this.SecondSignerBy) ? R.string.LABEL_REIMBURSEMENT_REVISED_SIGNER_SDM_2_NOTE : Intrinsics.areEqual(this.RevisedBy, this.FirstSignerBy) ? R.string.LABEL_REIMBURSEMENT_REVISED_SIGNER_SDM_1_NOTE : Intrinsics.areEqual(this.RevisedBy, this.FirstCheckerBy) ? R.string.LABEL_REIMBURSEMENT_REVISED_CHECKER_SDM_NOTE : Intrinsics.areEqual(this.RevisedBy, this.SignedBy) ? R.string.LABEL_REIMBURSEMENT_REVISED_SIGNER_DIVISION_NOTE : Intrinsics.areEqual(this.RevisedBy, this.CheckedBy) ? R.string.LABEL_REIMBURSEMENT_REVISED_CHECKER_DIVISION_NOTE : R.string.LABEL_REIMBURSEMENT_REVISE_NOTE;
    }

    public final String getRevisedNote() {
        return this.RevisedNote;
    }

    public final Date getRevisedOn() {
        return this.RevisedOn;
    }

    public final ReimbursementStatus getStatus() {
        return this.Status;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Nullable numbers are written as a bare 0 when absent, or handed to ParcelWriter with
        // flag 1 and the value; a reader must check that flag before reading.
        Integer id = this.ID;
        if (id == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, id);
        }
        ReimbursementFilter reimbursementFilter = this.Type;
        if (reimbursementFilter == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Enums go in as a presence flag plus their constant name, so the names themselves are
            // part of the parcel layout.
            out.writeString(reimbursementFilter.name());
        }
        out.writeString(this.Token);
        out.writeString(this.UserToken);
        out.writeString(this.EmployeeNumber);
        out.writeString(this.ReferenceNumber);
        Double receiptCostTotal = this.ReceiptCostTotal;
        if (receiptCostTotal == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedDouble(out, 1, receiptCostTotal);
        }
        Double coveredCostTotal = this.CoveredCostTotal;
        if (coveredCostTotal == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedDouble(out, 1, coveredCostTotal);
        }
        out.writeString(this.Note);
        ReimbursementStatus reimbursementStatus = this.Status;
        if (reimbursementStatus == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(reimbursementStatus.name());
        }
        Integer checkedBy = this.CheckedBy;
        if (checkedBy == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, checkedBy);
        }
        // Dates go through writeSerializable and strings through writeString, with no presence
        // flag.
        out.writeSerializable(this.CheckedOn);
        out.writeString(this.CheckedNote);
        Integer signedBy = this.SignedBy;
        if (signedBy == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, signedBy);
        }
        out.writeSerializable(this.SignedOn);
        out.writeString(this.SignedNote);
        Integer firstCheckerBy = this.FirstCheckerBy;
        if (firstCheckerBy == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, firstCheckerBy);
        }
        out.writeSerializable(this.FirstCheckerOn);
        out.writeString(this.FirstCheckerURL);
        out.writeString(this.FirstCheckerNote);
        Integer secondCheckerBy = this.SecondCheckerBy;
        if (secondCheckerBy == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, secondCheckerBy);
        }
        out.writeSerializable(this.SecondCheckerOn);
        out.writeString(this.SecondCheckerURL);
        out.writeString(this.SecondCheckerNote);
        Integer firstSignerBy = this.FirstSignerBy;
        if (firstSignerBy == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, firstSignerBy);
        }
        out.writeSerializable(this.FirstSignerOn);
        out.writeString(this.FirstSignerURL);
        out.writeString(this.FirstSignerNote);
        Integer secondSignerBy = this.SecondSignerBy;
        if (secondSignerBy == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, secondSignerBy);
        }
        out.writeSerializable(this.SecondSignerOn);
        out.writeString(this.SecondSignerURL);
        out.writeString(this.SecondSignerNote);
        out.writeSerializable(this.RejectedOn);
        Integer rejectedBy = this.RejectedBy;
        if (rejectedBy == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, rejectedBy);
        }
        out.writeString(this.RejectedNote);
        out.writeSerializable(this.RevisedOn);
        Integer revisedBy = this.RevisedBy;
        if (revisedBy == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, revisedBy);
        }
        out.writeString(this.RevisedNote);
        out.writeString(this.ApprovedNote);
        // Each nested model writes a presence flag and then its own fields through its
        // writeToParcel.
        DentalReimbursement2 dentalReimbursement2 = this.modelDentalReimbursement;
        if (dentalReimbursement2 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            dentalReimbursement2.writeToParcel(out, flags);
        }
        OpticReimbursement2 opticReimbursement2 = this.modelOpticReimbursement;
        if (opticReimbursement2 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            opticReimbursement2.writeToParcel(out, flags);
        }
        MaternityReimbursement4 maternityReimbursement4 = this.modelPreMaternityReimbursement;
        if (maternityReimbursement4 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            maternityReimbursement4.writeToParcel(out, flags);
        }
        MaternityReimbursement2 maternityReimbursement2 = this.modelMaternityReimbursement;
        if (maternityReimbursement2 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            maternityReimbursement2.writeToParcel(out, flags);
        }
        MaternityReimbursement3 maternityReimbursement3 = this.modelPostMaternityReimbursement;
        if (maternityReimbursement3 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            maternityReimbursement3.writeToParcel(out, flags);
        }
        Approval approval = this.modelLetterGeneral;
        if (approval == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            approval.writeToParcel(out, flags);
        }
        List<TreatmentReimbursement> list = this.listModelReimbursementTreatment;
        if (list == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The size comes before the elements so a reader knows how many to read; an empty list
            // writes 1 and a size of 0, which differs from a null list's single 0.
            out.writeInt(list.size());
            for (TreatmentReimbursement treatmentReimbursement : list) {
                treatmentReimbursement.writeToParcel(out, flags);
            }
        }
        // The users follow the list in declaration order, reviewer last; the reader must stop
        // after the reviewer.
        UserModel userMaker = this.modelUserMaker;
        if (userMaker == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            userMaker.writeToParcel(out, flags);
        }
        UserModel userChecker = this.modelUserChecker;
        if (userChecker == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            userChecker.writeToParcel(out, flags);
        }
        UserModel userSigner = this.modelUserSigner;
        if (userSigner == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            userSigner.writeToParcel(out, flags);
        }
        UserModel userFirstChecker = this.modelUserFirstChecker;
        if (userFirstChecker == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            userFirstChecker.writeToParcel(out, flags);
        }
        UserModel userSecondChecker = this.modelUserSecondChecker;
        if (userSecondChecker == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            userSecondChecker.writeToParcel(out, flags);
        }
        UserModel userFirstSigner = this.modelUserFirstSigner;
        if (userFirstSigner == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            userFirstSigner.writeToParcel(out, flags);
        }
        UserModel userSecondSigner = this.modelUserSecondSigner;
        if (userSecondSigner == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            userSecondSigner.writeToParcel(out, flags);
        }
        UserModel userReviewer = this.modelUserReviewer;
        if (userReviewer == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            userReviewer.writeToParcel(out, flags);
        }
    }

    public final String getToken() {
        return this.Token;
    }

    public final ReimbursementFilter getType() {
        return this.Type;
    }

    public final void setCoveredCostTotal(Double value) {
        this.CoveredCostTotal = value;
    }

    /**
     * Assigns each argument to its field with no checks; the treatment list is taken as a raw List
     * and stored as given, so its element type is not checked here.
     */
    public ReimbursementModel(Integer id, ReimbursementFilter type, String token, String userToken,
            String employeeNumber, String referenceNumber, Double receiptCostTotal, Double coveredCostTotal,
            String note, ReimbursementStatus status, Integer checkedBy, Date checkedOn, String checkedNote,
            Integer signedBy, Date signedOn, String signedNote, Integer firstCheckerBy, Date firstCheckerOn,
            String firstCheckerURL, String firstCheckerNote, Integer secondCheckerBy, Date secondCheckerOn,
            String secondCheckerURL, String secondCheckerNote, Integer firstSignerBy, Date firstSignerOn,
            String firstSignerURL, String firstSignerNote, Integer secondSignerBy, Date secondSignerOn,
            String secondSignerURL, String secondSignerNote, Date rejectedOn, Integer rejectedBy,
            String rejectedNote, Date revisedOn, Integer revisedBy, String revisedNote, String approvedNote,
            DentalReimbursement2 modelDentalReimbursement, OpticReimbursement2 modelOpticReimbursement,
            MaternityReimbursement4 modelPreMaternityReimbursement,
            MaternityReimbursement2 modelMaternityReimbursement,
            MaternityReimbursement3 modelPostMaternityReimbursement, Approval modelLetterGeneral,
            List listModelReimbursementTreatment, UserModel modelUserMaker, UserModel modelUserChecker,
            UserModel modelUserSigner, UserModel modelUserFirstChecker, UserModel modelUserSecondChecker,
            UserModel modelUserFirstSigner, UserModel modelUserSecondSigner, UserModel modelUserReviewer) {
        this.ID = id;
        this.Type = type;
        this.Token = token;
        this.UserToken = userToken;
        this.EmployeeNumber = employeeNumber;
        this.ReferenceNumber = referenceNumber;
        this.ReceiptCostTotal = receiptCostTotal;
        this.CoveredCostTotal = coveredCostTotal;
        this.Note = note;
        this.Status = status;
        this.CheckedBy = checkedBy;
        this.CheckedOn = checkedOn;
        this.CheckedNote = checkedNote;
        this.SignedBy = signedBy;
        this.SignedOn = signedOn;
        this.SignedNote = signedNote;
        this.FirstCheckerBy = firstCheckerBy;
        this.FirstCheckerOn = firstCheckerOn;
        this.FirstCheckerURL = firstCheckerURL;
        this.FirstCheckerNote = firstCheckerNote;
        this.SecondCheckerBy = secondCheckerBy;
        this.SecondCheckerOn = secondCheckerOn;
        this.SecondCheckerURL = secondCheckerURL;
        this.SecondCheckerNote = secondCheckerNote;
        this.FirstSignerBy = firstSignerBy;
        this.FirstSignerOn = firstSignerOn;
        this.FirstSignerURL = firstSignerURL;
        this.FirstSignerNote = firstSignerNote;
        this.SecondSignerBy = secondSignerBy;
        this.SecondSignerOn = secondSignerOn;
        this.SecondSignerURL = secondSignerURL;
        this.SecondSignerNote = secondSignerNote;
        this.RejectedOn = rejectedOn;
        this.RejectedBy = rejectedBy;
        this.RejectedNote = rejectedNote;
        this.RevisedOn = revisedOn;
        this.RevisedBy = revisedBy;
        this.RevisedNote = revisedNote;
        this.ApprovedNote = approvedNote;
        this.modelDentalReimbursement = modelDentalReimbursement;
        this.modelOpticReimbursement = modelOpticReimbursement;
        this.modelPreMaternityReimbursement = modelPreMaternityReimbursement;
        this.modelMaternityReimbursement = modelMaternityReimbursement;
        this.modelPostMaternityReimbursement = modelPostMaternityReimbursement;
        this.modelLetterGeneral = modelLetterGeneral;
        this.listModelReimbursementTreatment = listModelReimbursementTreatment;
        this.modelUserMaker = modelUserMaker;
        this.modelUserChecker = modelUserChecker;
        this.modelUserSigner = modelUserSigner;
        this.modelUserFirstChecker = modelUserFirstChecker;
        this.modelUserSecondChecker = modelUserSecondChecker;
        this.modelUserFirstSigner = modelUserFirstSigner;
        this.modelUserSecondSigner = modelUserSecondSigner;
        this.modelUserReviewer = modelUserReviewer;
    }
}
