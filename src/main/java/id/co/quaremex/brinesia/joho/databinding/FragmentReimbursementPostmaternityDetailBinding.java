/*
 * Gathers the views of the post-maternity claim detail screen. These are the header, a
 * pull-to-refresh container, lists for attachments and approvals, the child, receipt, cost and
 * note texts, the revise and rejected note rows, and an information block. The constructor looks
 * every view up itself from the root, so bind only casts and delegates. inflate builds the layout
 * and, when asked, adds it to a parent before binding. swipeRefresh is set last from
 * swipeRefreshLayout, so both fields name one object.
 */
package id.co.quaremex.brinesia.joho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import id.co.quaremex.brinesia.joho.R;

/** View binding of fragment_reimbursement_postmaternity_detail, the post-maternity claim detail. */
public final class FragmentReimbursementPostmaternityDetailBinding {
    private final LinearLayout rootView;
    public final IncludeHeaderGeneralBinding includeHeaderGeneral;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerViewAttachment;
    public final RecyclerView recyclerViewApproval;
    public final Button buttonClose;
    public final TextView textViewChildNumber;
    public final TextView textViewChildBirthDate;
    public final TextView textViewReceiptDate;
    public final TextView textViewTreatmentCost;
    public final TextView textViewTreatmentReimburseCost;
    public final TextView textViewNote;
    public final LinearLayout linearLayoutInformation;
    public final TextView textViewReviseNoteLabel;
    public final TextView textViewReviseNote;
    public final TextView textViewRejectedNoteLabel;
    public final TextView textViewRejectedNote;
    public final TextView idInformationAttachment;
    public final TextView textViewInformationReimbursementStatus;
    /**
     * Looked up under the snake_case id icon_note, unlike the camelCase ids of the other fields,
     * so the layout must keep that exact id.
     */
    public final ImageView iconNote;
    /** The same view as swipeRefreshLayout, under the name some callers use. */
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Does every lookup from the given root. The header goes first and throws NullPointerException
     * if the layout has no includeHeaderGeneral view. Any other missing id just leaves its field
     * null.
     */
    protected FragmentReimbursementPostmaternityDetailBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.includeHeaderGeneral = IncludeHeaderGeneralBinding.bind(rootView.findViewById(R.id.includeHeaderGeneral));
        this.swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        this.recyclerViewAttachment = rootView.findViewById(R.id.recyclerViewAttachment);
        this.recyclerViewApproval = rootView.findViewById(R.id.recyclerViewApproval);
        this.buttonClose = rootView.findViewById(R.id.buttonClose);
        this.textViewChildNumber = rootView.findViewById(R.id.textViewChildNumber);
        this.textViewChildBirthDate = rootView.findViewById(R.id.textViewChildBirthDate);
        this.textViewReceiptDate = rootView.findViewById(R.id.textViewReceiptDate);
        this.textViewTreatmentCost = rootView.findViewById(R.id.textViewTreatmentCost);
        this.textViewTreatmentReimburseCost = rootView.findViewById(R.id.textViewTreatmentReimburseCost);
        this.textViewNote = rootView.findViewById(R.id.textViewNote);
        this.linearLayoutInformation = rootView.findViewById(R.id.linearLayoutInformation);
        this.textViewReviseNoteLabel = rootView.findViewById(R.id.textViewReviseNoteLabel);
        this.textViewReviseNote = rootView.findViewById(R.id.textViewReviseNote);
        this.textViewRejectedNoteLabel = rootView.findViewById(R.id.textViewRejectedNoteLabel);
        this.textViewRejectedNote = rootView.findViewById(R.id.textViewRejectedNote);
        this.idInformationAttachment = rootView.findViewById(R.id.idInformationAttachment);
        this.textViewInformationReimbursementStatus = rootView.findViewById(R.id.textViewInformationReimbursementStatus);
        this.iconNote = rootView.findViewById(R.id.icon_note);
        // Must stay after swipeRefreshLayout is assigned. Moved above it, this line would read a
        // blank final field before assignment, which javac rejects.
        this.swipeRefresh = swipeRefreshLayout;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentReimbursementPostmaternityDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentReimbursementPostmaternityDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params. Attachment is done by hand below, so the value
        // passed to bind is the new root and not the parent.
        View root = inflater.inflate(R.layout.fragment_reimbursement_postmaternity_detail, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true. The view becomes the parent's
            // last child.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentReimbursementPostmaternityDetailBinding bind(View rootView) {
        // Casts before any lookup, so a root that is not a LinearLayout fails here with
        // ClassCastException.
        return new FragmentReimbursementPostmaternityDetailBinding((LinearLayout) rootView);
    }
}
