/*
 * Lists reimbursement attachments as rows, each showing a file icon, a name, an optional size and
 * an optional remove button, for one of four attachment kinds fixed at construction. viewType
 * chooses the holder class that onCreateViewHolder builds, and the model and holder classes that
 * onBindViewHolder casts to, so the list must hold only that kind's model type. Each bound row
 * gets a GalleryItemClickListener on its container. When the holder allows removal, its remove
 * button also gets a GalleryRemoveClickListener, and both listeners receive the row position and a
 * kind code. The list is stored by reference, so getItemCount follows its current size.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.co.quaremex.brinesia.joho.R;

import java.util.ArrayList;
import java.util.List;

import app.reimbursement.AttachmentActions;

import app.model.MaternityReimbursement;
import app.model.OpticReimbursement;
import app.model.PostMaternityReimbursementAttachment;
import app.model.PreMaternityPhoto;

import app.attachment.AttachmentListener;

import app.binding.GalleryItemBinding;


import kotlin.jvm.internal.Intrinsics;

public final class GalleryAdapter extends RecyclerView.Adapter {

	/**
	 * Handed to every new holder; the optic, post- and pre-maternity holders throw if it is null.
	 */
	public final AttachmentListener callback;
	public final Context            context;
	/**
	 * Model objects indexed by adapter position; assigned directly, not copied.
	 */
	public final List               items;
	/**
	 * Passed to each new holder. For kinds 1 to 3 it becomes showRemove, which decides whether the
	 * remove button appears.
	 */
	public final boolean            selectable;
	// Gallery kind: 0 maternity, 1 optic, 2 post-maternity, 3 pre-maternity (any other value acts as 0 or 3, see below).
	public       int                viewType;

	/**
	 * Convenience form that never allows removal and normalises type: 1, 2 and 3 pass through and
	 * anything else becomes 0. For example, type 7 gives a maternity gallery.
	 */
	public GalleryAdapter(Context context, ArrayList reimbursements, AttachmentActions actions, int type) {
		this(context,
			 reimbursements,
			 false,
			 actions,
			 type == 1 ? 1 : (type == 2 ? 2 : (type == 3 ? 3 : (0))));
	}

	/**
	 * Each branch null-checks list under a kind-specific parameter name, so the exception message
	 * names the expected gallery, and then stores the same four fields. type is kept as given, so
	 * values outside 0 to 3 reach the default branches of the bind and create methods.
	 */
	public GalleryAdapter(Context context, List list, boolean selectable, AttachmentActions listener, int type) {
		super();
		switch (type) {
			default:
				Intrinsics.checkNotNullParameter(list, "_listModelMaternityReimbursementGallery");
				this.context = context;
				this.items = list;
				this.selectable = selectable;
				this.callback = listener;
				break;
			case 1:
				Intrinsics.checkNotNullParameter(list, "_listModelOpticReimbursementGallery");
				this.context = context;
				this.items = list;
				this.selectable = selectable;
				this.callback = listener;
				break;
			case 2:
				Intrinsics.checkNotNullParameter(list, "_listModelPostMaternityReimbursementGallery");
				this.context = context;
				this.items = list;
				this.selectable = selectable;
				this.callback = listener;
				break;
			case 3:
				Intrinsics.checkNotNullParameter(list, "_listModelPreMaternityReimbursementGallery");
				this.context = context;
				this.items = list;
				this.selectable = selectable;
				this.callback = listener;
				break;
		}
		this.viewType = type;
	}

	/**
	 * Every branch returns the list size. A null list cannot reach here, because the constructor
	 * rejects it.
	 */
	@Override
	public final int getItemCount() {
		switch (this.viewType) {
			case 0:
				return this.items.size();
			case 1:
				return this.items.size();
			case 2:
				return this.items.size();
			case 3:
				return this.items.size();
		}
		return this.items.size();
	}

	/**
	 * Casts both holder and item by viewType, so a list entry of another model class throws
	 * ClassCastException. A position past the list end throws from get.
	 */
	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		switch (this.viewType) {
			case 0:
				final ReimbursementTreatmentHolder reimburstreatment = (ReimbursementTreatmentHolder) holder;
				final MaternityReimbursement modelmaternityreimbursementgallery = (MaternityReimbursement) this.items.get(
						position);
				// Captured at bind time, so the listeners report the position from the latest bind
				// of this row.
				final int maternityPosition = position;
				// A null list entry throws here, before any view is touched.
				Intrinsics.checkNotNullParameter(modelmaternityreimbursementgallery, "modelMaternityReimbursementGallery");
				final GalleryItemBinding binding = reimburstreatment.binding;
				((LinearLayout) binding.itemContainer).setOnClickListener(new GalleryItemClickListener(reimburstreatment, modelmaternityreimbursementgallery, maternityPosition, 0));
				// Only an extension exactly equal to "pdf" gets the PDF icon; "PDF", null or any
				// other value shows the image icon.
				if (Intrinsics.areEqual(modelmaternityreimbursementgallery.getExtension(), "pdf")) {
					((ImageView) binding.fileIcon).setImageResource(R.drawable.icon_pdf);
				} else {
					((ImageView) binding.fileIcon).setImageResource(R.drawable.icon_image);
				}
				((TextView) binding.fileName).setText(modelmaternityreimbursementgallery.getFileName());
				// The size is shown as its value followed by " KB", so 250 shows "250 KB".
				// Visibility 0 is VISIBLE and 8 is GONE, so a null size takes no space.
				if (modelmaternityreimbursementgallery.getFileSize() != null) {
					((TextView) binding.fileSize).setText(modelmaternityreimbursementgallery.getFileSize() + " KB");
					((TextView) binding.fileSize).setVisibility(0);
				} else {
					((TextView) binding.fileSize).setVisibility(8);
				}
				// Visibility is set in both branches because holders are recycled: a row bound
				// without removal must hide a button left visible by an earlier bind. The remove
				// listener gets this row's position and code 1.
				if (reimburstreatment.isCompact) {
					((ImageView) binding.removeButton).setVisibility(0);
					((ImageView) binding.removeButton).setOnClickListener(new GalleryRemoveClickListener(maternityPosition, 1, reimburstreatment));
				} else {
					((ImageView) binding.removeButton).setVisibility(8);
				}
				break;
			case 1:
				// Optic kind: the same steps with OpticViewHolder and OpticReimbursement, using
				// item-click code 1 and remove code 2.
				final OpticViewHolder reimbursapply = (OpticViewHolder) holder;
				final OpticReimbursement modeloptreimbursementgallery = (OpticReimbursement) this.items.get(position);
				final int opticPosition = position;
				Intrinsics.checkNotNullParameter(modeloptreimbursementgallery, "modelOpticReimbursementGallery");
				final GalleryItemBinding binding2 = reimbursapply.binding;
				((LinearLayout) binding2.itemContainer).setOnClickListener(new GalleryItemClickListener(reimbursapply, modeloptreimbursementgallery, opticPosition, 1));
				if (Intrinsics.areEqual(modeloptreimbursementgallery.getExtension(), "pdf")) {
					((ImageView) binding2.fileIcon).setImageResource(R.drawable.icon_pdf);
				} else {
					((ImageView) binding2.fileIcon).setImageResource(R.drawable.icon_image);
				}
				((TextView) binding2.fileName).setText(modeloptreimbursementgallery.getFileName());
				if (modeloptreimbursementgallery.getFileSize() != null) {
					((TextView) binding2.fileSize).setText(modeloptreimbursementgallery.getFileSize() + " KB");
					((TextView) binding2.fileSize).setVisibility(0);
				} else {
					((TextView) binding2.fileSize).setVisibility(8);
				}
				// showRemove was fixed from selectable when the holder was created.
				if (reimbursapply.showRemove) {
					((ImageView) binding2.removeButton).setVisibility(0);
					((ImageView) binding2.removeButton).setOnClickListener(new GalleryRemoveClickListener(opticPosition,
																										 2,
																										 reimbursapply));
				} else {
					((ImageView) binding2.removeButton).setVisibility(8);
				}
				break;
			case 2:
				// Post-maternity kind: the same steps, using item-click code 2 and remove code 3.
				final PostMaternityViewHolder reimbursematernity = (PostMaternityViewHolder) holder;
				final PostMaternityReimbursementAttachment modelpostmaternityreimbursementgallery = (PostMaternityReimbursementAttachment) this.items.get(
						position);
				final int postMaternityPosition = position;
				Intrinsics.checkNotNullParameter(modelpostmaternityreimbursementgallery, "modelPostMaternityReimbursementGallery");
				final GalleryItemBinding binding3 = reimbursematernity.binding;
				((LinearLayout) binding3.itemContainer).setOnClickListener(new GalleryItemClickListener(
						reimbursematernity,
						modelpostmaternityreimbursementgallery,
						postMaternityPosition,
						2));
				if (Intrinsics.areEqual(modelpostmaternityreimbursementgallery.getExtension(), "pdf")) {
					((ImageView) binding3.fileIcon).setImageResource(R.drawable.icon_pdf);
				} else {
					((ImageView) binding3.fileIcon).setImageResource(R.drawable.icon_image);
				}
				((TextView) binding3.fileName).setText(modelpostmaternityreimbursementgallery.getFileName());
				if (modelpostmaternityreimbursementgallery.getFileSize() != null) {
					((TextView) binding3.fileSize).setText(modelpostmaternityreimbursementgallery.getFileSize() + " KB");
					((TextView) binding3.fileSize).setVisibility(0);
				} else {
					((TextView) binding3.fileSize).setVisibility(8);
				}
				// Both visibility states are set again so recycled rows never keep an earlier
				// row's button.
				if (reimbursematernity.showRemove) {
					((ImageView) binding3.removeButton).setVisibility(0);
					((ImageView) binding3.removeButton).setOnClickListener(new GalleryRemoveClickListener(
							postMaternityPosition, 3, reimbursematernity));
				} else {
					((ImageView) binding3.removeButton).setVisibility(8);
				}
				break;
			default:
				// Pre-maternity kind, using item-click code 3 and remove code 4. Any viewType
				// outside 0 to 3 also lands here, which matches the holder that onCreateViewHolder
				// builds for such values.
				final PreMaternityViewHolder reimbursemedical = (PreMaternityViewHolder) holder;
				final PreMaternityPhoto modelpreternityreimbursementgallery = (PreMaternityPhoto) this.items.get(position);
				final int preMaternityPosition = position;
				Intrinsics.checkNotNullParameter(modelpreternityreimbursementgallery, "modelPreMaternityReimbursementGallery");
				final GalleryItemBinding binding4 = reimbursemedical.binding;
				((LinearLayout) binding4.itemContainer).setOnClickListener(new GalleryItemClickListener(reimbursemedical, modelpreternityreimbursementgallery, preMaternityPosition, 3));
				if (Intrinsics.areEqual(modelpreternityreimbursementgallery.getExtension(), "pdf")) {
					((ImageView) binding4.fileIcon).setImageResource(R.drawable.icon_pdf);
				} else {
					((ImageView) binding4.fileIcon).setImageResource(R.drawable.icon_image);
				}
				((TextView) binding4.fileName).setText(modelpreternityreimbursementgallery.getFileName());
				if (modelpreternityreimbursementgallery.getFileSize() != null) {
					((TextView) binding4.fileSize).setText(modelpreternityreimbursementgallery.getFileSize() + " KB");
					((TextView) binding4.fileSize).setVisibility(0);
				} else {
					((TextView) binding4.fileSize).setVisibility(8);
				}
				if (reimbursemedical.showRemove) {
					((ImageView) binding4.removeButton).setVisibility(0);
					((ImageView) binding4.removeButton).setOnClickListener(new GalleryRemoveClickListener(
							preMaternityPosition, 4, reimbursemedical));
				} else {
					((ImageView) binding4.removeButton).setVisibility(8);
				}
				break;
		}
	}

	/**
	 * The holder class follows this.viewType, not the type argument, so every row of one adapter
	 * gets the class that onBindViewHolder casts to. Each branch inflates a new GalleryItemBinding
	 * from the parent's context, then passes this.context, selectable and callback to the holder.
	 */
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		switch (this.viewType) {
			case 0:
				final Context context = this.context;
				final GalleryItemBinding reimbursfuneral = GalleryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
				final boolean selectable3 = this.selectable;
				final AttachmentListener callback2 = this.callback;
				final RecyclerView.ViewHolder baseHolder4 = new ReimbursementTreatmentHolder(context,
																				reimbursfuneral,
																				selectable3,
																				callback2);
				return baseHolder4;
			case 1:
				final Context context2 = this.context;
				final GalleryItemBinding binding = GalleryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
				final boolean selectable4 = this.selectable;
				final AttachmentListener callback3 = this.callback;
				final RecyclerView.ViewHolder baseHolder5 = new OpticViewHolder(context2,
																   binding,
																   selectable4,
																   callback3);
				return baseHolder5;
			case 2:
				final Context context3 = this.context;
				final GalleryItemBinding reimbursematernity = GalleryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
				final boolean selectable5 = this.selectable;
				final AttachmentListener callback4 = this.callback;
				final RecyclerView.ViewHolder baseHolder6 = new PostMaternityViewHolder(context3,
																		   reimbursematernity,
																		   selectable5,
																		   callback4);
				return baseHolder6;
			case 3:
				final Context context4 = this.context;
				final GalleryItemBinding reimbursemedical = GalleryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
				final boolean selectable6 = this.selectable;
				final AttachmentListener callback5 = this.callback;
				final RecyclerView.ViewHolder baseHolder7 = new PreMaternityViewHolder(context4,
																		  reimbursemedical,
																		  selectable6,
																		  callback5);
				return baseHolder7;
		}
		// Reached only when viewType is outside 0 to 3; builds a pre-maternity holder to match the
		// default branch of onBindViewHolder.
		final Context context5 = this.context;
		final GalleryItemBinding reimburstreatment = GalleryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
		final boolean selectable7 = this.selectable;
		final AttachmentListener callback6 = this.callback;
		final RecyclerView.ViewHolder baseHolder8 = new PreMaternityViewHolder(context5,
																  reimburstreatment,
																  selectable7,
																  callback6);
		return baseHolder8;
	}
}
