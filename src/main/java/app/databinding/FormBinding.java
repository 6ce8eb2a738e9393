/*
 * Gathers the maternity claim form's views into fields so the form's code can read child data,
 * birth and receipt dates, room and other costs, notes and attachments without its own look-ups.
 * Every inflate path ends in bind, which casts the root and runs the private constructor, where
 * each view is found once by id.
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

/** The views of fragment_reimbursement_maternity_form (the maternity claim form) under the names its helpers read. */
public final class FormBinding {
    private final LinearLayout rootView;
    /**
     * The header is a nested binding built from the include's root, so its views are reached
     * through this field.
     */
    public final IncludeHeaderGeneralBinding includeHeaderGeneral;
    public final Spinner spinnerChildNumber;
    /**
     * Several fields are named apart from their ids: this one is editTextDateYearBirthday,
     * receiptYearInput is editTextDateYearReceipt, and editOtherCost is editTextTreatmentCost, so
     * search by id when matching the layout.
     */
    public final EditText birthYearInput;
    public final Spinner spinnerDateMonthBirthday;
    public final Spinner spinnerDateDayBirthday;
    public final Spinner spinnerChildGender;
    public final Spinner spinnerMaternityType;
    public final EditText receiptYearInput;
    public final Spinner spinnerDateMonthReceipt;
    public final Spinner spinnerDateDayReceipt;
    public final TextView textRoomPlafond;
    public final EditText editRoomCost;
    public final EditText editRoomDuration;
    /**
     * textRoomTotal and textRoomCovered are TextViews, so they can only show values; the editable
     * inputs are the EditTexts around them.
     */
    public final TextView textRoomTotal;
    public final TextView textRoomCovered;
    public final EditText editOtherCost;
    public final TextView textOtherCovered;
    public final TextView textTotalClaim;
    public final TextView textTotalCovered;
    public final EditText editTextNote;
    /**
     * Holds the TextView with id textViewReviseNoteLabel, the revise note's label;
     * approvedNoteLayout likewise holds textViewApprovedNoteLabel.
     */
    public final TextView revisedNoteLayout;
    public final TextView revisedNoteText;
    public final TextView approvedNoteLayout;
    public final TextView approvedNoteText;
    public final ImageView imageViewAttachment;
    public final RecyclerView recyclerViewAttachment;
    public final Button buttonSubmit;
    public final Button buttonCancel;

    /**
     * No look-up is checked, so an id missing from the layout leaves its field null and fails only
     * where that field is used.
     */
    private FormBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.includeHeaderGeneral = IncludeHeaderGeneralBinding.bind(rootView.findViewById(R.id.includeHeaderGeneral));
        this.spinnerChildNumber = rootView.findViewById(R.id.spinnerChildNumber);
        this.birthYearInput = rootView.findViewById(R.id.editTextDateYearBirthday);
        this.spinnerDateMonthBirthday = rootView.findViewById(R.id.spinnerDateMonthBirthday);
        this.spinnerDateDayBirthday = rootView.findViewById(R.id.spinnerDateDayBirthday);
        this.spinnerChildGender = rootView.findViewById(R.id.spinnerChildGender);
        this.spinnerMaternityType = rootView.findViewById(R.id.spinnerMaternityType);
        this.receiptYearInput = rootView.findViewById(R.id.editTextDateYearReceipt);
        this.spinnerDateMonthReceipt = rootView.findViewById(R.id.spinnerDateMonthReceipt);
        this.spinnerDateDayReceipt = rootView.findViewById(R.id.spinnerDateDayReceipt);
        this.textRoomPlafond = rootView.findViewById(R.id.textViewInpatientRoomPlafond);
        this.editRoomCost = rootView.findViewById(R.id.editTextInpatientRoomCost);
        this.editRoomDuration = rootView.findViewById(R.id.editTextInpatientRoomDuration);
        this.textRoomTotal = rootView.findViewById(R.id.textViewTotalInpatientRoomCost);
        this.textRoomCovered = rootView.findViewById(R.id.textViewInpatientRoomCoveredCost);
        this.editOtherCost = rootView.findViewById(R.id.editTextTreatmentCost);
        this.textOtherCovered = rootView.findViewById(R.id.textViewTreatmentCoveredCost);
        this.textTotalClaim = rootView.findViewById(R.id.textViewTotalCostReceipt);
        this.textTotalCovered = rootView.findViewById(R.id.textViewTotalCostCovered);
        this.editTextNote = rootView.findViewById(R.id.editTextNote);
        this.revisedNoteLayout = rootView.findViewById(R.id.textViewReviseNoteLabel);
        this.revisedNoteText = rootView.findViewById(R.id.textViewReviseNote);
        this.approvedNoteLayout = rootView.findViewById(R.id.textViewApprovedNoteLabel);
        this.approvedNoteText = rootView.findViewById(R.id.textViewApprovedNote);
        this.imageViewAttachment = rootView.findViewById(R.id.imageViewAttachment);
        this.recyclerViewAttachment = rootView.findViewById(R.id.recyclerViewAttachment);
        this.buttonSubmit = rootView.findViewById(R.id.buttonSubmit);
        this.buttonCancel = rootView.findViewById(R.id.buttonCancel);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root element's layout params from the XML are dropped, as LayoutInflater
     * does for a null root.
     */
    public static FormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater and adds the view itself, so attachToParent true needs a
     * non-null parent.
     */
    public static FormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_reimbursement_maternity_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException if the layout's root is not a LinearLayout.
     */
    public static FormBinding bind(View rootView) {
        return new FormBinding((LinearLayout) rootView);
    }
}
