/*
 * Holds one row whose item view is the value returned by the model's c(), and keeps the context,
 * that model and a click callback; ReimbursementClickListener passes a ReimbursementDecree to the
 * callback when its kind is neither 0 nor 1.
 */
package app.list;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView;

public final class TermViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    public final Context context;
    public final com.google.android.material.datepicker.d_2 model;
    public final Function1 onClick;

    static {
        viewType = 0;
    }

    public TermViewHolder(Context context, com.google.android.material.datepicker.d_2 modelReimbursementTermBinding, Function1 click) {
        super(modelReimbursementTermBinding.c());
        Intrinsics.checkNotNull(context, "_context");
        Intrinsics.checkNotNull(click, "_click");
        this.context = context;
        this.model = modelReimbursementTermBinding;
        this.onClick = click;
    }
}
