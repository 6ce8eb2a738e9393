package app.list;

import android.content.Context;

import checks.ParamChecks;

import app.functions.UnaryAction;

import app.session.SessionPreferences;

import recycler.BaseHolder;

public final class PeriodViewHolder extends BaseHolder {
    public static final int viewType;
    public final SessionPreferences model;
    public final UnaryAction onClick;

    static {
        viewType = 0;
    }

    /**
     * Context is only null-checked, never kept. The binding's layout becomes the holder's view and
     * is read before the checks run.
     */
    public PeriodViewHolder(Context context, SessionPreferences modelKcPeriodeBinding, UnaryAction click) {
        super(modelKcPeriodeBinding.getLayout());
        ParamChecks.checkNotNull(context, "_context");
        ParamChecks.checkNotNull(click, "_click");
        this.model = modelKcPeriodeBinding;
        this.onClick = click;
    }
}
