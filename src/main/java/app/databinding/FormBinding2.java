/*
 * Gathers the post-maternity claim form's views, each looked up once by id from an already
 * inflated root, under names that match the ids plus three shorter aliases. There is no inflate or
 * bind; the protected constructor leaves creation to a subclass or this package, which must supply
 * that root.
 */
package app.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import id.co.quaremex.brinesia.joho.R;
import id.co.quaremex.brinesia.joho.databinding.IncludeHeaderGeneralBinding;

/** The views of fragment_reimbursement_postmaternity_form (the post-maternity claim form) under the names its helpers read. */
public class FormBinding2 {
    private final LinearLayout rootView;
    public final IncludeHeaderGeneralBinding includeHeaderGeneral;
    public final Spinner spinnerChildNumber;
    /**
     * The birth date has both pickers (a year EditText and month and day spinners) and
     * textViewChildBirthDate, a TextView; the receipt date has only pickers.
     */
    public final RelativeLayout relativeLayoutChildBirthDate;
    public final EditText editTextDateYearBirthday;
    public final Spinner spinnerDateMonthBirthday;
    public final Spinner spinnerDateDayBirthday;
    public final TextView textViewChildBirthDate;
    public final EditText editTextDateYearReceipt;
    public final Spinner spinnerDateMonthReceipt;
    public final Spinner spinnerDateDayReceipt;
    /**
     * This form has only one cost input and no room fields, unlike the maternity form.
     */
    public final EditText editTextTreatmentCost;
    public final TextView textViewTreatmentCoveredCost;
    public final EditText editTextNote;
    public final TextView textViewReviseNoteLabel;
    public final TextView textViewReviseNote;
    public final TextView textViewApprovedNoteLabel;
    public final TextView textViewApprovedNote;
    public final ImageView imageViewAttachment;
    public final RecyclerView recyclerViewAttachment;
    public final Button buttonSubmit;
    public final Button buttonCancel;
    /** The same view as editTextDateYearBirthday, under the name some callers use. */
    public final EditText spinnerAddClaimBirthDayYear;
    /** The same view as editTextDateYearReceipt, under the name some callers use. */
    public final EditText spinnerAddClaimReceiptDateYear;
    /** The same view as buttonSubmit, under the name some callers use. */
    public final Button submitButton;

    /**
     * Each look-up is unchecked, so a missing id leaves its field null; the root must be a
     * LinearLayout that already holds the form.
     */
    protected FormBinding2(LinearLayout rootView) {
        this.rootView = rootView;
        // The header is a nested binding over the include's root, so its views are read through
        // it.
        this.includeHeaderGeneral = IncludeHeaderGeneralBinding.bind(rootView.findViewById(R.id.includeHeaderGeneral));
        this.spinnerChildNumber = rootView.findViewById(R.id.spinnerChildNumber);
        this.relativeLayoutChildBirthDate = rootView.findViewById(R.id.relativeLayoutChildBirthDate);
        this.editTextDateYearBirthday = rootView.findViewById(R.id.editTextDateYearBirthday);
        this.spinnerDateMonthBirthday = rootView.findViewById(R.id.spinnerDateMonthBirthday);
        this.spinnerDateDayBirthday = rootView.findViewById(R.id.spinnerDateDayBirthday);
        this.textViewChildBirthDate = rootView.findViewById(R.id.textViewChildBirthDate);
        this.editTextDateYearReceipt = rootView.findViewById(R.id.editTextDateYearReceipt);
        this.spinnerDateMonthReceipt = rootView.findViewById(R.id.spinnerDateMonthReceipt);
        this.spinnerDateDayReceipt = rootView.findViewById(R.id.spinnerDateDayReceipt);
        this.editTextTreatmentCost = rootView.findViewById(R.id.editTextTreatmentCost);
        this.textViewTreatmentCoveredCost = rootView.findViewById(R.id.textViewTreatmentCoveredCost);
        this.editTextNote = rootView.findViewById(R.id.editTextNote);
        this.textViewReviseNoteLabel = rootView.findViewById(R.id.textViewReviseNoteLabel);
        this.textViewReviseNote = rootView.findViewById(R.id.textViewReviseNote);
        this.textViewApprovedNoteLabel = rootView.findViewById(R.id.textViewApprovedNoteLabel);
        this.textViewApprovedNote = rootView.findViewById(R.id.textViewApprovedNote);
        this.imageViewAttachment = rootView.findViewById(R.id.imageViewAttachment);
        this.recyclerViewAttachment = rootView.findViewById(R.id.recyclerViewAttachment);
        this.buttonSubmit = rootView.findViewById(R.id.buttonSubmit);
        this.buttonCancel = rootView.findViewById(R.id.buttonCancel);
        // The aliases must come after their sources, because reading a blank final field by its
        // simple name before it is assigned is a compile error; moving these lines up will not
        // build.
        this.spinnerAddClaimBirthDayYear = editTextDateYearBirthday;
        this.spinnerAddClaimReceiptDateYear = editTextDateYearReceipt;
        this.submitButton = buttonSubmit;
    }

    /**
     * Returns the root given to the constructor; the aliases point to views inside it, not to new
     * ones.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
