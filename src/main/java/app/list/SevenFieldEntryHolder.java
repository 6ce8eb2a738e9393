package app.list;

import app.rows.SevenFieldBinding;

import app.recycler.BaseHolder;

import app.util.NullChecks;

import android.content.Context;

public final class SevenFieldEntryHolder extends BaseHolder {

	public final SevenFieldBinding item;


	/**
	 * The seven-field binding's root becomes the item view; context is checked after super.
	 */
	public SevenFieldEntryHolder(Context context, SevenFieldBinding item) {
		super(item.root);
		NullChecks.checkParameter(context, "_context");
		this.item = item;
	}
}
