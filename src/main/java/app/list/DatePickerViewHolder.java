package app.list;

import android.content.Context;

import com.google.android.material.datepicker.d_2;

import app.recycler.BaseHolder;

import app.util.NullChecks;

public final class DatePickerViewHolder extends BaseHolder {

	public final d_2 picker;


	/**
	 * The view from picker.c() becomes the item view and is read before context is checked.
	 */
	public DatePickerViewHolder(Context context, d_2 picker) {
		super(picker.c());
		NullChecks.checkParameter(context, "_context");
		this.picker = picker;
	}
}
