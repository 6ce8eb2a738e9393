/*
 * Holds the views of fragment_reimbursement_optic_detail in final fields: a close button, a nested
 * header binding, an inner LinearLayout, two RecyclerViews, a SwipeRefreshLayout and 29 TextViews,
 * many of them paired with a separate label view. inflate creates the tree and calls bind. bind
 * finds each view by id, builds the header binding from its own view, and calls the constructor
 * with 36 arguments in a fixed order. Code that shows a detail then reaches every value, label and
 * list through these fields, and the whole screen through getRoot.
 */
package id.co.quaremex.brinesia.joho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import id.co.quaremex.brinesia.joho.R;

/** View binding of fragment_reimbursement_optic_detail. */
public final class FragmentReimbursementOpticDetailBinding {
    /**
     * The layout's top element as a LinearLayout. bind casts the given view, so changing the root
     * type in the layout breaks bind with a ClassCastException.
     */
    private final LinearLayout rootView;
    public final Button buttonClose;
    /**
     * Nested binding made by IncludeHeaderGeneralBinding.bind from the view under
     * R.id.includeHeaderGeneral, the same id FragmentReimbursementGeneralBinding uses.
     */
    public final IncludeHeaderGeneralBinding includeHeaderGeneral;
    /**
     * A LinearLayout inside the tree, distinct from rootView even though both have the same type.
     */
    public final LinearLayout linearLayoutInformation;
    /**
     * recyclerViewApproval and recyclerViewAttachment share a type, so only the ids in bind keep
     * them apart. textViewAttachment is a separate TextView, not part of either list.
     */
    public final RecyclerView recyclerViewApproval;
    public final RecyclerView recyclerViewAttachment;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * TextViews from here on are in the character-code order of their names, the same order the
     * constructor and bind use. For example, textViewRejectedNote precedes
     * textViewRelationshipWithUser because 'j' sorts before 'l'.
     */
    public final TextView textViewAttachment;
    public final TextView textViewBenefitRecipient;
    public final TextView textViewFrameCost;
    public final TextView textViewFrameCoveredCost;
    /**
     * Only some values have a label view. textViewFrameCoveredCost has one, while
     * textViewFrameCost, textViewLensCost, textViewLensCoveredCost and textViewNote have none, so
     * code that hides a value together with its label has no label to reach for those.
     */
    public final TextView textViewFrameCoveredCostLabel;
    public final TextView textViewLensCost;
    public final TextView textViewLensCoveredCost;
    public final TextView textViewNote;
    public final TextView textViewPlafondFrame;
    public final TextView textViewPlafondFrameLabel;
    public final TextView textViewPlafondLens;
    public final TextView textViewPlafondLensLabel;
    public final TextView textViewReceiptDate;
    public final TextView textViewReceiptDateLabel;
    public final TextView textViewRejectedNote;
    public final TextView textViewRejectedNoteLabel;
    public final TextView textViewRelationshipWithUser;
    public final TextView textViewReviseNote;
    public final TextView textViewReviseNoteLabel;
    public final TextView textViewTotalCostReceipt;
    public final TextView textViewTotalCostReceiptLabel;
    public final TextView textViewTotalCoveredCost;
    public final TextView textViewTotalCoveredCostLabel;
    public final TextView textViewTreatmentCost;
    public final TextView textViewTreatmentCostLabel;
    public final TextView textViewTreatmentCoveredCost;
    public final TextView textViewTreatmentCoveredCostLabel;
    public final TextView textViewUserName;
    public final TextView textViewUserNameLabel;

