package app.list;

import android.content.Context;

import app.functions.UnaryAction;

import com.google.android.material.datepicker.d_2;

import app.recycler.BaseHolder;

import app.util.NullChecks;

public final class DatePickerClickHolder extends BaseHolder {

	public final Context       context;
	public final d_2           picker;
	public final UnaryAction   clickListener;
	public static final int    zeroValue;


	static {
		zeroValue = 0;
	}

	/**
	 * The view from picker.c() becomes the item view and runs before context and click are
	 * checked. The click action is kept for later use.
	 */
	public DatePickerClickHolder(Context context, d_2 picker, UnaryAction click) {
		super(picker.c());
		NullChecks.checkParameter(context, "_context");
		NullChecks.checkParameter(click, "_click");
		this.context = context;
		this.picker = picker;
		this.clickListener = click;
	}
}
