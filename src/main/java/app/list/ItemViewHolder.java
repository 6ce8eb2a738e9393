/*
 * Holds one RecyclerView row built from a StepRewardBinding, whose root becomes the item view, and
 * keeps the context and binding for whoever fills the row.
 */
package app.list;

import android.content.Context;

import binding.StepRewardBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final StepRewardBinding model;

    public ItemViewHolder(Context _context, StepRewardBinding stepRewardBinding) {
        super(stepRewardBinding.getRoot());
        Intrinsics.checkNotNull(_context, "_context");
        this.context = _context;
        this.model = stepRewardBinding;
    }
}
