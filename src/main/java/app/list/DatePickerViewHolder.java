package app.list;

import android.content.Context;

import id.co.quaremex.brinesia.joho.databinding.ItemProfileJobDescriptionBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerViewHolder extends RecyclerView.ViewHolder {

	public final ItemProfileJobDescriptionBinding picker;


	/**
	 * The view from picker.c() becomes the item view and is read before context is checked.
	 */
	public DatePickerViewHolder(Context context, ItemProfileJobDescriptionBinding picker) {
		super(picker.getRoot());
		Intrinsics.checkNotNullParameter(context, "_context");
		this.picker = picker;
	}
}
