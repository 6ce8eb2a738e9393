/*
 * Keeps one row's d_2 object, its context and a click callback together in a RecyclerView holder.
 */
package app.list;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import com.google.android.material.datepicker.d_2;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerClickHolder extends RecyclerView.ViewHolder {

	public final Context       context;
	public final d_2           picker;
	public final Function1   clickListener;
	/**
	 * zeroValue and viewType are both constant 0.
	 */
	public static final int    zeroValue;
	// The adapter and the row click listener read these two under these names.
	public final d_2           model;
	public static final int    viewType = 0;


	static {
		zeroValue = 0;
	}

	/**
	 * context and click must be non-null. picker is stored as both picker and model, so either
	 * name reaches the same object.
	 */
	public DatePickerClickHolder(Context context, d_2 picker, Function1 click) {
		super(picker.c());
		Intrinsics.checkNotNullParameter(context, "_context");
		Intrinsics.checkNotNullParameter(click, "_click");
		this.context = context;
		this.picker = picker;
		this.model = picker;
		this.clickListener = click;
	}
}
