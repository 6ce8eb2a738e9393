/*
 * Holds one seven-field row binding and its creating context in a RecyclerView holder rooted at
 * the binding's root view.
 */
package app.list;

import android.content.Context;

import app.rows.SevenFieldBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SevenFieldRowHolder extends RecyclerView.ViewHolder {

	public final Context           context;
	public final SevenFieldBinding item;


	public SevenFieldRowHolder(Context context, SevenFieldBinding item) {
		super(item.root);
		// A null context throws before either field is set.
		Intrinsics.checkNotNullParameter(context, "_context");
		this.context = context;
		this.item = item;
	}
}
