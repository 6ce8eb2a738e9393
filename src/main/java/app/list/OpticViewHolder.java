package app.list;

import android.content.Context;

import app.binding.GalleryItemBinding;

import app.attachment.AttachmentListener;

import app.recycler.BaseHolder;

import app.util.NullChecks;

/**
 * Holder for an optic attachment row; showRemove decides whether binding shows the remove button.
 */
public final class OpticViewHolder extends BaseHolder {

	public final AttachmentListener       callback;
	public static final int               zeroValue;
	public final GalleryItemBinding       binding;
	public final boolean                  showRemove;


	static {
		zeroValue = 0;
	}

	/**
	 * Java requires super first, so binding.getRoot() runs before context and listener are
	 * checked.
	 */
	public OpticViewHolder(Context context, GalleryItemBinding binding, boolean showRemove, AttachmentListener listener) {
		super(binding.getRoot());
		NullChecks.checkParameter(context, "_context");
		NullChecks.checkParameter(listener, "_interfaceReimbursementTreatmentList");
		this.binding = binding;
		this.showRemove = showRemove;
		this.callback = listener;
	}
}
