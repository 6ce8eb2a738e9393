/*
 * Wraps one compact row binding as a RecyclerView holder whose row view is the binding's root.
 */
package app.list;

import android.content.Context;

import app.rows.CompactRowBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CompactRowHolder extends RecyclerView.ViewHolder {

	public final CompactRowBinding item;


	public CompactRowHolder(Context context, CompactRowBinding item) {
		super(item.root);
		// A null context throws here; only the binding is kept.
		Intrinsics.checkNotNullParameter(context, "_context");
		this.item = item;
	}
}
