/*
 * Gathers the pre-maternity claim form's views into fields: child, receipt date, USG type,
 * treatment cost, notes and attachments. Every inflate path ends in bind, which casts the root and
 * runs the private constructor, where each view is found once by id.
 */
package app.databinding;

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
import id.co.quaremex.brinesia.joho.databinding.IncludeHeaderGeneralBinding;

/** The views of fragment_reimbursement_prematernity_form (the pre-maternity claim form) under the names its helpers read. */
public final class FormBinding3 {
    private final LinearLayout rootView;
    public final IncludeHeaderGeneralBinding includeHeaderGeneral;
    /**
     * Field names differ from ids here: childSpinner is spinnerChildNumber and noteText is
     * editTextNote, so use the id when matching the layout.
     */
    public final Spinner childSpinner;
    /**
     * The only date on this form is the receipt date, so yearText, monthSpinner and daySpinner
     * hold the receipt ids, not the birthday ones.
     */
    public final EditText yearText;
    public final Spinner monthSpinner;
    public final Spinner daySpinner;
    /**
     * Bound to spinnerUSGType; treatmentCostText and textCovered are editTextTreatmentCost and
     * textViewTreatmentCoveredCost.
     */
    public final Spinner usgTypeSpinner;
    public final EditText treatmentCostText;
    public final TextView textCovered;
    public final EditText noteText;
    public final TextView revisedNoteLayout;
    public final TextView revisedNoteText;
    public final TextView approvedNoteLayout;
    public final TextView approvedNoteText;
    public final ImageView imageViewAttachment;
    public final RecyclerView recyclerViewAttachment;
    public final Button buttonSubmit;
    public final Button buttonCancel;
    /** The same view as yearText, under the name some callers use. */
    public final EditText yearInput;
    /** The same view as treatmentCostText, under the name some callers use. */
    public final EditText editCost;
    /** The same view as buttonSubmit, under the name some callers use. */
    public final Button submitButton;

    /**
     * An id missing from the layout leaves its field null without failing here.
     */
    private FormBinding3(LinearLayout rootView) {
        this.rootView = rootView;
        this.includeHeaderGeneral = IncludeHeaderGeneralBinding.bind(rootView.findViewById(R.id.includeHeaderGeneral));
        this.childSpinner = rootView.findViewById(R.id.spinnerChildNumber);
        this.yearText = rootView.findViewById(R.id.editTextDateYearReceipt);
        this.monthSpinner = rootView.findViewById(R.id.spinnerDateMonthReceipt);
        this.daySpinner = rootView.findViewById(R.id.spinnerDateDayReceipt);
        this.usgTypeSpinner = rootView.findViewById(R.id.spinnerUSGType);
        this.treatmentCostText = rootView.findViewById(R.id.editTextTreatmentCost);
        this.textCovered = rootView.findViewById(R.id.textViewTreatmentCoveredCost);
        this.noteText = rootView.findViewById(R.id.editTextNote);
        this.revisedNoteLayout = rootView.findViewById(R.id.textViewReviseNoteLabel);
        this.revisedNoteText = rootView.findViewById(R.id.textViewReviseNote);
        this.approvedNoteLayout = rootView.findViewById(R.id.textViewApprovedNoteLabel);
        this.approvedNoteText = rootView.findViewById(R.id.textViewApprovedNote);
        this.imageViewAttachment = rootView.findViewById(R.id.imageViewAttachment);
        this.recyclerViewAttachment = rootView.findViewById(R.id.recyclerViewAttachment);
        this.buttonSubmit = rootView.findViewById(R.id.buttonSubmit);
        this.buttonCancel = rootView.findViewById(R.id.buttonCancel);
        // The aliases come after their sources because Java rejects reading a blank final field by
        // simple name before it is assigned; yearInput and yearText are one view.
        this.yearInput = yearText;
        this.editCost = treatmentCostText;
        this.submitButton = buttonSubmit;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent drops the root element's XML layout params.
     */
    public static FormBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater and adds the root itself, so attachToParent true needs a
     * non-null parent.
     */
    public static FormBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_reimbursement_prematernity_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException if the layout's root is not a LinearLayout.
     */
    public static FormBinding3 bind(View rootView) {
        return new FormBinding3((LinearLayout) rootView);
    }
}
