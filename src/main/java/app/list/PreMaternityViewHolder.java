/*
 * Holds one pre-maternity attachment row for GalleryAdapter, which also builds it for any gallery
 * kind outside 0 to 3. It keeps the gallery binding, the remove-button flag and the attachment
 * listener.
 */
package app.list;

import android.content.Context;

import app.binding.GalleryItemBinding;

import app.attachment.AttachmentListener;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class PreMaternityViewHolder extends RecyclerView.ViewHolder {

	public final AttachmentListener       callback;
	/**
	 * zeroValue, viewType and defaultValue are all constant 0.
	 */
	public static final int               zeroValue;
	public final GalleryItemBinding       binding;
	/**
	 * Read by GalleryAdapter when binding: true shows and wires the remove button, false hides it.
	 */
	public final boolean                  showRemove;
	/** The listener and zero again, under the names the row click handlers read. */
	public final AttachmentListener       onClick;
	public static final int               viewType = 0;
	public static final int               defaultValue = 0;


	static {
		zeroValue = 0;
	}

	public PreMaternityViewHolder(Context context, GalleryItemBinding binding, boolean showRemove, AttachmentListener listener) {
		super(binding.getRoot());
		Intrinsics.checkNotNullParameter(context, "_context");
		// A null listener throws an exception naming the parameter. The same listener goes into
		// callback and onClick.
		Intrinsics.checkNotNullParameter(listener, "_interfaceReimbursementTreatmentList");
		this.binding = binding;
		this.showRemove = showRemove;
		this.callback = listener;
		this.onClick = listener;
	}
}
