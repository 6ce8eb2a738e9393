/*
 * Forwards a row tap to the click callback of a view holder, passing the row's model object along.
 * Kind picks the pairing: 0 is a PointViewHolder with a PointReward, 1 is a DatePickerClickHolder
 * with a ReimbursementModel, and any other value is a TermViewHolder with a ReimbursementDecree.
 */
package app.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.base.AuditableEntity;

import app.model.PointReward;
import app.model.ReimbursementDecree;
import app.model.ReimbursementModel;

import androidx.recyclerview.widget.RecyclerView;

public final class ReimbursementClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    /**
     * Row item captured when the listener was built; the callback receives this object, whatever
     * the holder shows at tap time.
     */
    public final AuditableEntity model;

    public ReimbursementClickListener(RecyclerView.ViewHolder holder, AuditableEntity model, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        AuditableEntity model = this.model;
        RecyclerView.ViewHolder holder = this.holder;
        // Holder and model are cast according to kind, so a mismatched pair throws
        // ClassCastException; the checkNotNull calls throw NullPointerException if either is null,
        // before any callback runs.
        switch (kind) {
            case 0: {
                PointViewHolder pointViewHolder = (PointViewHolder) holder;
                PointReward pointReward = (PointReward) model;
                Intrinsics.checkNotNull(pointViewHolder, "this$0");
                Intrinsics.checkNotNull(pointReward, "$modelEmployeePointReward");
                pointViewHolder.onClick.invoke(pointReward);
                return;
            }
            case 1: {
                DatePickerClickHolder datePickerClickHolder = (DatePickerClickHolder) holder;
                ReimbursementModel reimbursementGeneral = (ReimbursementModel) model;
                int viewType = DatePickerClickHolder.viewType;
                Intrinsics.checkNotNull(datePickerClickHolder, "this$0");
                Intrinsics.checkNotNull(reimbursementGeneral, "$modelReimbursementGeneral");
                // This holder keeps its callback in clickListener, while the other two holders use
                // onClick.
                datePickerClickHolder.clickListener.invoke(reimbursementGeneral);
                return;
            }
            default: {
                TermViewHolder termViewHolder = (TermViewHolder) holder;
                ReimbursementDecree reimbursementTerm = (ReimbursementDecree) model;
                int viewType = TermViewHolder.viewType;
                Intrinsics.checkNotNull(termViewHolder, "this$0");
                Intrinsics.checkNotNull(reimbursementTerm, "$modelReimbursementTerm");
                termViewHolder.onClick.invoke(reimbursementTerm);
                return;
            }
        }
    }
}
