package app.list;

import android.content.Context;

import app.binding.GalleryItemBinding;

import app.attachment.AttachmentListener;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for an optic attachment row; showRemove decides whether binding shows the remove button.
 */
public final class OpticViewHolder extends RecyclerView.ViewHolder {

	public final AttachmentListener       callback;
	public static final int               zeroValue;
	// The row click listener reads the same zero under this name.
	public static final int               defaultValue = 0;
	public final GalleryItemBinding       binding;
	public final boolean                  showRemove;
	/** The listener and zero again, under the names the row click handlers read. */
	public final AttachmentListener       onClick;
	public static final int               viewType = 0;


	static {
		zeroValue = 0;
	}

	/**
	 * Java requires super first, so binding.getRoot() runs before context and listener are
	 * checked.
	 */
	public OpticViewHolder(Context context, GalleryItemBinding binding, boolean showRemove, AttachmentListener listener) {
		super(binding.getRoot());
		Intrinsics.checkNotNullParameter(context, "_context");
		Intrinsics.checkNotNullParameter(listener, "_interfaceReimbursementTreatmentList");
		this.binding = binding;
		this.showRemove = showRemove;
		this.callback = listener;
		this.onClick = listener;
	}
}
