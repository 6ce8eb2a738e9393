/*
 * Holds one attachment row's binding, its editable flag and its AttachmentListener for
 * RecyclerView. Each value is kept under two fields: model and binding hold the same object,
 * editable and isCompact the same flag, and listener and onClick the same callback.
 */
package app.list;

import android.content.Context;

import app.callback.AttachmentListener;
import app.databinding.QuaremexStepRewardBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ReimbursementTreatmentHolder extends RecyclerView.ViewHolder {

    public static final int defaultValue = 0;
    public final QuaremexStepRewardBinding model;
    public final boolean editable;
    public final AttachmentListener listener;
    /** The row's views, whether it may be removed, and its listener, under the names the gallery and its click handlers read. */
    public final app.binding.GalleryItemBinding binding;
    public final boolean isCompact;
    public final AttachmentListener onClick;
    public static final int viewType = 0;

    /**
     * context and the listener are null-checked and throw NullPointerException with the given
     * labels; binding's root becomes the ViewHolder's itemView.
     */
    public ReimbursementTreatmentHolder(Context context, QuaremexStepRewardBinding binding, boolean editable, AttachmentListener listener) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "_context");
        Intrinsics.checkNotNullParameter(listener, "_interfaceReimbursementTreatmentList");
        this.model = binding;
        this.editable = editable;
        this.listener = listener;
        // The binding must also be a GalleryItemBinding, or this cast throws ClassCastException
        // while the holder is being built.
        this.binding = (app.binding.GalleryItemBinding) binding;
        this.isCompact = editable;
        this.onClick = listener;
    }
}
