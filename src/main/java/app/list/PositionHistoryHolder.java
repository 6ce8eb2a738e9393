package app.list;

import android.content.Context;

import app.rows.PositionHistoryBinding;

import app.recycler.BaseHolder;

import app.util.NullChecks;

public final class PositionHistoryHolder extends BaseHolder {

	public final Context                context;
	public final PositionHistoryBinding item;


	/**
	 * The position history binding's root becomes the item view; context is checked only after
	 * super runs.
	 */
	public PositionHistoryHolder(Context context, PositionHistoryBinding item) {
		super(item.root);
		NullChecks.checkParameter(context, "_context");
		this.context = context;
		this.item = item;
	}
}
