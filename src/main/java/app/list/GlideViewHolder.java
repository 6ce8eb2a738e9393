/*
 * Holds a profile education row binding, kept in requestManager, and the creating context, with
 * the binding's root as the row view.
 */
package app.list;

import android.content.Context;

import id.co.quaremex.brinesia.joho.databinding.ItemProfileEducationBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GlideViewHolder extends RecyclerView.ViewHolder {

	public final Context context;
	public final ItemProfileEducationBinding requestManager;


	public GlideViewHolder(Context context, ItemProfileEducationBinding requestManager) {
		super(requestManager.getRoot());
		// A null context throws here, before either field is set.
		Intrinsics.checkNotNullParameter(context, "_context");
		this.context = context;
		this.requestManager = requestManager;
	}
}
