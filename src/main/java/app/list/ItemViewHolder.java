package app.list;

import android.content.Context;

import binding.StepRewardBinding;

import checks.ParamChecks;

import recycler.BaseHolder;

public final class ItemViewHolder extends BaseHolder {
    public final Context context;
    public final StepRewardBinding model;

    /**
     * The binding root becomes the holder's view. Only the context is null-checked.
     */
    public ItemViewHolder(Context _context, StepRewardBinding stepRewardBinding) {
        super(stepRewardBinding.getRoot());
        ParamChecks.checkNotNull(_context, "_context");
        this.context = _context;
        this.model = stepRewardBinding;
    }
}
