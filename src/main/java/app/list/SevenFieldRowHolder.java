package app.list;

import android.content.Context;

import app.rows.SevenFieldBinding;

import app.recycler.BaseHolder;

import app.util.NullChecks;

public final class SevenFieldRowHolder extends BaseHolder {

	public final Context           context;
	public final SevenFieldBinding item;


	/**
	 * The seven-field binding's root becomes the item view; context is checked once super returns.
	 */
	public SevenFieldRowHolder(Context context, SevenFieldBinding item) {
		super(item.root);
		NullChecks.checkParameter(context, "_context");
		this.context = context;
		this.item = item;
	}
}
