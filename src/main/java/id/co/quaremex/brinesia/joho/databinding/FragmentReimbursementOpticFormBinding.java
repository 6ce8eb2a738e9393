/*
 * Holds typed references to the optic reimbursement form's views so screen code can reach them
 * without doing its own lookups. A binding comes either from inflate, which builds the layout from
 * resources and can add it to a parent, or from bind, which wraps a root that is already inflated.
 * Both paths end in the private constructor, which only stores what bind found. The header include
 * is bound as its own nested IncludeHeaderGeneralBinding from the view with id
 * includeHeaderGeneral. All fields are final and set once, so a new view tree needs a new inflate
 * or bind.
 */
package id.co.quaremex.brinesia.joho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import id.co.quaremex.brinesia.joho.R;

/** View binding of fragment_reimbursement_optic_form. */
public final class FragmentReimbursementOpticFormBinding {
    /**
     * Root of the inflated tree, and the view every other field was found in. It is private and
     * reachable only through getRoot.
     */
    private final LinearLayout rootView;
    public final Button actionButton;
    public final Button buttonCancel;
    public final EditText editTextDateYearReceipt;
    public final EditText editTextNote;
    public final EditText frameCostInput;
    public final TextView frameLimitLabel;
    public final ImageView imageViewAttachment;
    /**
     * Nested binding for the shared header include, so its texts are reached as
     * includeHeaderGeneral.textViewHeaderTitle and so on rather than as fields of this class.
     */
    public final IncludeHeaderGeneralBinding includeHeaderGeneral;
    public final EditText lensCostInput;
    public final TextView lensLimitLabel;
    public final RecyclerView recyclerViewAttachment;
    public final Spinner spinnerDateDayReceipt;
    public final Spinner spinnerDateMonthReceipt;
    public final Spinner spinnerFamilyMember;
    public final TextView textViewApprovedNote;
    public final TextView textViewApprovedNoteLabel;
    public final TextView textViewPlafondFrame;
    public final TextView textViewPlafondLens;
    public final TextView textViewReviseNote;
    public final TextView textViewReviseNoteLabel;
    public final TextView textViewUserName;
    public final TextView totalCoveredLabel;
    public final TextView totalReimburseLabel;
    public final EditText treatmentCostInput;
    public final TextView treatmentReimburseLabel;

    /**
     * Private, so instances come only from bind. It stores its arguments by position and checks
     * none of them, so a view that bind could not find is kept as null.
     */
    private FragmentReimbursementOpticFormBinding(LinearLayout rootView, Button actionButton, Button buttonCancel, EditText editTextDateYearReceipt, EditText editTextNote, EditText frameCostInput, TextView frameLimitLabel, ImageView imageViewAttachment, IncludeHeaderGeneralBinding includeHeaderGeneral, EditText lensCostInput, TextView lensLimitLabel, RecyclerView recyclerViewAttachment, Spinner spinnerDateDayReceipt, Spinner spinnerDateMonthReceipt, Spinner spinnerFamilyMember, TextView textViewApprovedNote, TextView textViewApprovedNoteLabel, TextView textViewPlafondFrame, TextView textViewPlafondLens, TextView textViewReviseNote, TextView textViewReviseNoteLabel, TextView textViewUserName, TextView totalCoveredLabel, TextView totalReimburseLabel, EditText treatmentCostInput, TextView treatmentReimburseLabel) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.buttonCancel = buttonCancel;
        this.editTextDateYearReceipt = editTextDateYearReceipt;
        this.editTextNote = editTextNote;
        this.frameCostInput = frameCostInput;
        this.frameLimitLabel = frameLimitLabel;
        this.imageViewAttachment = imageViewAttachment;
        this.includeHeaderGeneral = includeHeaderGeneral;
        this.lensCostInput = lensCostInput;
        this.lensLimitLabel = lensLimitLabel;
        this.recyclerViewAttachment = recyclerViewAttachment;
        this.spinnerDateDayReceipt = spinnerDateDayReceipt;
        this.spinnerDateMonthReceipt = spinnerDateMonthReceipt;
        this.spinnerFamilyMember = spinnerFamilyMember;
        this.textViewApprovedNote = textViewApprovedNote;
        this.textViewApprovedNoteLabel = textViewApprovedNoteLabel;
        this.textViewPlafondFrame = textViewPlafondFrame;
        this.textViewPlafondLens = textViewPlafondLens;
        this.textViewReviseNote = textViewReviseNote;
        this.textViewReviseNoteLabel = textViewReviseNoteLabel;
        this.textViewUserName = textViewUserName;
        this.totalCoveredLabel = totalCoveredLabel;
        this.totalReimburseLabel = totalReimburseLabel;
        this.treatmentCostInput = treatmentCostInput;
        this.treatmentReimburseLabel = treatmentReimburseLabel;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the inflater has no container to build layout params from.
     * Layout attributes on the root tag then take effect only once some container adds the view.
     */
    public static FragmentReimbursementOpticFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentReimbursementOpticFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. Parent is passed only so the inflater can build
        // layout params that fit it, and the add happens below. That way inflate returns the new
        // root rather than the parent, and bind gets the right view.
        View root = inflater.inflate(R.layout.fragment_reimbursement_optic_form, parent, false);
        if (attachToParent) {
            // Appends root as the last child of parent. Parent must be non-null whenever
            // attachToParent is true, or this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentReimbursementOpticFormBinding bind(View rootView) {
        // rootView must be a LinearLayout, or the cast throws. Each findViewById result takes its
        // type from the constructor parameter at the same position. An id whose view has another
        // class fails here with ClassCastException, while a missing id just yields null. The
        // header argument is the exception: if the layout has no view with id
        // includeHeaderGeneral, the nested bind throws NullPointerException.
        return new FragmentReimbursementOpticFormBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.actionButton),
                rootView.findViewById(R.id.buttonCancel),
                rootView.findViewById(R.id.editTextDateYearReceipt),
                rootView.findViewById(R.id.editTextNote),
                rootView.findViewById(R.id.frameCostInput),
                rootView.findViewById(R.id.frameLimitLabel),
                rootView.findViewById(R.id.imageViewAttachment),
                IncludeHeaderGeneralBinding.bind(rootView.findViewById(R.id.includeHeaderGeneral)),
                rootView.findViewById(R.id.lensCostInput),
                rootView.findViewById(R.id.lensLimitLabel),
                rootView.findViewById(R.id.recyclerViewAttachment),
                rootView.findViewById(R.id.spinnerDateDayReceipt),
                rootView.findViewById(R.id.spinnerDateMonthReceipt),
                rootView.findViewById(R.id.spinnerFamilyMember),
                rootView.findViewById(R.id.textViewApprovedNote),
                rootView.findViewById(R.id.textViewApprovedNoteLabel),
                rootView.findViewById(R.id.textViewPlafondFrame),
                rootView.findViewById(R.id.textViewPlafondLens),
                rootView.findViewById(R.id.textViewReviseNote),
                rootView.findViewById(R.id.textViewReviseNoteLabel),
                rootView.findViewById(R.id.textViewUserName),
                rootView.findViewById(R.id.totalCoveredLabel),
                rootView.findViewById(R.id.totalReimburseLabel),
                rootView.findViewById(R.id.treatmentCostInput),
                rootView.findViewById(R.id.treatmentReimburseLabel));
    }
}
