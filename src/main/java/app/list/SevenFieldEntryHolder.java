/*
 * Holds one seven-field row binding in a RecyclerView holder, with the binding's root as the row
 * view.
 */
package app.list;

import app.rows.SevenFieldBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class SevenFieldEntryHolder extends RecyclerView.ViewHolder {

	public final SevenFieldBinding item;


	public SevenFieldEntryHolder(Context context, SevenFieldBinding item) {
		super(item.root);
		// A null context throws here; only the binding is kept.
		Intrinsics.checkNotNullParameter(context, "_context");
		this.item = item;
	}
}
