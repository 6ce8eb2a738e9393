/*
 * Routes a row tap to one of several owners chosen by kind. Kind 0 treats target as a
 * MonthPickerAdapter and moves its selection. Kinds 1 to 3, and every other value, treat target as
 * one of four attachment view holders and pass the stored position to that holder's onClick, cast
 * to AttachmentActions. The creator must pair kind with a target of the matching class, or the
 * cast throws ClassCastException on the first tap.
 */
package app.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.reimbursement.AttachmentActions;

/** Shared click listener; {@code kind} selects which kind of target it acts on. */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * Position fixed at construction; MonthPickerAdapter sets a fresh handler on every getView
     * call, so a recycled view never keeps an old position.
     */
    public final int position;

    public ClickHandler(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MonthPickerAdapter adapter = (MonthPickerAdapter) this.target;
                Intrinsics.checkNotNull(adapter, "this$0");
                // The selection is stored before the listener runs and before the redraw, so both
                // see the new month; notifyDataSetChanged makes getView repaint every row, which
                // moves the highlight off the old one.
                adapter.selectedPosition = this.position;
                adapter.listener.invoke(Integer.valueOf(this.position));
                adapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                PreMaternityViewHolder holder = (PreMaternityViewHolder) this.target;
                int viewType = PreMaternityViewHolder.viewType;
                Intrinsics.checkNotNull(holder, "this$0");
                ((AttachmentActions) holder.onClick).onPositionClicked(this.position);
                return;
            }
            case 2: {
                PostMaternityViewHolder holder = (PostMaternityViewHolder) this.target;
                int viewType = PostMaternityViewHolder.viewType;
                Intrinsics.checkNotNull(holder, "this$0");
                ((AttachmentActions) holder.onClick).onPositionClicked(this.position);
                return;
            }
            case 3: {
                OpticViewHolder holder = (OpticViewHolder) this.target;
                int viewType = OpticViewHolder.viewType;
                Intrinsics.checkNotNull(holder, "this$0");
                ((AttachmentActions) holder.onClick).onPositionClicked(this.position);
                return;
            }
            // Any kind other than 0 to 3, including negative values, lands here.
            default: {
                ReimbursementTreatmentHolder holder = (ReimbursementTreatmentHolder) this.target;
                int viewType = ReimbursementTreatmentHolder.viewType;
                Intrinsics.checkNotNull(holder, "this$0");
                ((AttachmentActions) holder.onClick).onPositionClicked(this.position);
                return;
            }
        }
    }
}
