package app.list;

import android.content.Context;

import app.header.IncludeHeaderGeneralBinding;

import app.recycler.BaseHolder;

import app.util.NullChecks;

public final class HeaderHolder extends BaseHolder {

	public final IncludeHeaderGeneralBinding item;


	/**
	 * The included header binding's root becomes the item view; context is checked afterwards.
	 */
	public HeaderHolder(Context context, IncludeHeaderGeneralBinding item) {
		super(item.getRoot());
		NullChecks.checkParameter(context, "_context");
		this.item = item;
	}
}
