/*
 * Wraps one approval row so callers reach its views through typed fields instead of repeated
 * look-ups. Both inflate overloads inflate the layout and hand the new root to bind, which finds
 * each child once and passes them to the private constructor. bind can also be called alone on a
 * row that is already inflated, such as a recycled list item.
 */
package id.co.quaremex.brinesia.joho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import id.co.quaremex.brinesia.joho.R;

/** View binding of item_reimbursement_approval. */
public final class ItemReimbursementApprovalBinding {
    private final LinearLayout rootView;
    public final ImageView imageViewStatus;
    public final LinearLayout linearLayoutApproval;
    public final TextView textViewDate;
    public final TextView textViewName;
    public final TextView textViewNote;
    public final TextView textViewNoteLabel;
    public final TextView textViewRole;
    public final TextView textViewStatus;

    private ItemReimbursementApprovalBinding(LinearLayout rootView, ImageView imageViewStatus, LinearLayout linearLayoutApproval, TextView textViewDate, TextView textViewName, TextView textViewNote, TextView textViewNoteLabel, TextView textViewRole, TextView textViewStatus) {
        this.rootView = rootView;
        this.imageViewStatus = imageViewStatus;
        // Gets the same object as rootView, because bind passes the cast root for both arguments.
        this.linearLayoutApproval = linearLayoutApproval;
        this.textViewDate = textViewDate;
        this.textViewName = textViewName;
        this.textViewNote = textViewNote;
        this.textViewNoteLabel = textViewNoteLabel;
        this.textViewRole = textViewRole;
        this.textViewStatus = textViewStatus;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemReimbursementApprovalBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout_ attributes are not applied until a parent adds it.
        return inflate(inflater, null, false);
    }

    public static ItemReimbursementApprovalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached, and the parent only supplies layout params;
        // attaching happens next, so attachToParent true needs a non-null parent or addView
        // throws.
        View root = inflater.inflate(R.layout.item_reimbursement_approval, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemReimbursementApprovalBinding bind(View rootView) {
        // The root must be a LinearLayout or the cast throws; findViewById returns null for an id
        // missing from the layout, and that null is stored as it is.
        return new ItemReimbursementApprovalBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.imageViewStatus),
                (LinearLayout) rootView,
                rootView.findViewById(R.id.textViewDate),
                rootView.findViewById(R.id.textViewName),
                rootView.findViewById(R.id.textViewNote),
                rootView.findViewById(R.id.textViewNoteLabel),
                rootView.findViewById(R.id.textViewRole),
                rootView.findViewById(R.id.textViewStatus));
    }
}
