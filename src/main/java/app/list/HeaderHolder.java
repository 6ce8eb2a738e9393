/*
 * Holds one profile reward row binding as a RecyclerView row whose view is the binding's root.
 */
package app.list;

import android.content.Context;

import id.co.quaremex.brinesia.joho.databinding.ItemProfileRewardBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderHolder extends RecyclerView.ViewHolder {

	public final ItemProfileRewardBinding item;


	public HeaderHolder(Context context, ItemProfileRewardBinding item) {
		super(item.getRoot());
		// Only the binding is kept; a null context still throws.
		Intrinsics.checkNotNullParameter(context, "_context");
		this.item = item;
	}
}
