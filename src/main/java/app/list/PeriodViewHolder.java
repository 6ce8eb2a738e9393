/*
 * Holds one row backed by an ItemStructurOrganisationBinding, whose root becomes the item view,
 * plus a one-argument click callback; the context is checked for null but not kept.
 */
package app.list;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import id.co.quaremex.brinesia.joho.databinding.ItemStructurOrganisationBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class PeriodViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    public final ItemStructurOrganisationBinding model;
    public final Function1 onClick;

    static {
        // Set once here to 0 and never changed by this class.
        viewType = 0;
    }

    public PeriodViewHolder(Context context, ItemStructurOrganisationBinding modelKcPeriodeBinding, Function1 click) {
        super(modelKcPeriodeBinding.getRoot());
        Intrinsics.checkNotNull(context, "_context");
        Intrinsics.checkNotNull(click, "_click");
        this.model = modelKcPeriodeBinding;
        this.onClick = click;
    }
}
