/*
 * Holds one reimbursement approval row binding in a RecyclerView holder, with the binding's root
 * as the row view, so an adapter can fill the binding.
 */
package app.list;

import android.content.Context;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;

import id.co.quaremex.brinesia.joho.databinding.ItemReimbursementApprovalBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableRowHolder extends RecyclerView.ViewHolder {

	public final ItemReimbursementApprovalBinding binding;


	public ClickableRowHolder(Context context, ItemReimbursementApprovalBinding binding, Function1 click) {
		super(binding.getRoot());
		// Both context and click must be non-null; either null throws an exception that names the
		// parameter.
		Intrinsics.checkNotNullParameter(context, "_context");
		Intrinsics.checkNotNullParameter(click, "_click");
		this.binding = binding;
	}
}