    /**
     * All 36 parameters are positional and 29 are TextViews, so two swapped arguments still
     * compile and silently put text in the wrong place. bind must match this order exactly, and a
     * new view goes at its sorted slot in the fields, here and in bind.
     */
    public FragmentReimbursementOpticDetailBinding(LinearLayout rootView, Button buttonClose, IncludeHeaderGeneralBinding includeHeaderGeneral, LinearLayout linearLayoutInformation, RecyclerView recyclerViewApproval, RecyclerView recyclerViewAttachment, SwipeRefreshLayout swipeRefreshLayout, TextView textViewAttachment, TextView textViewBenefitRecipient, TextView textViewFrameCost, TextView textViewFrameCoveredCost, TextView textViewFrameCoveredCostLabel, TextView textViewLensCost, TextView textViewLensCoveredCost, TextView textViewNote, TextView textViewPlafondFrame, TextView textViewPlafondFrameLabel, TextView textViewPlafondLens, TextView textViewPlafondLensLabel, TextView textViewReceiptDate, TextView textViewReceiptDateLabel, TextView textViewRejectedNote, TextView textViewRejectedNoteLabel, TextView textViewRelationshipWithUser, TextView textViewReviseNote, TextView textViewReviseNoteLabel, TextView textViewTotalCostReceipt, TextView textViewTotalCostReceiptLabel, TextView textViewTotalCoveredCost, TextView textViewTotalCoveredCostLabel, TextView textViewTreatmentCost, TextView textViewTreatmentCostLabel, TextView textViewTreatmentCoveredCost, TextView textViewTreatmentCoveredCostLabel, TextView textViewUserName, TextView textViewUserNameLabel) {
        // Only references are stored; none is checked for null or changed.
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.includeHeaderGeneral = includeHeaderGeneral;
        this.linearLayoutInformation = linearLayoutInformation;
        this.recyclerViewApproval = recyclerViewApproval;
        this.recyclerViewAttachment = recyclerViewAttachment;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textViewAttachment = textViewAttachment;
        this.textViewBenefitRecipient = textViewBenefitRecipient;
        this.textViewFrameCost = textViewFrameCost;
        this.textViewFrameCoveredCost = textViewFrameCoveredCost;
        this.textViewFrameCoveredCostLabel = textViewFrameCoveredCostLabel;
        this.textViewLensCost = textViewLensCost;
        this.textViewLensCoveredCost = textViewLensCoveredCost;
        this.textViewNote = textViewNote;
        this.textViewPlafondFrame = textViewPlafondFrame;
        this.textViewPlafondFrameLabel = textViewPlafondFrameLabel;
        this.textViewPlafondLens = textViewPlafondLens;
        this.textViewPlafondLensLabel = textViewPlafondLensLabel;
        this.textViewReceiptDate = textViewReceiptDate;
        this.textViewReceiptDateLabel = textViewReceiptDateLabel;
        this.textViewRejectedNote = textViewRejectedNote;
        this.textViewRejectedNoteLabel = textViewRejectedNoteLabel;
        this.textViewRelationshipWithUser = textViewRelationshipWithUser;
        this.textViewReviseNote = textViewReviseNote;
        this.textViewReviseNoteLabel = textViewReviseNoteLabel;
        this.textViewTotalCostReceipt = textViewTotalCostReceipt;
        this.textViewTotalCostReceiptLabel = textViewTotalCostReceiptLabel;
        this.textViewTotalCoveredCost = textViewTotalCoveredCost;
        this.textViewTotalCoveredCostLabel = textViewTotalCoveredCostLabel;
        this.textViewTreatmentCost = textViewTreatmentCost;
        this.textViewTreatmentCostLabel = textViewTreatmentCostLabel;
        this.textViewTreatmentCoveredCost = textViewTreatmentCoveredCost;
        this.textViewTreatmentCoveredCostLabel = textViewTreatmentCoveredCostLabel;
        this.textViewUserName = textViewUserName;
        this.textViewUserNameLabel = textViewUserNameLabel;
    }

    /**
     * Returns the view bind was given, so it is the object to attach to a container or to return
     * from a fragment's view creation.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attach, so the root gets no layout params from a parent and
     * addView is never reached.
     */
    public static FragmentReimbursementOpticDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false so the inflater never attaches, and parent only shapes the root's
     * layout params. The addView below needs parent non-null when attachToParent is true.
     */
    public static FragmentReimbursementOpticDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_reimbursement_optic_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentReimbursementOpticDetailBinding bind(View rootView) {
        // Arguments line up by position with the constructor. For example, the seventh,
        // R.id.swipeRefreshLayout, fills swipeRefreshLayout, and the eighth,
        // R.id.textViewAttachment, fills textViewAttachment. Any id the layout lacks leaves a null
        // field.
        return new FragmentReimbursementOpticDetailBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.buttonClose),
                IncludeHeaderGeneralBinding.bind(rootView.findViewById(R.id.includeHeaderGeneral)),
                rootView.findViewById(R.id.linearLayoutInformation),
                rootView.findViewById(R.id.recyclerViewApproval),
                rootView.findViewById(R.id.recyclerViewAttachment),
                rootView.findViewById(R.id.swipeRefreshLayout),
                rootView.findViewById(R.id.textViewAttachment),
                rootView.findViewById(R.id.textViewBenefitRecipient),
                rootView.findViewById(R.id.textViewFrameCost),
                rootView.findViewById(R.id.textViewFrameCoveredCost),
                rootView.findViewById(R.id.textViewFrameCoveredCostLabel),
                rootView.findViewById(R.id.textViewLensCost),
                rootView.findViewById(R.id.textViewLensCoveredCost),
                rootView.findViewById(R.id.textViewNote),
                rootView.findViewById(R.id.textViewPlafondFrame),
                rootView.findViewById(R.id.textViewPlafondFrameLabel),
                rootView.findViewById(R.id.textViewPlafondLens),
                rootView.findViewById(R.id.textViewPlafondLensLabel),
                rootView.findViewById(R.id.textViewReceiptDate),
                rootView.findViewById(R.id.textViewReceiptDateLabel),
                rootView.findViewById(R.id.textViewRejectedNote),
                rootView.findViewById(R.id.textViewRejectedNoteLabel),
                rootView.findViewById(R.id.textViewRelationshipWithUser),
                rootView.findViewById(R.id.textViewReviseNote),
                rootView.findViewById(R.id.textViewReviseNoteLabel),
                rootView.findViewById(R.id.textViewTotalCostReceipt),
                rootView.findViewById(R.id.textViewTotalCostReceiptLabel),
                rootView.findViewById(R.id.textViewTotalCoveredCost),
                rootView.findViewById(R.id.textViewTotalCoveredCostLabel),
                rootView.findViewById(R.id.textViewTreatmentCost),
                rootView.findViewById(R.id.textViewTreatmentCostLabel),
                rootView.findViewById(R.id.textViewTreatmentCoveredCost),
                rootView.findViewById(R.id.textViewTreatmentCoveredCostLabel),
                rootView.findViewById(R.id.textViewUserName),
                rootView.findViewById(R.id.textViewUserNameLabel));
    }
}
