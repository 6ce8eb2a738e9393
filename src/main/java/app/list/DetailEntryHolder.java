/*
 * Holds one detail row binding and the context it was created with, using the binding's root as
 * the row view.
 */
package app.list;

import android.content.Context;

import app.rows.DetailRowBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class DetailEntryHolder extends RecyclerView.ViewHolder {

	public final Context          context;
	public final DetailRowBinding item;


	public DetailEntryHolder(Context context, DetailRowBinding item) {
		super(item.root);
		// A null context throws before either field is set.
		Intrinsics.checkNotNullParameter(context, "_context");
		this.context = context;
		this.item = item;
	}
}
