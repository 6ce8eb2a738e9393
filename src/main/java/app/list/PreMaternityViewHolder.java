package app.list;

import android.content.Context;

import app.binding.GalleryItemBinding;

import app.attachment.AttachmentListener;

import app.recycler.BaseHolder;

import app.util.NullChecks;

/**
 * Holder for a pre-maternity attachment row, also built for any unknown gallery kind.
 */
public final class PreMaternityViewHolder extends BaseHolder {

	public final AttachmentListener       callback;
	public static final int               zeroValue;
	public final GalleryItemBinding       binding;
	public final boolean                  showRemove;


	static {
		zeroValue = 0;
	}

	/**
	 * binding.getRoot() runs in super, ahead of the context and listener checks.
	 */
	public PreMaternityViewHolder(Context context, GalleryItemBinding binding, boolean showRemove, AttachmentListener listener) {
		super(binding.getRoot());
		NullChecks.checkParameter(context, "_context");
		NullChecks.checkParameter(listener, "_interfaceReimbursementTreatmentList");
		this.binding = binding;
		this.showRemove = showRemove;
		this.callback = listener;
	}
}
