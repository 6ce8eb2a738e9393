/*
 * Holds one post-maternity attachment row for GalleryAdapter, with the binding's root as the row
 * view. It keeps the gallery row binding, the flag that shows or hides the remove button, and the
 * attachment listener.
 */
package app.list;

import android.content.Context;

import app.binding.GalleryItemBinding;

import app.attachment.AttachmentListener;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class PostMaternityViewHolder extends RecyclerView.ViewHolder {

	public final AttachmentListener       callback;
	/**
	 * zeroValue, viewType and defaultValue are all constant 0.
	 */
	public static final int               zeroValue;
	public final GalleryItemBinding       binding;
	/**
	 * Read by GalleryAdapter when binding: true shows the remove button and wires it, false hides
	 * it.
	 */
	public final boolean                  showRemove;
	/** The listener and zero again, under the names the row click handlers read. */
	public final AttachmentListener       onClick;
	public static final int               viewType = 0;
	public static final int               defaultValue = 0;


	static {
		zeroValue = 0;
	}

	public PostMaternityViewHolder(Context context, GalleryItemBinding binding, boolean showRemove, AttachmentListener listener) {
		super(binding.getRoot());
		Intrinsics.checkNotNullParameter(context, "_context");
		// A null listener throws an exception naming the parameter. The listener is stored as both
		// callback and onClick, so either name reaches the same object.
		Intrinsics.checkNotNullParameter(listener, "_interfaceReimbursementTreatmentList");
		this.binding = binding;
		this.showRemove = showRemove;
		this.callback = listener;
		this.onClick = listener;
	}
}
