package app.list;

import android.content.Context;

import checks.ParamChecks;

import app.functions.UnaryAction;

import recycler.BaseHolder;

public final class TermViewHolder extends BaseHolder {
    public static final int viewType;
    public final Context context;
    public final com.google.android.material.datepicker.d_2 model;
    public final UnaryAction onClick;

    static {
        viewType = 0;
    }

    /**
     * The binding's c() result is passed to the superclass before any check, so a null binding
     * fails there. Context and click must be non-null.
     */
    public TermViewHolder(Context context, com.google.android.material.datepicker.d_2 modelReimbursementTermBinding, UnaryAction click) {
        super(modelReimbursementTermBinding.c());
        ParamChecks.checkNotNull(context, "_context");
        ParamChecks.checkNotNull(click, "_click");
        this.context = context;
        this.model = modelReimbursementTermBinding;
        this.onClick = click;
    }
}
