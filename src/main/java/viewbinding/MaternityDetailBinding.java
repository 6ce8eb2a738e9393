package viewbinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import id.co.quaremex.brinesia.joho.databinding.IncludeHeaderGeneralBinding;

/** View binding of fragment_reimbursement_maternity_detail, the maternity claim detail; the detail builds it from its own look-ups. */
public class MaternityDetailBinding {
    private final LinearLayout rootView;
    public final Button buttonClose;
    public final IncludeHeaderGeneralBinding includeHeaderGeneral;
    public final LinearLayout linearLayoutInformation;
    public final RecyclerView recyclerViewApproval;
    public final RecyclerView recyclerViewAttachment;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView textViewChildBirthDate;
    public final TextView textViewChildGender;
    public final TextView textViewChildNumber;
    public final TextView textViewInpatientRoomCost;
    public final TextView textViewInpatientRoomCoveredCost;
    public final TextView textViewInpatientRoomDuration;
    public final TextView textViewInpatientRoomPlafond;
    public final TextView textViewMaternityType;
    public final TextView textViewNote;
    public final TextView textViewReceiptDate;
    public final TextView textViewRejectedNote;
    public final TextView textViewRejectedNoteLabel;
    public final TextView textViewReviseNote;
    public final TextView textViewReviseNoteLabel;
    public final TextView textViewTotalCoveredCost;
    public final TextView textViewTotalInpatientRoomCost;
    public final TextView textViewTotalReceiptCost;
    public final TextView textViewTreatmentCost;
    public final TextView textViewTreatmentCoveredCost;
    /** The same view as swipeRefreshLayout, under the name some callers use. */
    public final SwipeRefreshLayout swipeRefresh;
    /** The same view as textViewTotalInpatientRoomCost, under the name some callers use. */
    public final TextView tvReimbursementRelativeName;
    /** The same view as textViewChildGender, under the name some callers use. */
    public final TextView tvReimbursementGender;
    /** The same view as textViewReceiptDate, under the name some callers use. */
    public final TextView tvReimbursementDate;
    /** The same view as textViewChildNumber, under the name some callers use. */
    public final TextView tvReimbursementRelationType;
    /** The same view as textViewMaternityType, under the name some callers use. */
    public final TextView tvReimbursementBloodType;
    /** The same view as textViewChildBirthDate, under the name some callers use. */
    public final TextView tvReimbursementBirthDate;
    /** The same view as textViewTreatmentCost, under the name some callers use. */
    public final TextView tvReimbursementTreatmentPrice;
    /** The same view as textViewInpatientRoomDuration, under the name some callers use. */
    public final TextView tvReimbursementTime;
    /** The same view as textViewTreatmentCoveredCost, under the name some callers use. */
    public final TextView tvReimbursementAmountToPay;
    /** The same view as textViewInpatientRoomCost, under the name some callers use. */
    public final TextView tvReimbursementCost;
    /** The same view as textViewInpatientRoomCoveredCost, under the name some callers use. */
    public final TextView tvReimbursementRemainingLimit;
    /** The same view as textViewInpatientRoomPlafond, under the name some callers use. */
    public final TextView tvReimbursementPerLimit;
    /** The same view as textViewTotalReceiptCost, under the name some callers use. */
    public final TextView tvReimbursementAmount;
    /** The same view as textViewTotalCoveredCost, under the name some callers use. */
    public final TextView tvReimbursementLeftoverBalance;
    /** The same view as textViewNote, under the name some callers use. */
    public final TextView tvReimbursementRemainingQuota;
    /** The same view as textViewReviseNote, under the name some callers use. */
    public final TextView tvReimbursementReason;
    /** The same view as textViewRejectedNoteLabel, under the name some callers use. */
    public final TextView llPreviousReason;
    /** The same view as textViewRejectedNote, under the name some callers use. */
    public final TextView tvPreviousReason;
    /** NoteLabel over textViewReviseNoteLabel, under the name some callers use. */
    public final NoteLabel botTvReason;

