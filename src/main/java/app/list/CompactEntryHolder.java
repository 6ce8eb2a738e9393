/*
 * Holds one compact row binding in a RecyclerView holder, with the binding's root as the row view.
 */
package app.list;

import android.content.Context;

import app.rows.CompactRowBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CompactEntryHolder extends RecyclerView.ViewHolder {

	public final CompactRowBinding item;


	public CompactEntryHolder(Context context, CompactRowBinding item) {
		super(item.root);
		// A null context throws here, before the binding is stored.
		Intrinsics.checkNotNullParameter(context, "_context");
		this.item = item;
	}
}
