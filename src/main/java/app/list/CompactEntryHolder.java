package app.list;

import android.content.Context;

import app.rows.CompactRowBinding;

import app.recycler.BaseHolder;

import app.util.NullChecks;

public final class CompactEntryHolder extends BaseHolder {

	public final CompactRowBinding item;


	/**
	 * The compact row binding's root becomes the item view; context is checked after super.
	 */
	public CompactEntryHolder(Context context, CompactRowBinding item) {
		super(item.root);
		NullChecks.checkParameter(context, "_context");
		this.item = item;
	}
}
