/*
 * Adds no views or behaviour of its own. Its one constructor hands the inflated root, the header
 * binding, every child view and an int variant straight to the parent binding class. Code that
 * builds the detail binding under this name therefore gets the parent's fields and accessors.
 */
package bindings;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import id.co.quaremex.brinesia.joho.databinding.IncludeHeaderGeneralBinding;

/** The pre-maternity detail binding under the name the detail fragment builds it by. */
public final class FragmentReimbursementPostmaternityDetailBinding extends app.databinding.FragmentReimbursementPostmaternityDetailBinding {
    /**
     * Arguments go to super unchanged and in the same order, so callers must follow the parent's
     * parameter order exactly. Swapping two views of the same type, such as two TextViews, still
     * compiles but binds each view to the other's field. Being final, this class cannot be
     * extended further.
     */
    public FragmentReimbursementPostmaternityDetailBinding(LinearLayout rootView, Button buttonClose, ImageView iconNote, TextView idInformationAttachment, IncludeHeaderGeneralBinding includeHeaderGeneral, LinearLayout linearLayoutInformation, RecyclerView recyclerViewApproval, RecyclerView recyclerViewAttachment, SwipeRefreshLayout swipeRefreshLayout, TextView textViewChildNumber, TextView textViewDoctorPriceLabel, TextView textViewInformationReimbursementStatus, TextView textViewNote, TextView textViewNoteLabel, TextView textViewReceiptDate, TextView textViewRejectedNote, TextView textViewRejectedNoteLabel, TextView textViewReviseNote, TextView textViewReviseNoteLabel, TextView textViewRole, TextView textViewTreatmentCost, TextView textViewTreatmentReimburseCost, TextView textViewTypeUSG, TextView textViewTypeUSGLabel, int variant) {
        super(rootView, buttonClose, iconNote, idInformationAttachment, includeHeaderGeneral, linearLayoutInformation, recyclerViewApproval, recyclerViewAttachment, swipeRefreshLayout, textViewChildNumber, textViewDoctorPriceLabel, textViewInformationReimbursementStatus, textViewNote, textViewNoteLabel, textViewReceiptDate, textViewRejectedNote, textViewRejectedNoteLabel, textViewReviseNote, textViewReviseNoteLabel, textViewRole, textViewTreatmentCost, textViewTreatmentReimburseCost, textViewTypeUSG, textViewTypeUSGLabel, variant);
    }
}
