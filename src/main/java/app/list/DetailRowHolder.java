package app.list;

import android.content.Context;

import app.rows.DetailRowBinding;

import app.recycler.BaseHolder;

import app.util.NullChecks;

public final class DetailRowHolder extends BaseHolder {

	public final Context          context;
	public final DetailRowBinding item;


	/**
	 * The detail row binding's root becomes the item view; context is checked after super runs.
	 */
	public DetailRowHolder(Context context, DetailRowBinding item) {
		super(item.root);
		NullChecks.checkParameter(context, "_context");
		this.context = context;
		this.item = item;
	}
}
