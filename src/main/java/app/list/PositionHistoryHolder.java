/*
 * Holds one position history row binding and its creating context, with the binding's root as the
 * RecyclerView row view.
 */
package app.list;

import android.content.Context;

import app.rows.PositionHistoryBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class PositionHistoryHolder extends RecyclerView.ViewHolder {

	public final Context                context;
	public final PositionHistoryBinding item;


	public PositionHistoryHolder(Context context, PositionHistoryBinding item) {
		super(item.root);
		// A null context throws before either field is set.
		Intrinsics.checkNotNullParameter(context, "_context");
		this.context = context;
		this.item = item;
	}
}
