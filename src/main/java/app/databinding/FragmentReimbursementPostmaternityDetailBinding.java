/*
 * Holds the views of the pre-maternity claim detail: child, receipt date, USG type, costs, status,
 * role, notes, and the approval and attachment lists, inside a swipe-to-refresh layout. It looks
 * nothing up itself; the caller finds each view and passes it to the public constructor, which
 * only stores the references.
 */
package app.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import id.co.quaremex.brinesia.joho.databinding.IncludeHeaderGeneralBinding;

/** The views of fragment_reimbursement_prematernity_detail (the pre-maternity claim detail); the detail builds it from its own look-ups. */
public class FragmentReimbursementPostmaternityDetailBinding {
    /**
     * The root passed in and returned by getRoot; the other views are expected to sit inside it,
     * though nothing checks that.
     */
    private final LinearLayout rootView;
    public final Button buttonClose;
    public final ImageView iconNote;
    public final TextView idInformationAttachment;
    /**
     * The header arrives as a ready binding, so its own views are bound before this one is built.
     */
    public final IncludeHeaderGeneralBinding includeHeaderGeneral;
    public final LinearLayout linearLayoutInformation;
    public final RecyclerView recyclerViewApproval;
    public final RecyclerView recyclerViewAttachment;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView textViewChildNumber;
    public final TextView textViewDoctorPriceLabel;
    public final TextView textViewInformationReimbursementStatus;
    public final TextView textViewNote;
    public final TextView textViewNoteLabel;
    public final TextView textViewReceiptDate;
    public final TextView textViewRejectedNote;
    public final TextView textViewRejectedNoteLabel;
    public final TextView textViewReviseNote;
    public final TextView textViewReviseNoteLabel;
    public final TextView textViewRole;
    public final TextView textViewTreatmentCost;
    public final TextView textViewTreatmentReimburseCost;
    public final TextView textViewTypeUSG;
    public final TextView textViewTypeUSGLabel;
    /** The same view as swipeRefreshLayout, under the name some callers use. */
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The parameters after rootView run in alphabetical order of name. Sixteen of them are
     * TextViews, so two swapped arguments still compile and put text in the wrong view. Nothing is
     * null-checked, so a null argument stays null in its field.
     */
    public FragmentReimbursementPostmaternityDetailBinding(LinearLayout rootView, Button buttonClose, ImageView iconNote, TextView idInformationAttachment, IncludeHeaderGeneralBinding includeHeaderGeneral, LinearLayout linearLayoutInformation, RecyclerView recyclerViewApproval, RecyclerView recyclerViewAttachment, SwipeRefreshLayout swipeRefreshLayout, TextView textViewChildNumber, TextView textViewDoctorPriceLabel, TextView textViewInformationReimbursementStatus, TextView textViewNote, TextView textViewNoteLabel, TextView textViewReceiptDate, TextView textViewRejectedNote, TextView textViewRejectedNoteLabel, TextView textViewReviseNote, TextView textViewReviseNoteLabel, TextView textViewRole, TextView textViewTreatmentCost, TextView textViewTreatmentReimburseCost, TextView textViewTypeUSG, TextView textViewTypeUSGLabel, int variant) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.iconNote = iconNote;
        this.idInformationAttachment = idInformationAttachment;
        this.includeHeaderGeneral = includeHeaderGeneral;
        this.linearLayoutInformation = linearLayoutInformation;
        this.recyclerViewApproval = recyclerViewApproval;
        this.recyclerViewAttachment = recyclerViewAttachment;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textViewChildNumber = textViewChildNumber;
        this.textViewDoctorPriceLabel = textViewDoctorPriceLabel;
        this.textViewInformationReimbursementStatus = textViewInformationReimbursementStatus;
        this.textViewNote = textViewNote;
        this.textViewNoteLabel = textViewNoteLabel;
        this.textViewReceiptDate = textViewReceiptDate;
        this.textViewRejectedNote = textViewRejectedNote;
        this.textViewRejectedNoteLabel = textViewRejectedNoteLabel;
        this.textViewReviseNote = textViewReviseNote;
        this.textViewReviseNoteLabel = textViewReviseNoteLabel;
        this.textViewRole = textViewRole;
        this.textViewTreatmentCost = textViewTreatmentCost;
        this.textViewTreatmentReimburseCost = textViewTreatmentReimburseCost;
        this.textViewTypeUSG = textViewTypeUSG;
        this.textViewTypeUSGLabel = textViewTypeUSGLabel;
        // Set from the argument rather than the field, so its place in the constructor does not
        // matter; swipeRefresh and swipeRefreshLayout always hold one view.
        this.swipeRefresh = swipeRefreshLayout;
    }

    /**
     * Returns the root given to the constructor; this class has no inflate or bind to build one.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
