/*
 * Holds one row whose item view comes from getLayout() on the SessionPreferences object, keeping
 * the context, that object and a click callback; ReimbursementClickListener of kind 0 passes a
 * PointReward to that callback.
 */
package app.list;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.session.SessionPreferences;

import androidx.recyclerview.widget.RecyclerView;

public final class PointViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final SessionPreferences model;
    public final Function1 onClick;

    public PointViewHolder(Context _context, SessionPreferences modelEmployeePointRewardBinding, Function1 click) {
        super(modelEmployeePointRewardBinding.getLayout());
        Intrinsics.checkNotNull(_context, "_context");
        Intrinsics.checkNotNull(click, "_click");
        this.context = _context;
        this.model = modelEmployeePointRewardBinding;
        this.onClick = click;
    }
}