    public MaternityDetailBinding(LinearLayout rootView, Button buttonClose, IncludeHeaderGeneralBinding includeHeaderGeneral, LinearLayout linearLayoutInformation, RecyclerView recyclerViewApproval, RecyclerView recyclerViewAttachment, SwipeRefreshLayout swipeRefreshLayout, TextView textViewChildBirthDate, TextView textViewChildGender, TextView textViewChildNumber, TextView textViewInpatientRoomCost, TextView textViewInpatientRoomCoveredCost, TextView textViewInpatientRoomDuration, TextView textViewInpatientRoomPlafond, TextView textViewMaternityType, TextView textViewNote, TextView textViewReceiptDate, TextView textViewRejectedNote, TextView textViewRejectedNoteLabel, TextView textViewReviseNote, TextView textViewReviseNoteLabel, TextView textViewTotalCoveredCost, TextView textViewTotalInpatientRoomCost, TextView textViewTotalReceiptCost, TextView textViewTreatmentCost, TextView textViewTreatmentCoveredCost) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.includeHeaderGeneral = includeHeaderGeneral;
        this.linearLayoutInformation = linearLayoutInformation;
        this.recyclerViewApproval = recyclerViewApproval;
        this.recyclerViewAttachment = recyclerViewAttachment;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textViewChildBirthDate = textViewChildBirthDate;
        this.textViewChildGender = textViewChildGender;
        this.textViewChildNumber = textViewChildNumber;
        this.textViewInpatientRoomCost = textViewInpatientRoomCost;
        this.textViewInpatientRoomCoveredCost = textViewInpatientRoomCoveredCost;
        this.textViewInpatientRoomDuration = textViewInpatientRoomDuration;
        this.textViewInpatientRoomPlafond = textViewInpatientRoomPlafond;
        this.textViewMaternityType = textViewMaternityType;
        this.textViewNote = textViewNote;
        this.textViewReceiptDate = textViewReceiptDate;
        this.textViewRejectedNote = textViewRejectedNote;
        this.textViewRejectedNoteLabel = textViewRejectedNoteLabel;
        this.textViewReviseNote = textViewReviseNote;
        this.textViewReviseNoteLabel = textViewReviseNoteLabel;
        this.textViewTotalCoveredCost = textViewTotalCoveredCost;
        this.textViewTotalInpatientRoomCost = textViewTotalInpatientRoomCost;
        this.textViewTotalReceiptCost = textViewTotalReceiptCost;
        this.textViewTreatmentCost = textViewTreatmentCost;
        this.textViewTreatmentCoveredCost = textViewTreatmentCoveredCost;
        this.swipeRefresh = swipeRefreshLayout;
        this.tvReimbursementRelativeName = textViewTotalInpatientRoomCost;
        this.tvReimbursementGender = textViewChildGender;
        this.tvReimbursementDate = textViewReceiptDate;
        this.tvReimbursementRelationType = textViewChildNumber;
        this.tvReimbursementBloodType = textViewMaternityType;
        this.tvReimbursementBirthDate = textViewChildBirthDate;
        this.tvReimbursementTreatmentPrice = textViewTreatmentCost;
        this.tvReimbursementTime = textViewInpatientRoomDuration;
        this.tvReimbursementAmountToPay = textViewTreatmentCoveredCost;
        this.tvReimbursementCost = textViewInpatientRoomCost;
        this.tvReimbursementRemainingLimit = textViewInpatientRoomCoveredCost;
        this.tvReimbursementPerLimit = textViewInpatientRoomPlafond;
        this.tvReimbursementAmount = textViewTotalReceiptCost;
        this.tvReimbursementLeftoverBalance = textViewTotalCoveredCost;
        this.tvReimbursementRemainingQuota = textViewNote;
        this.tvReimbursementReason = textViewReviseNote;
        this.llPreviousReason = textViewRejectedNoteLabel;
        this.tvPreviousReason = textViewRejectedNote;
        this.botTvReason = new NoteLabel(textViewReviseNoteLabel);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
