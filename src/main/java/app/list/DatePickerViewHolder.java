/*
 * Holds one d_2 object for a RecyclerView row and keeps it in picker for binding.
 */
package app.list;

import android.content.Context;

import com.google.android.material.datepicker.d_2;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerViewHolder extends RecyclerView.ViewHolder {

	public final d_2 picker;


	public DatePickerViewHolder(Context context, d_2 picker) {
		super(picker.c());
		// A null context throws here, before picker is stored.
		Intrinsics.checkNotNullParameter(context, "_context");
		this.picker = picker;
	}
}
