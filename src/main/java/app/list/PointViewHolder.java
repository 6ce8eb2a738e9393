package app.list;

import android.content.Context;

import checks.ParamChecks;

import app.functions.UnaryAction;

import app.session.SessionPreferences;

import recycler.BaseHolder;

public final class PointViewHolder extends BaseHolder {
    public final Context context;
    public final SessionPreferences model;
    public final UnaryAction onClick;

    /**
     * The binding's layout becomes the holder's view, so a null binding fails before the context
     * and click checks.
     */
    public PointViewHolder(Context _context, SessionPreferences modelEmployeePointRewardBinding, UnaryAction click) {
        super(modelEmployeePointRewardBinding.getLayout());
        ParamChecks.checkNotNull(_context, "_context");
        ParamChecks.checkNotNull(click, "_click");
        this.context = _context;
        this.model = modelEmployeePointRewardBinding;
        this.onClick = click;
    }
}
