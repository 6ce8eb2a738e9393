package app.list;

import android.content.Context;

import app.rows.CompactRowBinding;

import app.recycler.BaseHolder;

import app.util.NullChecks;

public final class CompactRowHolder extends BaseHolder {

	public final CompactRowBinding item;


	/**
	 * The compact row binding's root becomes the holder's item view; context is checked
	 * afterwards.
	 */
	public CompactRowHolder(Context context, CompactRowBinding item) {
		super(item.root);
		NullChecks.checkParameter(context, "_context");
		this.item = item;
	}
}
